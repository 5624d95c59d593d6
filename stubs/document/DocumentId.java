// Stand-in for a cloud store document key as written and listened to.
package document;

import model.DocumentKey;

public final class DocumentId extends DocumentKey {
    public DocumentId(String path) {
        super(path);
    }
}
