package unnamed;

/**
 * Holder of a time row of the timetable; it carries what TimeListAdapter binds with: the station
 * DAO (translated names), the preferences (direction order), whether the train type is hidden,
 * and the handler of a tapped departure.
 */
public final class TimeViewHolder extends RowHolder {
    public final StationRepository4 stationLookup;
    public final PreferenceStore preferenceStore;
    public final boolean hideExpress;
    public final TimeItemBinding binding;
    public final ClickHandler clickHandler;

    public TimeViewHolder(StationRepository4 stationLookup, PreferenceStore preferenceStore, boolean hideExpress,
            TimeItemBinding binding, ClickHandler clickHandler) {
        super(binding.root);
        this.stationLookup = stationLookup;
        this.preferenceStore = preferenceStore;
        this.hideExpress = hideExpress;
        this.binding = binding;
        this.clickHandler = clickHandler;
    }
}
