/*
 * Holds one object that is set at construction and never changes.
 */
package E0;

/** Holds the screen that the splash runnables act on, in c. */
public final class D_2 {
    public final Object c;

    public D_2(Object c) {
        this.c = c;
    }
}
