package unnamed;

/**
 * The one fragment component class, made by ComponentManager for each fragment; each fragment
 * casts it to the injector type it names.
 */
public final class FragmentComponentImpl extends DialogFragmentComponent implements
        ArriveSubwayAlarmFragment_GeneratedInjector, StationStopDialogFragment_GeneratedInjector,
        ConfirmDialogFragmentInjector, DialogInjector, FacilitiesDialogInjector, RecentListDialogInjector,
        BookmarkDialogEntryPoint, ComponentHolder {
    public FragmentComponentImpl(ApplicationComponentImpl singletonComponent) {
        super(singletonComponent);
    }
}
