package unnamed;

/**
 * Stand-in for an SDK-internal callback object built by kind (a call adapter's callback holder,
 * or a future's cancellation listener); it only keeps what it was made with.
 */
public final class CallbackHolder {
    public final Object target;
    public final int kind;

    public CallbackHolder(int kind) {
        this(null, kind);
    }

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
