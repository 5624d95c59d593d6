// Stand-in for a cloud store field mask.
package mutation;

import java.util.Set;

public final class MaskSet {
    public final Set<String> fields;

    public MaskSet(Set<String> fields) {
        this.fields = fields;
    }
}
