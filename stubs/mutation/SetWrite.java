// Stand-in for a cloud store write that replaces a document.
package mutation;

import document.DocumentData;
import document.DocumentId;

import java.util.List;

public class SetWrite {
    public final DocumentId key;
    public final DocumentData data;

    public SetWrite(DocumentId key, DocumentData data, WriteCondition condition, List transforms) {
        this.key = key;
        this.data = data;
    }
}
