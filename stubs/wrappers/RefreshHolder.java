// Stand-in for the holder of a token refresher (declared only).
package wrappers;

public final class RefreshHolder {
    public Object refresher;
}
