// Stand-in for a cloud store field path; ROOT is the empty one.
package document;

public final class DocumentPath {
    public static final DocumentPath ROOT = new DocumentPath();
}
