package unnamed;

/**
 * The rows of the recent-search list: the same rows as the bookmark list.
 */
public final class StationAdapter extends BookmarkAdapter {
   public StationAdapter(Object stationDao, ClickHandler listener, SizeProvider diffCallback) {
      super(stationDao, listener, diffCallback);
   }
}
