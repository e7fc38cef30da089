package unnamed;

/** Stand-in for a call adapter of the HTTP client that hands results to a callback holder. */
public final class HolderAdapter extends ResultAdapter {
    public final CallbackHolder holder;

    public HolderAdapter(CallbackHolder holder) {
        this.holder = holder;
    }
}
