package unnamed;

/**
 * Posted by TimetableDialogFragment once its list is filled (kind 3): the list scrolls to the row
 * of the train the route uses.
 */
public final class DelayedPostRunnable implements Runnable {
    public final BookmarkHolder binding;
    public final int index;
    public final int kind;

    public DelayedPostRunnable(BookmarkHolder binding, int index, int kind) {
        this.binding = binding;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.recyclerView.scrollToPosition(index);
    }
}
