// Stand-in for a value that may arrive later (declared only; it never arrives).
package deferred;

public final class DeferredValue {
    public void whenAvailable(Object handler) {
    }
}
