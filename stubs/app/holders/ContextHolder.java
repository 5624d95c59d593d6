// Stand-in for a component holder of the context (reached by no job).
package app.holders;

public final class ContextHolder {
    public Object instance;
}
