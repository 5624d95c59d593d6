// Stand-in for a library's map builder (declared only).
package builders;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map entries = new HashMap();
}
