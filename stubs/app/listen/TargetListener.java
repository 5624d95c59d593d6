// Stand-in for a registered cloud store query listener: hands each state of the document on.
package app.listen;

import java.util.Map;

public final class TargetListener {
    public final TargetQuery query;
    private final ExecutorListener listener;

    /**
     * The options are ignored here, unlike in the library.
     */
    public TargetListener(TargetQuery query, ListenSettings options, ExecutorListener listener) {
        this.query = query;
        this.listener = listener;
    }

    public void onEvent(Map<String, Object> data) {
        listener.onEvent(data, null);
    }
}
