// Stand-in for the GPU image library's grayscale filter (no parameters); renders nothing.
package a4;

import filters.BaseFilter;

public final class S_2 extends BaseFilter {
}
