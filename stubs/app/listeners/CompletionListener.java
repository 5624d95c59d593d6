// Stand-in for a library's completion listener.
package app.listeners;

public interface CompletionListener {
}
