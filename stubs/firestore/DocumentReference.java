// Stand-in for a cloud store document reference.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import document.DocumentId;

public final class DocumentReference {
    public final DocumentId key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocumentId key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
