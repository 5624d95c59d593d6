// Stand-in for a dependency that may arrive later (declared only; it never arrives).
package app.deferred;

public final class DeferredDependency {
    public void whenAvailable(Object handler) {
    }
}
