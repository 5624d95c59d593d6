// Stand-in for a library's session configuration (declared only).
package holders;

public final class SessionConfig {
    public Object source;
    public Object content;
}
