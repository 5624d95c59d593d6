// Stand-in for a cloud store collection reference.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import document.DocumentId;

public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    public CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        // Unlike Firestore, which throws on a null or empty id, the id is not checked here.
        return new DocumentReference(new DocumentId(path + "/" + id), firestore);
    }
}
