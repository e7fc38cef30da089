/*
 * A BaseContinuation subclass that adds no members and inherits all of its behavior.
 */
package unnamed;

public final class EmptyContinuation extends BaseContinuation {
}
