package unnamed;

import android.app.Activity;

/**
 * The component manager of one activity (Setting, ItxTimetable).
 */
public final class ActivityComponentManager extends ComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }
}
