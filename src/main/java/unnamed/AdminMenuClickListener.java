/*
 * Handles a click on one admin menu entry, chosen by the menuIndex fixed at construction, so each
 * instance serves exactly one entry. Index 0 depends on the Firebase session. With no signed-in
 * user it builds a single-provider e-mail/password configuration and launches FirebaseUI's
 * KickoffActivity. With a signed-in user it writes that user's display name into the activity's
 * user name view. Indexes 1 to 3 open the status, board and link-menu screens, and any other value
 * opens the notice screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.admin.AdminActivity;
import com.dormeno.subway.ui.admin.AdminBoardActivity;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;
import com.dormeno.subway.ui.admin.AdminNoticeActivity;
import com.dormeno.subway.ui.admin.AdminStatusActivity;

import java.util.ArrayList;
import java.util.List;

public final class AdminMenuClickListener implements View.OnClickListener {

    public final AdminActivity activity;
    /**
     * Selects the branch in onClick: 0 is sign-in or user name, 1 is status, 2 is board, 3 is link
     * menu, and every other value, negatives included, is notices.
     */
    public final int menuIndex;


    public AdminMenuClickListener(AdminActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (menuIndex) {
            // Starts the e-mail sign-in flow, or shows the signed-in user's name
            case 0: {
                // The sign-in path runs only while no Firebase user is signed in; otherwise the
                // else branch just refreshes the name label.
                if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                    AppInstance app = SignInUi.getInstance(AppInstance.getDefault()).app;
                    ArrayList<ProviderConfig> providers = new ArrayList<>();
                    Bundle params = new Bundle();
                    // The password provider must appear in one of the two provider lists; if it
                    // does not, failure is reported through Checks.failArgument and this branch
                    // launches nothing.
                    if (!SignInUi.PROVIDERS.contains("password") && !SignInUi.EXTRA_PROVIDERS.contains("password")) {
                        Checks.failArgument("Unknown provider: password");
                    } else {
                        // requested holds a single password entry, so the anonymous-only test
                        // below passes and the loop copies that one entry into providers.
                        List<ProviderConfig> requested = ListUtils.listOf(new ProviderConfig("password", params));
                        if (requested.size() != 1 || !requested.get(0).providerId.equals("anonymous")) {
                            providers.clear();
                            // Duplicates are found with ProviderConfig equality; a repeated
                            // provider reports failArgument and returns before any intent is
                            // built.
                            for (ProviderConfig config : requested) {
                                if (!providers.contains(config)) {
                                    providers.add(config);
                                    continue;
                                }
                                StringBuilder builder = new StringBuilder("Each provider can only be set once. ");
                                Checks.failArgument(AnchorType.concat(config.providerId, " was set twice.", builder));
                                return;
                            }
                            // Falls back to a default password provider with empty parameters when
                            // no entry was copied.
                            if (providers.isEmpty()) {
                                Bundle defaultParams = new Bundle();
                                if (!SignInUi.PROVIDERS.contains("password") && !SignInUi.EXTRA_PROVIDERS.contains("password")) {
                                    Checks.failArgument("Unknown provider: password");
                                    return;
                                }
                                providers.add(new ProviderConfig("password", defaultParams));
                            }
                            // ensureAlive runs before each read of the app's fields, once for the
                            // context and once for the name.
                            app.ensureAlive();
                            Context context = app.context;
                            app.ensureAlive();
                            String appName = app.name;
                            // The intent for KickoffActivity carries the app name, the provider
                            // list and the default FirebaseUI material theme; the remaining
                            // arguments are fixed values.
                            final Intent intent = IntentFactory.createIntent(context, KickoffActivity.class,
                                    new SignInFlowParams(appName, providers, null, R.style.FirebaseUI_DefaultMaterialTheme, -1, null, null,
                                            true, false, false, false, null, null, null));
                            // Launched through the activity's resultLauncher, so the result
                            // returns to the activity.
                            activity.resultLauncher.launch(intent);
                            return;
                        }
                        // Reached only when the sole requested provider is anonymous.
                        Checks.failState("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                    }
                } else {
                    final TextView textView = activity.getBinding().userNameView;
                    final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    String user;
                    // The user is read again here; if it is gone or has no display name, an empty
                    // string is used so setText never receives null.
                    if (currentUser == null || (user = currentUser.getDisplayName()) == null) {
                        user = "";
                    }
                    textView.setText(user);
                }
                break;
            }
            // Cases 1 to 3 and the default each start one admin screen with an explicit intent
            // built from the application context, without extras.
            case 1: {
                final Intent intent = new Intent(activity.getApplicationContext(), AdminStatusActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                final Intent intent = new Intent(activity.getApplicationContext(), AdminBoardActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                final Intent intent = new Intent(activity.getApplicationContext(), AdminLinkMenuActivity.class);
                activity.startActivity(intent);
                break;
            }
            default: {
                final Intent intent = new Intent(activity.getApplicationContext(), AdminNoticeActivity.class);
                activity.startActivity(intent);
                break;
            }
        }

    }

}
