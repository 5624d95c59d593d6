// Stand-in for a cloud store write precondition.
package mutation;

public enum WriteCondition {
    NONE
}
