package unnamed;

/**
 * Holder of an hour row of the timetable (layout_list_hour_item; binding.content is its text).
 */
public final class HourViewHolder extends RowHolder {
    public final AlarmDialogBinding binding;

    public HourViewHolder(AlarmDialogBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
