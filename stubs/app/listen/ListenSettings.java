// Stand-in for the cloud store listen options; the in-memory store is always in sync.
package app.listen;

public final class ListenSettings {
    public boolean includeDocumentMetadata;
    public boolean includeQueryMetadata;
    public boolean waitForSync;
}
