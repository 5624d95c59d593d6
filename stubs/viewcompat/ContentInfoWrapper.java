// Stand-in for the content info compat wrapper.
package viewcompat;

public final class ContentInfoWrapper {
    /**
     * The implementation passed in is dropped in this stub, unlike ContentInfoCompat, which keeps
     * it and answers its getters from it.
     */
    public ContentInfoWrapper(Object impl) {
    }
}
