// Stand-in for a component factory holding one instance (reached by no job).
package factory;

public final class InstanceFactory {
    public Object instance;
}
