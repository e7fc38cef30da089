/*
 * Animation step handler whose behavior depends on kind, set by the constructor used. For a single
 * view (kind 0), onStart makes the view visible and onAdvance applies the stored visibility unless
 * onCancel ran first. For a group (kind 1), onStart notifies the listener once per run, and
 * onAdvance counts calls until the group's animator count is reached, then notifies the end and
 * resets for the next run.
 */
package unnamed;

public final class VisibilityAnimator extends AnimationBase {
    public final int kind;
    public final Object target;
    /**
     * Holds the target visibility for a single view, and the count of advances for a group.
     */
    public int index;
    /**
     * Marks cancellation for a single view, and that the group start was already reported for a
     * group.
     */
    public boolean ended;
    public VisibilityAnimator(AnimatedGroup target) {
        super(20);
        this.kind = 1;
        this.target = target;
        this.ended = false;
        this.index = 0;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0:
                this.ended = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                ((AnimatedView) this.target).view.setVisibility(0);
                return;
            default:
                // Repeated starts within one run notify the listener only once.
                if (!this.ended) {
                    this.ended = true;
                    GroupListener listener = ((AnimatedGroup) this.target).listener;
                    if (listener != null) {
                        listener.onGroupStart();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdvance() {
        switch (this.kind) {
            case 0:
                if (!this.ended) {
                    ((AnimatedView) this.target).view.setVisibility(this.index);
                }
                return;
            default:
                // With three animators the third call makes finished 3, which fires onGroupEnd and
                // clears the count, the flag and running.
                int finished = ++index;
                AnimatedGroup target = (AnimatedGroup) this.target;
                if (finished == target.animators.size()) {
                    GroupListener listener = target.listener;
                    if (listener != null) {
                        listener.onGroupEnd();
                    }
                    index = 0;
                    ended = false;
                    target.running = false;
                }
                return;
        }
    }
    public VisibilityAnimator(AnimatedView target, int visibility) {
        super(20);
        this.kind = 0;
        this.target = target;
        this.index = visibility;
        this.ended = false;
    }
}
