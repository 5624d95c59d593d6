// Stand-in for the cloud store document change kinds.
package viewchange;

public enum ChangeType {
    ADDED, METADATA, MODIFIED, REMOVED
}
