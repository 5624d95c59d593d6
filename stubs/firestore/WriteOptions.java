// Stand-in for the cloud store write options: DEFAULT replaces the document.
package firestore;

public final class WriteOptions {
    public static final WriteOptions DEFAULT = new WriteOptions(false);
    public final boolean merge;

    private WriteOptions(boolean merge) {
        this.merge = merge;
    }
}
