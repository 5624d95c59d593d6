// Stand-in for a session provider.
package providers;

public interface SessionProvider {
    Object createSession();
}
