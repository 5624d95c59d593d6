/*
 * Immutable wrapper around one int, fixed at construction.
 */
package app.actions;

/** A mode tag handed to a component bundle; it carries no behaviour of its own. */
public final class ModeAction {
    public final int mode;

    public ModeAction(int mode) {
        this.mode = mode;
    }
}
