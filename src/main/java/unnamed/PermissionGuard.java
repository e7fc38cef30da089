/*
 * Holds a shared IntHolder and a check that null-tests both arguments and, when vo1.e matches the
 * request kind to vq3.s, also null-tests the context target.
 */
package unnamed;

public abstract class PermissionGuard {

    public static final IntHolder REGISTRY = new IntHolder(17);

    public static final void enforceMatch(ExecutionContext context, RequestInfo request) {

        request.getClass();
        context.getClass();

        if (vo1.e(request.getKind(), vq3.s)) {
            context.target.getClass();
        }
    }
}
