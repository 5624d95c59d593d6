// Stand-in for a cloud store document snapshot: its key and fields, data null when it does not exist.
package model;

import java.util.Map;

public final class Document {
    public final DocumentKey key;
    public final Map<String, Object> data;

    public Document(DocumentKey key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
