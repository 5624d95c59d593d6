// Stand-in for a library's map builder (reached by no job).
package builders;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map entries = new HashMap();
}
