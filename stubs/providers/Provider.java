// Stand-in for a component provider.
package providers;

public interface Provider {
    Object get();
}
