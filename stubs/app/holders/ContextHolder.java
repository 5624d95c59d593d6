// Stand-in for a component holder of the context (declared only).
package app.holders;

public final class ContextHolder {
    public Object instance;
}
