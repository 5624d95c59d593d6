// Stand-in for a library's session source (declared only).
package sources;

public final class SessionSource {
}
