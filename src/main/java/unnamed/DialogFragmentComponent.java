package unnamed;

/**
 * The fragment component as RecentListDialogFragment names it; see {@link HiltEntryPointComponent}.
 */
public class DialogFragmentComponent extends HiltEntryPointComponent {
    public DialogFragmentComponent(ApplicationComponentImpl singletonComponent) {
        super(singletonComponent);
    }
}
