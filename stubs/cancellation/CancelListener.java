// Stand-in for a library's cancel listener.
package cancellation;

public interface CancelListener {
    void cancelPending();
}
