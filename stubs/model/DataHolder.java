// Stand-in for a cloud store triple: parsed data (first data, second mask, third transforms) or the
// client holder (second = the client).
package model;

public final class DataHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public DataHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The client is made open with the store; nothing to check here. */
    public void checkOpen() {
    }
}
