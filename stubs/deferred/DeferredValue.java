// Stand-in for a value that may arrive later (reached by no job; it never arrives).
package deferred;

public final class DeferredValue {
    public void whenAvailable(Object handler) {
    }
}
