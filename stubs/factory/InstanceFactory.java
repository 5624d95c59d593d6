// Stand-in for a component factory holding one instance (declared only).
package factory;

public final class InstanceFactory {
    public Object instance;
}
