/*
 * Builds a Firebase Auth instance for the Firebase app named in the configuration, then
 * initializes a view helper with the application.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

public abstract class BaseAuthViewModel extends AppViewModel {
   public FirebaseAuth auth;

   public BaseAuthViewModel(Application app) {
      super(app);
   }

   @Override
   public final void initFirebaseAuth() {
      // The config must be an AuthConfig, or the cast throws ClassCastException.
      this.auth = FirebaseAuth.getInstance(FirebaseAppLookup.getApp(((AuthConfig)this.config).appName));
      Application application = this.application;
      ViewBinderHelper.initialize(application);
   }
}
