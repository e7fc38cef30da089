package unnamed;

/**
 * Stand-in for kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity (kotlin runtime internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public final class FunctionArity {
    private FunctionArity() {
    }

    public static Object checkArity(int arity, Object function) {
        return function;
    }
}
