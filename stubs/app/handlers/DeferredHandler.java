// Stand-in for the handler of a deferred dependency (declared only).
package app.handlers;

public final class DeferredHandler {
    public DeferredHandler(Object target, int kind) {
    }
}
