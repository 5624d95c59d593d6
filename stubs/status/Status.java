// Stand-in for a library's status value (declared only).
package status;

public enum Status {
    DEFAULT
}
