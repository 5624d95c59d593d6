// Stand-in for an injected instance provider.
package app.inject;

public interface InstanceProvider {
    Object get();
}
