// Stand-in for the GPU image library's plain (no-op) filter; the other filters extend it and hold
// their parameters. Nothing is compiled or drawn.
package filters;

public class BaseFilter {
    /** Releases the filter; there is no GL program to free here. */
    public void a() {
    }
}
