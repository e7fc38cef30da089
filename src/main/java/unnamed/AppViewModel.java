/*
 * A view model that only passes the Application up to ApplicationViewModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends ApplicationViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
