package unnamed;

/**
 * Same contract as {@link GeneratedComponent}; RecentListDialogFragment names it ComponentSource.
 */
public interface ComponentSource extends GeneratedComponent {
}
