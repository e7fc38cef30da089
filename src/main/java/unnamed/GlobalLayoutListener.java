package unnamed;

/**
 * LayoutListener under another name (ItxTimetableActivity passes its case 3, SettingActivity 9).
 */
public final class GlobalLayoutListener extends LayoutListener {
   public GlobalLayoutListener(Object target, int kind) {
      super(target, kind);
   }
}
