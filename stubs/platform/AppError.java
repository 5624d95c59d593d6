// Stand-in for the platform's error type (reached by no job).
package platform;

public class AppError extends Exception {
}
