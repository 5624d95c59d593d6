// Stand-in for the cloud store user data reader: turns a map into document fields, noting each
// top-level field in the accumulator's mask.
package app.walls.store;

import com.bumptech.glide.manager.o_2;

import document.DocumentData;

import java.util.HashMap;
import java.util.Map;

public final class DataParser {
    public DocumentData parse(Map<String, Object> data, o_2 context) {
        context.accumulator.fieldMask.addAll(data.keySet());
        return new DocumentData(new HashMap<>(data));
    }
}
