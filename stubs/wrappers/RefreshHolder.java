// Stand-in for the holder of a token refresher (reached by no job).
package wrappers;

public final class RefreshHolder {
    public Object refresher;
}
