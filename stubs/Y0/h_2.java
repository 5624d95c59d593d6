// Stand-in for the image loader's request options; cache settings are accepted and ignored.
package Y0;

public final class h_2 {
    public h_2 d(J0.l_2 strategy) {
        return this;
    }
}
