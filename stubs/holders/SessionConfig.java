// Stand-in for a library's session configuration (reached by no job).
package holders;

public final class SessionConfig {
    public Object source;
    public Object content;
}
