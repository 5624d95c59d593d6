// Stand-in for parsed cloud store document fields.
package document;

import java.util.Map;

public final class DocumentData {
    public final Map<String, Object> fields;

    public DocumentData(Map<String, Object> fields) {
        this.fields = fields;
    }
}
