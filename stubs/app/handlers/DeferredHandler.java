// Stand-in for the handler of a deferred dependency (reached by no job).
package app.handlers;

public final class DeferredHandler {
    public DeferredHandler(Object target, int kind) {
    }
}
