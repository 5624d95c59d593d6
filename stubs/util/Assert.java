// Stand-in for the cloud store's internal assertion helper.
package util;

public final class Assert {
    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
