// Stand-in for the cloud store parse context: where parsed fields are noted, and the path parsed.
package com.bumptech.glide.manager;

import document.DocumentPath;
import parsing.ParseAccumulator;

public final class o_2 {
    public final ParseAccumulator accumulator;
    public final DocumentPath path;

    public o_2(ParseAccumulator accumulator, DocumentPath path, boolean arrayElement) {
        this.accumulator = accumulator;
        this.path = path;
    }
}
