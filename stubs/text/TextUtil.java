// Stand-in for a string helper: prefix followed by the number.
package text;

public final class TextUtil {
    public static String join(long value, String prefix) {
        return prefix + value;
    }
}
