// Stand-in for a cloud store write that sets only the masked fields.
package mutation;

import document.DocumentData;
import document.DocumentId;

import java.util.List;

public final class PatchWrite extends SetWrite {
    public final MaskSet mask;

    public PatchWrite(DocumentId key, DocumentData data, MaskSet mask, WriteCondition condition, List transforms) {
        super(key, data, condition, transforms);
        this.mask = mask;
    }
}
