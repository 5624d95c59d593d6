/*
 * Linear interpolation helper that scales the gap between end and start by fraction, then adds
 * base.
 */
package app.util;

public final class Interpolation {
    /** Moves fraction of the way from start towards end, added to base: lerp(3, 1, 0.5f, 1) is 2. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
