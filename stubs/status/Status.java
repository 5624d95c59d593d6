// Stand-in for a library's status value (reached by no job).
package status;

public enum Status {
    DEFAULT
}
