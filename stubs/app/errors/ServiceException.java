// Stand-in for the platform's service exception (reached by no job).
package app.errors;

public class ServiceException extends Exception {
}
