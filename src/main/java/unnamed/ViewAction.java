package unnamed;

/**
 * Posted by StationStopDialogFragment (kind 5): scrolls the stop list to the row of the station
 * the dialog was opened from.
 */
public final class ViewAction implements Runnable {
    public final DialogSubwayStopStationBinding binding;
    public final int position;
    public final int kind;

    public ViewAction(DialogSubwayStopStationBinding binding, int position, int kind) {
        this.binding = binding;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.listView.scrollToPosition(position);
    }
}
