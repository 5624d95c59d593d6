// Stand-in for the platform's service exception (declared only).
package app.errors;

public class ServiceException extends Exception {
}
