// Stand-in for the platform's error type (declared only).
package platform;

public class AppError extends Exception {
}
