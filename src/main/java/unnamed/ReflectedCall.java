/*
 * Represents a reflected function reference built from a receiver, owner, name, signature and
 * flags. computeReflected hands back this same instance, and invoke routes through reflectedCall
 * on the reflected object.
 */
package unnamed;

public final class ReflectedCall extends ReflectedFunctionBase implements ReflectedFunction, ClickHandler {
    public final void reflectedCall() {
        ((ReflectedCall) getReflected()).reflectedCall();
    }

    @Override
    public final ExtendedReadable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object base, Object apply) {
        reflectedCall();
        throw null;
    }

    public ReflectedCall(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
