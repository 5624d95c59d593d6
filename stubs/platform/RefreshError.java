// Stand-in for the token refresh error (declared only).
package platform;

public class RefreshError extends Exception {
}
