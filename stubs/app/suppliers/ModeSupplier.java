// Stand-in for a library supplier (reached by no job).
package app.suppliers;

public final class ModeSupplier {
    public ModeSupplier(int kind) {
    }
}
