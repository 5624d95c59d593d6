// Stand-in for a library's session source (reached by no job).
package sources;

public final class SessionSource {
}
