// Stand-in for the token refresh error (reached by no job).
package platform;

public class RefreshError extends Exception {
}
