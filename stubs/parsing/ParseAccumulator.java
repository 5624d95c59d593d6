// Stand-in for the cloud store parse accumulator: the field mask and transforms met while parsing.
package parsing;

import java.util.ArrayList;
import java.util.HashSet;

public final class ParseAccumulator {
    public final HashSet fieldMask = new HashSet();
    public final ArrayList transforms = new ArrayList();

    public ParseAccumulator(int source, int kind) {
    }
}
