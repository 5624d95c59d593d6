// Stand-in for a compat widget callback type (marker).
package widget;

public interface MenuCallback {
}
