// Stand-in for a library supplier (declared only).
package app.suppliers;

public final class ModeSupplier {
    public ModeSupplier(int kind) {
    }
}
