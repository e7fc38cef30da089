/*
 * Acts as a single value factory: invoke() switches on an integer fixed at construction, casts the
 * stored target to whatever type that branch expects and produces a value from it. Most branches
 * inflate an activity layout with no parent, then look up each required child view in a fixed
 * order before wrapping the views in a binding object. A failed lookup is passed to Errors.missing
 * with the resource name of the first absent ID. The other branches create data-layer objects,
 * open helpers, lists, sets and navigation objects, or perform a side effect and return the shared
 * Unit value. Fields are final and no result is stored, so each call repeats its work and returns
 * a new value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.naver.maps.map.MapView;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.AppDatabase_Impl;
import com.dormeno.subway.data.db.AppUserDatabase_Impl;
import com.dormeno.subway.ui.admin.AdminActivity;
import com.dormeno.subway.ui.admin.AdminBoardActivity;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;
import com.dormeno.subway.ui.admin.AdminNoticeActivity;
import com.dormeno.subway.ui.admin.AdminStatusActivity;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.board.BoardActivity;
import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.view.MetroMapView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Builds one of several values on demand; {@link #classId} selects which one.
 */
public final class SwitchProvider implements ValueProvider {
    /**
     * Selects the branch of invoke(). Values 0 through 28 have their own cases. Any other value,
     * negative ones included, falls to the default, which returns a random UUID string. Because
     * the field is final, a given instance always produces the same kind of value and always
     * expects the same target type.
     */
    public final int classId;
    /**
     * The object that the chosen branch casts and reads. Its required runtime type depends on
     * classId: for example an AdminActivity for 0, an Object[] for 7, a String for 25 and a
     * NavHostFragment for 26. A mismatch throws ClassCastException only when invoke() runs. A null
     * target passes every cast and fails later, for example with a NullPointerException when case
     * 0 asks it for a layout inflater.
     */
    public final Object remoteProvider;

    /**
     * The target comes first and the selector second. Nothing is checked here, so a target that
     * does not suit its classId is only detected when invoke() casts it.
     */
    public SwitchProvider(Object remoteProvider, int classId) {
        this.classId = classId;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Runs the branch chosen by classId against remoteProvider and returns the result typed as
     * Object, so the caller must cast it back to the type that branch produces. Nothing is cached.
     * Two calls on one instance inflate two separate layouts or build two separate objects, and
     * the side-effecting branches (12, 16 and 23) repeat their effects each time.
     */
    @Override
    public final Object invoke() {
        // Holds the ID that case 19 names when a lookup fails. Case 19 reassigns it before its
        // first lookup, so the value set here never reaches an error message.
        int missingId = R.id.station_name_layout;
        // Failure ID for case 9. That case assigns R.id.ad_divider before its first lookup, so the
        // starting value is never read.
        int bikeMissingId = R.id.loading_progressbar;
        // Shared result for cases 12, 16 and 23, which work only through side effects. Callers get
        // the Unit singleton from those branches rather than null, which they can tell apart from
        // the null returned after a failed binding lookup.
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Failure ID for cases 20 and 21 and for the root-level lookups of case 22, including the
        // final nav_view lookup. Each of those cases assigns it before reading it, so the starting
        // value is never reported.
        int adMissingId = R.id.adfitView;
        // The one reference that every branch casts. Only the branch chosen by classId reads it,
        // so which cast applies is decided by the switch below.
        Object target = remoteProvider;
        // Cases 0 to 4, 9, 10, 17 and 19 to 22 inflate a layout and build a view binding. The
        // remaining numbered cases return data-layer objects, collections, a boolean, navigation
        // objects, or run a side effect. Values with no case reach the default branch.
        switch (classId) {
            case 0:
                {
                    // The cast comes first, so a target of another type throws ClassCastException
                    // before anything is inflated.
                    Activity activity = (AdminActivity) target;
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // Inflating with a null parent and attachToRoot set to false returns the
                    // layout's own root, detached from any container. That root is later cast and
                    // handed to the binding as its root view, and attaching it to a window is left
                    // to the caller.
                    View view = layoutInflater.inflate(R.layout.activity_admin, null, false);
                    // viewId always holds the ID of the lookup currently being tried, so when the
                    // chain stops it names the first missing view. For example, if app_bar and
                    // login_btn are found but toolbar is not, viewId is R.id.toolbar when control
                    // falls through to the error call. Later IDs are never tried.
                    int viewId = R.id.app_bar;
                    // app_bar is only checked for presence and is not passed to
                    // ActivityAdminBinding. The binding still requires the layout to contain it,
                    // so removing it from the layout makes this branch report it as missing.
                    if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                        viewId = R.id.login_btn;
                        // The result is kept in a local because the binding needs it. The null
                        // check right after it continues the chain, so every required view is both
                        // found and kept before construction.
                        MaterialButton loginButton = (MaterialButton) ViewLookup.findView(view, R.id.login_btn);
                        if (loginButton != null) {
                            viewId = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                            if (toolbar != null) {
                                viewId = R.id.update_app_board_btn;
                                MaterialButton boardButton = (MaterialButton) ViewLookup.findView(view, R.id.update_app_board_btn);
                                if (boardButton != null) {
                                    viewId = R.id.update_app_link_menu_btn;
                                    MaterialButton linkMenuButton = (MaterialButton) ViewLookup.findView(view, R.id.update_app_link_menu_btn);
                                    if (linkMenuButton != null) {
                                        viewId = R.id.update_app_link_notice_btn;
                                        MaterialButton linkNoticeButton = (MaterialButton) ViewLookup.findView(view, R.id.update_app_link_notice_btn);
                                        if (linkNoticeButton != null) {
                                            viewId = R.id.update_app_status_btn;
                                            MaterialButton statusButton = (MaterialButton) ViewLookup.findView(view, R.id.update_app_status_btn);
                                            if (statusButton != null) {
                                                // The root is cast, not looked up. The layout's root
                                                // element must therefore be a ConstraintLayout, or
                                                // this line throws ClassCastException instead of
                                                // producing a missing-view message.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // The arguments follow the order of the lookups
                                                // above, minus app_bar. Five of them share the
                                                // MaterialButton type, so a swapped argument would
                                                // still compile and silently mix up the buttons.
                                                // Their order must track the binding constructor's
                                                // parameters by hand.
                                                return new ActivityAdminBinding(layout, loginButton, toolbar, boardButton, linkMenuButton, linkNoticeButton, statusButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. getResourceName returns the
                    // fully qualified form package:type/entry, so a missing toolbar gives a
                    // message ending in id/toolbar. The return null below runs only if
                    // Errors.missing returns normally, and callers of this case must then handle a
                    // null binding.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 1:
                {
                    Activity activity = (AdminBoardActivity) target;
                    // Same flow as case 0 for the board layout: detached inflation, then required
                    // IDs tried in a fixed order, stopping at the first one that is absent.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_admin_board, null, false);
                    // Set before the first lookup so that a missing add_notice_btn is reported by
                    // its own name.
                    int viewId = R.id.add_notice_btn;
                    MaterialButton addNoticeButton = (MaterialButton) ViewLookup.findView(view, R.id.add_notice_btn);
                    if (addNoticeButton != null) {
                        viewId = R.id.add_notice_layout;
                        // add_notice_layout and app_bar are presence checks only. Neither reaches
                        // ActivityAdminBoardBinding, but both must exist in the layout for a
                        // binding to be built.
                        if ((LinearLayout) ViewLookup.findView(view, R.id.add_notice_layout) != null) {
                            viewId = R.id.app_bar;
                            if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                viewId = R.id.content_edit;
                                EditText contentEdit = (EditText) ViewLookup.findView(view, R.id.content_edit);
                                if (contentEdit != null) {
                                    viewId = R.id.contents_list;
                                    // The list view is found under contents_list and later passed
                                    // to the binding. Adapter wiring happens outside this class.
                                    RecyclerView contentsList = (RecyclerView) ViewLookup.findView(view, R.id.contents_list);
                                    if (contentsList != null) {
                                        viewId = R.id.title_edit;
                                        EditText titleEdit = (EditText) ViewLookup.findView(view, R.id.title_edit);
                                        if (titleEdit != null) {
                                            viewId = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // contentEdit and titleEdit are both EditText, so
                                                // their positions here must match the constructor's
                                                // parameters. The compiler would accept them
                                                // swapped.
                                                return new ActivityAdminBoardBinding(layout, addNoticeButton, contentEdit, contentsList, titleEdit, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Names the first ID in the chain that was not found. Every lookup after it
                    // was skipped, so the message does not show whether later views also exist.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 2:
                {
                    Activity activity = (AdminLinkMenuActivity) target;
                    // Follows the board chain with one extra required view, link_edit, checked
                    // between contents_list and title_edit. The container is again looked up under
                    // add_notice_layout, the same ID that cases 1 and 3 require.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_admin_link_menu, null, false);
                    int viewId = R.id.add_menu_btn;
                    MaterialButton addMenuButton = (MaterialButton) ViewLookup.findView(view, R.id.add_menu_btn);
                    if (addMenuButton != null) {
                        viewId = R.id.add_notice_layout;
                        // A presence check only, like the matching checks in cases 1 and 3. It
                        // must still exist for the binding to be built.
                        if ((LinearLayout) ViewLookup.findView(view, R.id.add_notice_layout) != null) {
                            viewId = R.id.app_bar;
                            if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                viewId = R.id.content_edit;
                                EditText contentEdit = (EditText) ViewLookup.findView(view, R.id.content_edit);
                                if (contentEdit != null) {
                                    viewId = R.id.contents_list;
                                    RecyclerView contentsList = (RecyclerView) ViewLookup.findView(view, R.id.contents_list);
                                    if (contentsList != null) {
                                        viewId = R.id.link_edit;
                                        // The extra text field here. Its absence stops the chain
                                        // before title_edit and toolbar are tried.
                                        EditText linkEdit = (EditText) ViewLookup.findView(view, R.id.link_edit);
                                        if (linkEdit != null) {
                                            viewId = R.id.title_edit;
                                            EditText titleEdit = (EditText) ViewLookup.findView(view, R.id.title_edit);
                                            if (titleEdit != null) {
                                                viewId = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // Three EditText arguments (content, link, title)
                                                    // appear in this call. Their order must match the
                                                    // binding constructor exactly, because a swap would
                                                    // compile without error.
                                                    return new ActivityAdminLinkMenuBinding(layout, addMenuButton, contentEdit, contentsList, linkEdit, titleEdit, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reports the first missing ID of this chain, which covers eight lookups from
                    // add_menu_btn to toolbar.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 3:
                {
                    Activity activity = (AdminNoticeActivity) target;
                    // Same shape as case 1, but fire_time_btn takes the place of the contents list
                    // and link_edit is added. This binding therefore holds a button where the
                    // board binding holds a RecyclerView.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_admin_notice, null, false);
                    int viewId = R.id.add_notice_btn;
                    MaterialButton addNoticeButton = (MaterialButton) ViewLookup.findView(view, R.id.add_notice_btn);
                    if (addNoticeButton != null) {
                        viewId = R.id.add_notice_layout;
                        if ((LinearLayout) ViewLookup.findView(view, R.id.add_notice_layout) != null) {
                            viewId = R.id.app_bar;
                            if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                viewId = R.id.content_edit;
                                EditText contentEdit = (EditText) ViewLookup.findView(view, R.id.content_edit);
                                if (contentEdit != null) {
                                    viewId = R.id.fire_time_btn;
                                    // A MaterialButton like addNoticeButton. The constructor call
                                    // below relies on the two buttons staying in their current
                                    // argument slots.
                                    MaterialButton fireTimeButton = (MaterialButton) ViewLookup.findView(view, R.id.fire_time_btn);
                                    if (fireTimeButton != null) {
                                        viewId = R.id.link_edit;
                                        EditText linkEdit = (EditText) ViewLookup.findView(view, R.id.link_edit);
                                        if (linkEdit != null) {
                                            viewId = R.id.title_edit;
                                            EditText titleEdit = (EditText) ViewLookup.findView(view, R.id.title_edit);
                                            if (titleEdit != null) {
                                                viewId = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // Argument order is root, add button, content,
                                                    // fire-time button, link, title, toolbar. The
                                                    // EditText trio and the two buttons can each be
                                                    // swapped without a compile error.
                                                    return new ActivityAdminNoticeBinding(layout, addNoticeButton, contentEdit, fireTimeButton, linkEdit, titleEdit, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Names the first ID from add_notice_btn through toolbar that was not found.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 4:
                {
                    Activity activity = (AdminStatusActivity) target;
                    // The longest chain among cases 0 to 4: thirteen lookups. app_bar and the two
                    // RadioGroups are presence checks only, and the other ten views go to
                    // ActivityAdminStatusBinding together with the root.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_admin_status, null, false);
                    int viewId = R.id.app_bar;
                    if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                        viewId = R.id.current_ad_layout;
                        // The RadioGroup is required but not kept. Its radio buttons are fetched
                        // by ID from the inflated root, not from the group.
                        if ((RadioGroup) ViewLookup.findView(view, R.id.current_ad_layout) != null) {
                            viewId = R.id.current_adfit;
                            // current_adfit and current_admob are looked up one after the other,
                            // so a missing second button is reported as current_admob even when
                            // the first was found.
                            RadioButton currentAdfit = (RadioButton) ViewLookup.findView(view, R.id.current_adfit);
                            if (currentAdfit != null) {
                                viewId = R.id.current_admob;
                                RadioButton currentAdmob = (RadioButton) ViewLookup.findView(view, R.id.current_admob);
                                if (currentAdmob != null) {
                                    viewId = R.id.current_app_version;
                                    TextView currentAppVersion = (TextView) ViewLookup.findView(view, R.id.current_app_version);
                                    if (currentAppVersion != null) {
                                        viewId = R.id.current_db_time;
                                        TextView currentDbTime = (TextView) ViewLookup.findView(view, R.id.current_db_time);
                                        if (currentDbTime != null) {
                                            // The server group mirrors the current group. Its four
                                            // views are looked up only after all current_* views
                                            // have been found.
                                            viewId = R.id.server_ad_layout;
                                            if ((RadioGroup) ViewLookup.findView(view, R.id.server_ad_layout) != null) {
                                                viewId = R.id.server_adfit;
                                                RadioButton serverAdfit = (RadioButton) ViewLookup.findView(view, R.id.server_adfit);
                                                if (serverAdfit != null) {
                                                    viewId = R.id.server_admob;
                                                    RadioButton serverAdmob = (RadioButton) ViewLookup.findView(view, R.id.server_admob);
                                                    if (serverAdmob != null) {
                                                        viewId = R.id.server_app_version;
                                                        TextView serverAppVersion = (TextView) ViewLookup.findView(view, R.id.server_app_version);
                                                        if (serverAppVersion != null) {
                                                            viewId = R.id.server_db_time;
                                                            TextView serverDbTime = (TextView) ViewLookup.findView(view, R.id.server_db_time);
                                                            if (serverDbTime != null) {
                                                                // toolbar and update_status_btn come last. A layout
                                                                // missing only these passes ten checks before
                                                                // failing.
                                                                viewId = R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    viewId = R.id.update_status_btn;
                                                                    MaterialButton updateStatusButton = (MaterialButton) ViewLookup.findView(view, R.id.update_status_btn);
                                                                    if (updateStatusButton != null) {
                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                        // The current_* and server_* sets have the same type
                                                                        // pattern (RadioButton, RadioButton, TextView,
                                                                        // TextView). The current-then-server order must
                                                                        // match the constructor, or the two sets would
                                                                        // silently trade places.
                                                                        return new ActivityAdminStatusBinding(layout, currentAdfit, currentAdmob, currentAppVersion, currentDbTime, serverAdfit, serverAdmob, serverAppVersion, serverDbTime, toolbar, updateStatusButton);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached from any of the thirteen lookups. viewId holds the last ID assigned,
                    // which is the one that failed.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 5:
                // Each call creates a new StationDao from the AppDatabase_Impl target. A target of
                // any other type throws ClassCastException here.
                return new StationDao((AppDatabase_Impl) target);
            case 6:
                // Same pattern for the user database: a new StationRepository3 per call, built
                // from the AppUserDatabase_Impl target.
                return new StationRepository3((AppUserDatabase_Impl) target);
            case 7:
                {
                    // Arrays.asList returns a fixed-size list backed by this array. set writes
                    // through to objArr, while add or remove throws UnsupportedOperationException.
                    // An empty array gives an empty list, and a null array throws
                    // NullPointerException.
                    Object[] objArr = (Object[]) target;
                    return java.util.Arrays.asList(objArr);
                }
            case 8:
                {
                    // The target must be the AuthMethodPickerActivity itself. Every call wraps it
                    // in a new listener object, so listeners from separate calls are distinct
                    // instances.
                    AuthMethodPickerActivity authMethodPickerActivity = (AuthMethodPickerActivity) target;
                    return new AuthPickerListener(authMethodPickerActivity);
                }
            case 9:
                {
                    Activity activity = (BikeMapActivity) target;
                    // Same detached-inflation and ordered-lookup flow as the admin screens.
                    // bikeMissingId tracks the current ID, and the ad block (divider, container,
                    // AdView, adaptive frame, BannerAdView) is checked before the map controls.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_bike_map, null, false);
                    bikeMissingId = R.id.ad_divider;
                    // The divider is kept as a plain View because its result is never cast. Any
                    // view type under ad_divider is accepted.
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        bikeMissingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            bikeMissingId = R.id.adView;
                            // The two ad views and the adaptive frame are all required. A layout
                            // that omits one ad view fails here even if the other is present.
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                bikeMissingId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    bikeMissingId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        bikeMissingId = R.id.back_btn;
                                        // The back button and its surrounding RelativeLayout are
                                        // checked separately, and both are passed to the binding.
                                        FloatingActionButton backButton = (FloatingActionButton) ViewLookup.findView(view, R.id.back_btn);
                                        if (backButton != null) {
                                            bikeMissingId = R.id.back_btn_layout;
                                            RelativeLayout backButtonLayout = (RelativeLayout) ViewLookup.findView(view, R.id.back_btn_layout);
                                            if (backButtonLayout != null) {
                                                bikeMissingId = R.id.loading_progressbar;
                                                CircularProgressIndicator loadingProgressbar = (CircularProgressIndicator) ViewLookup.findView(view, R.id.loading_progressbar);
                                                if (loadingProgressbar != null) {
                                                    // The root is cast between the progress-bar and map
                                                    // lookups. The cast reads only the inflated root, so
                                                    // where it sits relative to the remaining lookups
                                                    // does not change which binding is built.
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    bikeMissingId = R.id.map_view;
                                                    // The MapView is found here and handed over as is.
                                                    // Nothing in this branch calls lifecycle methods on
                                                    // it.
                                                    MapView mapView = (MapView) ViewLookup.findView(view, R.id.map_view);
                                                    if (mapView != null) {
                                                        bikeMissingId = R.id.refresh_btn;
                                                        FloatingActionButton refreshButton = (FloatingActionButton) ViewLookup.findView(view, R.id.refresh_btn);
                                                        if (refreshButton != null) {
                                                            // Ten looked-up views plus the root. adView,
                                                            // adaptiveAdFrame and adfitView sit next to each
                                                            // other, as they do in cases 10 and 19 to 22, so
                                                            // changes to the ad block need the same argument
                                                            // order in every binding constructor.
                                                            return new ActivityBikeMapBinding(layout, adDivider, adLayout, adView, adaptiveAdFrame, adfitView, backButton, backButtonLayout, loadingProgressbar, mapView, refreshButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Uses bikeMissingId, the only ID variable this branch updates, so the message
                    // names the lookup that failed.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(bikeMissingId)));
                    return null;
                }
            case 10:
                {
                    Activity activity = (BoardActivity) target;
                    // Board screen: the shared ad block, then app_bar as a presence check, the
                    // contents list and the toolbar.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_board, null, false);
                    // A local ID tracker again, unlike cases 9 and 19 to 22, which reuse the
                    // variables declared before the switch.
                    int viewId = R.id.ad_divider;
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        viewId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            viewId = R.id.adView;
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                viewId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    viewId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        viewId = R.id.app_bar;
                                        if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                            viewId = R.id.contents_list;
                                            RecyclerView contentsList = (RecyclerView) ViewLookup.findView(view, R.id.contents_list);
                                            if (contentsList != null) {
                                                viewId = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // Seven looked-up views plus the root. The ad-block
                                                    // arguments come first, in the same order as the
                                                    // lookups.
                                                    return new ActivityBoardBinding(layout, adDivider, adLayout, adView, adaptiveAdFrame, adfitView, contentsList, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Covers all eight lookups of this chain, from ad_divider to toolbar.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
            case 11:
                // Passes the string literal ":memory:" to the holder's build method and returns
                // what it produces. How that string is used is decided inside build.
                return ((DialogHolder) target).build(":memory:");
            // Case 12 resets the holder's cachedValue to null and returns Unit. Running it twice
            // leaves the same state as running it once.
            case 12:
                ((ModelHolder) target).cachedValue = null;
                return unit;
            case 13:
                {
                    // Collects the identifier of every item into a HashSet, first into an
                    // ArrayList sized exactly to the array. A null items array throws
                    // NullPointerException at length, and a null element throws at getIdentifier.
                    Identifiable[] items = ((ItemsHolder) target).items;
                    int length = items.length;
                    ArrayList list = new ArrayList<>(length);
                    for (Identifiable identifiable : items) {
                        list.add(identifiable.getIdentifier());
                    }
                    // collectionSizeOrDefault returns the list's size because an ArrayList is a
                    // Collection, so the default of 12 is not used. mapCapacity gives n + 1 for n
                    // below 3 and (int)(n / 0.75f + 1) above that. With 4 items, 4 / 0.75 + 1 =
                    // 6.33, so the capacity is 6. With 0 items it is 1.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 12));
                    // Sizing by mapCapacity lets the set hold all n identifiers under the default
                    // 0.75 load factor without rehashing while they are added.
                    HashSet set = new HashSet<>(capacity);
                    // Adds the identifiers in list order. Equal identifiers collapse by equals and
                    // hashCode, so the set can be smaller than the array: identifiers a, b, a give
                    // a two-element set. An empty array gives an empty set.
                    CollectionsKt.toCollection(list, set);
                    return set;
                }
            case 14:
                {
                    // Builds an open helper from the config. Only when the name is non-null and
                    // useNoBackupDirectory is set is the name turned into an absolute path under
                    // the app's no-backup files directory. In every other case, including a null
                    // name, config.name is passed through unchanged.
                    DatabaseConfig config = (DatabaseConfig) target;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // Both conditions must hold. With a null name there is no file to place, so
                    // the flag is ignored. For example, name app.db with the flag set becomes the
                    // absolute path of app.db inside getNoBackupFilesDir(), while with the flag
                    // clear the bare app.db is passed.
                    if (name != null && config.useNoBackupDirectory) {
                        Context context = config.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // requireNonNull turns a null no-backup directory into an immediate
                        // NullPointerException. Without it, File with a null parent would fall
                        // back to a path built from the name alone.
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        // A new one-slot array is created for each helper. Both branches pass the
                        // same context, callback and helperFlag and differ only in the name
                        // argument, so changes to one constructor call should be mirrored in the
                        // other.
                        Object[] migrationContainer = new Object[1];
                        helper = new DatabaseOpenHelper(config.context, file.getAbsolutePath(), migrationContainer, config.callback, config.helperFlag);
                    } else {
                        Object[] migrationContainer = new Object[1];
                        helper = new DatabaseOpenHelper(config.context, config.name, migrationContainer, config.callback, config.helperFlag);
                    }
                    // Applied after construction and before the helper is returned, so the
                    // write-ahead-logging setting is already in place when any caller first uses
                    // this helper.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
            case 15:
                // Returns the target itself cast to List, with no copy. Callers share it with
                // every other holder of that reference, and a non-List target throws
                // ClassCastException.
                return (List) target;
            case 16:
                {
                    // The target must be the okhttp Http2Connection. This branch writes one ping
                    // through the connection's writer and returns Unit whether or not the write
                    // succeeded.
                    Http2Connection http2Connection = (Http2Connection) target;
                    try {
                        // keeps the IOException catch below legal for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        // Sends a PING frame with ack set to false and payload values 2 and 0. An
                        // IOException from the writer skips straight to the catch block.
                        http2Connection.getWriter().ping(false, 2, 0);
                    } catch (IOException e) {
                        // The same PROTOCOL_ERROR is passed as both the connection code and the
                        // stream code, with the IOException as cause. The caller still gets Unit,
                        // so a failed ping is visible only through the closed connection.
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.close$okhttp(errorCode, errorCode, e);
                    }
                    return unit;
                }
            case 17:
                {
                    Activity activity = (IntroActivity) target;
                    // The intro layout needs no child lookups. Only the inflated root is checked
                    // and then cast to ConstraintLayout.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
                    ActivityIntroBinding binding;
                    if (view != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new ActivityIntroBinding(layout);
                    } else {
                        // Unlike the other binding branches, this call receives the bare string
                        // rootView rather than a message built from a resource name, because no ID
                        // lookup is involved.
                        Errors.missing("rootView");
                        binding = null;
                    }
                    return binding;
                }
            case 18:
                {
                    // The checker is read from the holder on each call, so the result reflects its
                    // state at the moment of invocation.
                    NavStateChecker navStateChecker = ((ControllerHolder) target).checker;
                    // Returns a boxed Boolean that is true while the checker is not ready or has
                    // something pending, and false only when it is ready and nothing is pending.
                    // Because || short-circuits, isPending() is not called when isReady() returns
                    // false.
                    return !navStateChecker.isReady() || navStateChecker.isPending();
                }
            case 19:
                {
                    Activity activity = (ItxTimetableActivity) target;
                    // ItxTimetableActivity screen: the shared ad block and app_bar first, then the
                    // included station_name_layout, which is bound through NavButtons.bind before
                    // the remaining lookups.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_itx_timetable, null, false);
                    missingId = R.id.ad_divider;
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            missingId = R.id.adView;
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                missingId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    missingId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        missingId = R.id.app_bar;
                                        if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                            missingId = R.id.station_name_layout;
                                            // The include's root is found as a plain View and
                                            // passed to bind instead of being stored directly.
                                            View stationNameLayout = ViewLookup.findView(view, R.id.station_name_layout);
                                            if (stationNameLayout != null) {
                                                // Bound as soon as it is found, so anything bind
                                                // checks or throws about the include happens before
                                                // time_list is looked up. A missing time_list is
                                                // only reported after the include has bound.
                                                NavButtons stationNameBinding = NavButtons.bind(stationNameLayout);
                                                missingId = R.id.time_list;
                                                RecyclerView timeList = (RecyclerView) ViewLookup.findView(view, R.id.time_list);
                                                if (timeList != null) {
                                                    missingId = R.id.toolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        missingId = R.id.week_tab_layout;
                                                        // The week tabs come last. A layout missing only
                                                        // week_tab_layout passes every earlier check,
                                                        // including the include's binding.
                                                        TabLayout weekTabLayout = (TabLayout) ViewLookup.findView(view, R.id.week_tab_layout);
                                                        if (weekTabLayout != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            // The binding receives the included layout's binding
                                                            // rather than its root view, next to the time list,
                                                            // the toolbar and the tabs.
                                                            return new ActivityItxTimetableBinding(layout, adDivider, adLayout, adView, adaptiveAdFrame, adfitView, stationNameBinding, timeList, toolbar, weekTabLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // missingId names the failing top-level ID. A failure inside the include is
                    // not reported here unless bind returns normally.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
            case 20:
                {
                    Activity activity = (LastSubwayNotiActivity) target;
                    // LastSubwayNotiActivity screen: ad block, app_bar, then the station inputs
                    // with their cards, a loading overlay and the route list. app_bar, both
                    // MaterialCardViews and loading_bar are presence checks only.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_last_subway_noti, null, false);
                    adMissingId = R.id.ad_divider;
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        adMissingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            adMissingId = R.id.adView;
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                adMissingId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    adMissingId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        adMissingId = R.id.app_bar;
                                        if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                            adMissingId = R.id.arrival_station_edit;
                                            // The arrival field is looked up before the start
                                            // field. Both are AutoCompleteTextView, so the
                                            // binding's arrival-before-start argument order must
                                            // match its constructor.
                                            AutoCompleteTextView arrivalStationEdit = (AutoCompleteTextView) ViewLookup.findView(view, R.id.arrival_station_edit);
                                            if (arrivalStationEdit != null) {
                                                adMissingId = R.id.arrival_station_layout;
                                                if ((MaterialCardView) ViewLookup.findView(view, R.id.arrival_station_layout) != null) {
                                                    adMissingId = R.id.loading_bar;
                                                    // The progress indicator must exist but only its
                                                    // container, loading_layout, is kept for the
                                                    // binding.
                                                    if ((CircularProgressIndicator) ViewLookup.findView(view, R.id.loading_bar) != null) {
                                                        adMissingId = R.id.loading_layout;
                                                        FrameLayout loadingLayout = (FrameLayout) ViewLookup.findView(view, R.id.loading_layout);
                                                        if (loadingLayout != null) {
                                                            adMissingId = R.id.route_list_layout;
                                                            LinearLayout routeListLayout = (LinearLayout) ViewLookup.findView(view, R.id.route_list_layout);
                                                            if (routeListLayout != null) {
                                                                adMissingId = R.id.start_station_edit;
                                                                AutoCompleteTextView startStationEdit = (AutoCompleteTextView) ViewLookup.findView(view, R.id.start_station_edit);
                                                                if (startStationEdit != null) {
                                                                    adMissingId = R.id.start_station_layout;
                                                                    if ((MaterialCardView) ViewLookup.findView(view, R.id.start_station_layout) != null) {
                                                                        adMissingId = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                            // Ten views plus the root, with the two
                                                                            // AutoCompleteTextView arguments separated by the
                                                                            // loading and route layouts, in lookup order.
                                                                            return new ActivityLastSubwayNotiBinding(layout, adDivider, adLayout, adView, adaptiveAdFrame, adfitView, arrivalStationEdit, loadingLayout, routeListLayout, startStationEdit, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Covers fifteen lookups from ad_divider to toolbar. adMissingId holds the one
                    // that failed.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(adMissingId)));
                    return null;
                }
            case 21:
                {
                    Activity activity = (LostCenterActivity) target;
                    // LostCenterActivity screen: the ad block, app_bar as a presence check, then
                    // the RecyclerView under list_view and the toolbar.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_lost_center, null, false);
                    adMissingId = R.id.ad_divider;
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        adMissingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            adMissingId = R.id.adView;
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                adMissingId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    adMissingId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        adMissingId = R.id.app_bar;
                                        if ((AppBarLayout) ViewLookup.findView(view, R.id.app_bar) != null) {
                                            adMissingId = R.id.list_view;
                                            // The list is stored as a RecyclerView even though its
                                            // ID is list_view. The cast follows the declared view
                                            // type, not the ID.
                                            RecyclerView listView = (RecyclerView) ViewLookup.findView(view, R.id.list_view);
                                            if (listView != null) {
                                                adMissingId = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    return new ActivityLostCenterBinding(layout, adDivider, adLayout, adView, adaptiveAdFrame, adfitView, listView, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Names the first absent ID among these eight lookups.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(adMissingId)));
                    return null;
                }
            case 22:
                {
                    Activity activity = (MainActivity) target;
                    // Main screen with four nested levels. The root holds the ad block,
                    // drawer_layout, main_content and nav_view. main_content holds the header,
                    // station menu and map controls, and the header holds the timetable block.
                    // Each level has its own failure-ID variable and reports with its own
                    // subtree's resources.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                    adMissingId = R.id.ad_divider;
                    View adDivider = ViewLookup.findView(view, R.id.ad_divider);
                    if (adDivider != null) {
                        adMissingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) ViewLookup.findView(view, R.id.ad_layout);
                        if (adLayout != null) {
                            adMissingId = R.id.adView;
                            AdView adView = (AdView) ViewLookup.findView(view, R.id.adView);
                            if (adView != null) {
                                adMissingId = R.id.adaptive_ad_frame;
                                FrameLayout adaptiveAdFrame = (FrameLayout) ViewLookup.findView(view, R.id.adaptive_ad_frame);
                                if (adaptiveAdFrame != null) {
                                    adMissingId = R.id.adfitView;
                                    BannerAdView adfitView = (BannerAdView) ViewLookup.findView(view, R.id.adfitView);
                                    if (adfitView != null) {
                                        adMissingId = R.id.drawer_layout;
                                        // drawer_layout and main_content are looked up from the
                                        // root. After this, lookups start from mainContent until
                                        // nav_view, which is searched from view again.
                                        DrawerLayout drawerLayout = (DrawerLayout) ViewLookup.findView(view, R.id.drawer_layout);
                                        if (drawerLayout != null) {
                                            adMissingId = R.id.main_content;
                                            View mainContent = ViewLookup.findView(view, R.id.main_content);
                                            if (mainContent != null) {
                                                // contentMissingId tracks lookups inside
                                                // main_content. It is set again after the header
                                                // subtree finishes, so it always names the
                                                // content-level view being tried at that moment.
                                                int contentMissingId = R.id.appbar;
                                                // appbar is a presence check only. Note the ID is
                                                // appbar here, while other screens use app_bar at
                                                // the root.
                                                if ((AppBarLayout) ViewLookup.findView(mainContent, R.id.appbar) != null) {
                                                    contentMissingId = R.id.appbar_card;
                                                    MaterialCardView appbarCard = (MaterialCardView) ViewLookup.findView(mainContent, R.id.appbar_card);
                                                    if (appbarCard != null) {
                                                        contentMissingId = R.id.center_point;
                                                        View centerPoint = ViewLookup.findView(mainContent, R.id.center_point);
                                                        if (centerPoint != null) {
                                                            contentMissingId = R.id.link_notice_close_btn;
                                                            MaterialButton linkNoticeCloseButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.link_notice_close_btn);
                                                            if (linkNoticeCloseButton != null) {
                                                                contentMissingId = R.id.link_notice_layout;
                                                                MaterialCardView linkNoticeLayout = (MaterialCardView) ViewLookup.findView(mainContent, R.id.link_notice_layout);
                                                                if (linkNoticeLayout != null) {
                                                                    contentMissingId = R.id.link_notice_txt;
                                                                    TextView linkNoticeText = (TextView) ViewLookup.findView(mainContent, R.id.link_notice_txt);
                                                                    if (linkNoticeText != null) {
                                                                        contentMissingId = R.id.location_btn;
                                                                        MaterialButton locationButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.location_btn);
                                                                        if (locationButton != null) {
                                                                            contentMissingId = R.id.location_progressbar;
                                                                            CircularProgressIndicator locationProgressbar = (CircularProgressIndicator) ViewLookup.findView(mainContent, R.id.location_progressbar);
                                                                            if (locationProgressbar != null) {
                                                                                contentMissingId = R.id.main_header_layout;
                                                                                // The header is another include. Its root is later
                                                                                // cast to ConstraintLayout for the header binding.
                                                                                View mainHeader = ViewLookup.findView(mainContent, R.id.main_header_layout);
                                                                                if (mainHeader != null) {
                                                                                    // Header lookups start from mainHeader. realtime_btn
                                                                                    // is found here as a Chip, and the station menu
                                                                                    // below has its own realtime_btn found as a
                                                                                    // MaterialButton. Each is resolved within its own
                                                                                    // subtree.
                                                                                    int headerMissingId = R.id.close_header_btn;
                                                                                    ImageButton closeHeaderButton = (ImageButton) ViewLookup.findView(mainHeader, R.id.close_header_btn);
                                                                                    if (closeHeaderButton != null) {
                                                                                    headerMissingId = R.id.count_progressbar;
                                                                                    CircularProgressIndicator countProgressbar = (CircularProgressIndicator) ViewLookup.findView(mainHeader, R.id.count_progressbar);
                                                                                    if (countProgressbar != null) {
                                                                                    headerMissingId = R.id.line_item_layout;
                                                                                    LinearLayout lineItemLayout = (LinearLayout) ViewLookup.findView(mainHeader, R.id.line_item_layout);
                                                                                    if (lineItemLayout != null) {
                                                                                    headerMissingId = R.id.line_layout;
                                                                                    // line_layout must exist but is not passed to the
                                                                                    // header binding.
                                                                                    if ((LinearLayout) ViewLookup.findView(mainHeader, R.id.line_layout) != null) {
                                                                                    headerMissingId = R.id.loading_progressbar;
                                                                                    CircularProgressIndicator loadingProgressbar = (CircularProgressIndicator) ViewLookup.findView(mainHeader, R.id.loading_progressbar);
                                                                                    if (loadingProgressbar != null) {
                                                                                    headerMissingId = R.id.realtime_btn;
                                                                                    Chip realtimeChip = (Chip) ViewLookup.findView(mainHeader, R.id.realtime_btn);
                                                                                    if (realtimeChip != null) {
                                                                                    headerMissingId = R.id.refresh_time_btn;
                                                                                    MaterialButton refreshTimeButton = (MaterialButton) ViewLookup.findView(mainHeader, R.id.refresh_time_btn);
                                                                                    if (refreshTimeButton != null) {
                                                                                    headerMissingId = R.id.select_line_txt;
                                                                                    TextView selectLineText = (TextView) ViewLookup.findView(mainHeader, R.id.select_line_txt);
                                                                                    if (selectLineText != null) {
                                                                                    headerMissingId = R.id.station_name_layout;
                                                                                    View stationNameLayout = ViewLookup.findView(mainHeader, R.id.station_name_layout);
                                                                                    if (stationNameLayout != null) {
                                                                                    // The header's nested station_name_layout include is
                                                                                    // bound the same way as in case 19, before the
                                                                                    // timetable lookups continue.
                                                                                    NavButtons stationNameBinding = NavButtons.bind(stationNameLayout);
                                                                                    headerMissingId = R.id.station_timetable_desc;
                                                                                    TextView timetableDesc = (TextView) ViewLookup.findView(mainHeader, R.id.station_timetable_desc);
                                                                                    if (timetableDesc != null) {
                                                                                    headerMissingId = R.id.station_timetable_layout;
                                                                                    // The timetable block is looked up from the header
                                                                                    // and then searched as its own subtree with
                                                                                    // timetableMissingId.
                                                                                    View timetableLayout = ViewLookup.findView(mainHeader, R.id.station_timetable_layout);
                                                                                    if (timetableLayout != null) {
                                                                                    // Twelve timetable views in four groups (down 1,
                                                                                    // down 2, up 1, up 2). Each group has a time text,
                                                                                    // its row layout and a summary text, checked in that
                                                                                    // order.
                                                                                    int timetableMissingId = R.id.down_time_1;
                                                                                    TextView downTime1 = (TextView) ViewLookup.findView(timetableLayout, R.id.down_time_1);
                                                                                    if (downTime1 != null) {
                                                                                    timetableMissingId = R.id.down_time_1_layout;
                                                                                    LinearLayout downTime1Layout = (LinearLayout) ViewLookup.findView(timetableLayout, R.id.down_time_1_layout);
                                                                                    if (downTime1Layout != null) {
                                                                                    timetableMissingId = R.id.down_time_1_summary;
                                                                                    TextView downTime1Summary = (TextView) ViewLookup.findView(timetableLayout, R.id.down_time_1_summary);
                                                                                    if (downTime1Summary != null) {
                                                                                    timetableMissingId = R.id.down_time_2;
                                                                                    TextView downTime2 = (TextView) ViewLookup.findView(timetableLayout, R.id.down_time_2);
                                                                                    if (downTime2 != null) {
                                                                                    timetableMissingId = R.id.down_time_2_layout;
                                                                                    LinearLayout downTime2Layout = (LinearLayout) ViewLookup.findView(timetableLayout, R.id.down_time_2_layout);
                                                                                    if (downTime2Layout != null) {
                                                                                    timetableMissingId = R.id.down_time_2_summary;
                                                                                    TextView downTime2Summary = (TextView) ViewLookup.findView(timetableLayout, R.id.down_time_2_summary);
                                                                                    if (downTime2Summary != null) {
                                                                                    timetableMissingId = R.id.up_time_1;
                                                                                    TextView upTime1 = (TextView) ViewLookup.findView(timetableLayout, R.id.up_time_1);
                                                                                    if (upTime1 != null) {
                                                                                    timetableMissingId = R.id.up_time_1_layout;
                                                                                    LinearLayout upTime1Layout = (LinearLayout) ViewLookup.findView(timetableLayout, R.id.up_time_1_layout);
                                                                                    if (upTime1Layout != null) {
                                                                                    timetableMissingId = R.id.up_time_1_summary;
                                                                                    TextView upTime1Summary = (TextView) ViewLookup.findView(timetableLayout, R.id.up_time_1_summary);
                                                                                    if (upTime1Summary != null) {
                                                                                    timetableMissingId = R.id.up_time_2;
                                                                                    TextView upTime2 = (TextView) ViewLookup.findView(timetableLayout, R.id.up_time_2);
                                                                                    if (upTime2 != null) {
                                                                                    timetableMissingId = R.id.up_time_2_layout;
                                                                                    LinearLayout upTime2Layout = (LinearLayout) ViewLookup.findView(timetableLayout, R.id.up_time_2_layout);
                                                                                    if (upTime2Layout != null) {
                                                                                    timetableMissingId = R.id.up_time_2_summary;
                                                                                    TextView upTime2Summary = (TextView) ViewLookup.findView(timetableLayout, R.id.up_time_2_summary);
                                                                                    if (upTime2Summary != null) {
                                                                                    LinearLayout timetableRoot = (LinearLayout) timetableLayout;
                                                                                    // ArrivalViews is filled by assigning fields rather
                                                                                    // than through a constructor. All twelve fields are
                                                                                    // set before it goes to the header binding, so none
                                                                                    // is left at its default.
                                                                                    ArrivalViews arrivalViews = new ArrivalViews(0);
                                                                                    arrivalViews.downTime1 = downTime1;
                                                                                    arrivalViews.downTime1Layout = downTime1Layout;
                                                                                    arrivalViews.downTime1Summary = downTime1Summary;
                                                                                    arrivalViews.downTime2 = downTime2;
                                                                                    arrivalViews.downTime2Layout = downTime2Layout;
                                                                                    arrivalViews.downTime2Summary = downTime2Summary;
                                                                                    arrivalViews.upTime1 = upTime1;
                                                                                    arrivalViews.upTime1Layout = upTime1Layout;
                                                                                    arrivalViews.upTime1Summary = upTime1Summary;
                                                                                    arrivalViews.upTime2 = upTime2;
                                                                                    arrivalViews.upTime2Layout = upTime2Layout;
                                                                                    arrivalViews.upTime2Summary = upTime2Summary;
                                                                                    ConstraintLayout headerRoot = (ConstraintLayout) mainHeader;
                                                                                    // The header binding uses the NavButtons type with
                                                                                    // the header root, its controls, the nested
                                                                                    // station-name binding and the arrival views. The
                                                                                    // same type wraps the station menu below with a
                                                                                    // different argument list.
                                                                                    NavButtons headerBinding = new NavButtons(headerRoot, closeHeaderButton, countProgressbar,
                                                                                            lineItemLayout, loadingProgressbar, realtimeChip, refreshTimeButton,
                                                                                            selectLineText, stationNameBinding, timetableDesc, arrivalViews);
                                                                                    // Back at main_content level. contentMissingId
                                                                                    // resumes with map_img_view only after the whole
                                                                                    // header subtree has been found.
                                                                                    contentMissingId = R.id.map_img_view;
                                                                                    MetroMapView mapImageView = (MetroMapView) ViewLookup.findView(mainContent, R.id.map_img_view);
                                                                                    if (mapImageView != null) {
                                                                                    contentMissingId = R.id.remove_route;
                                                                                    MaterialButton removeRouteButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.remove_route);
                                                                                    if (removeRouteButton != null) {
                                                                                    contentMissingId = R.id.search_clear_btn;
                                                                                    ShapeableImageView searchClearButton = (ShapeableImageView) ViewLookup.findView(mainContent, R.id.search_clear_btn);
                                                                                    if (searchClearButton != null) {
                                                                                    contentMissingId = R.id.search_station;
                                                                                    AutoCompleteTextView searchStation = (AutoCompleteTextView) ViewLookup.findView(mainContent, R.id.search_station);
                                                                                    if (searchStation != null) {
                                                                                    contentMissingId = R.id.show_route;
                                                                                    MaterialButton showRouteButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.show_route);
                                                                                    if (showRouteButton != null) {
                                                                                    contentMissingId = R.id.station_menu_layout;
                                                                                    // The station menu is another include, searched as
                                                                                    // its own subtree.
                                                                                    View stationMenuLayout = ViewLookup.findView(mainContent, R.id.station_menu_layout);
                                                                                    if (stationMenuLayout != null) {
                                                                                    // Menu lookups start from stationMenuLayout and use
                                                                                    // menuMissingId. Nine MaterialButtons and the
                                                                                    // layout_root LinearLayout must all exist.
                                                                                    int menuMissingId = R.id.arrival_btn;
                                                                                    MaterialButton arrivalButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.arrival_btn);
                                                                                    if (arrivalButton != null) {
                                                                                    menuMissingId = R.id.bike_btn;
                                                                                    MaterialButton bikeButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.bike_btn);
                                                                                    if (bikeButton != null) {
                                                                                    menuMissingId = R.id.bus_btn;
                                                                                    MaterialButton busButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.bus_btn);
                                                                                    if (busButton != null) {
                                                                                    menuMissingId = R.id.info_btn;
                                                                                    MaterialButton infoButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.info_btn);
                                                                                    if (infoButton != null) {
                                                                                    menuMissingId = R.id.layout_root;
                                                                                    LinearLayout menuRootLayout = (LinearLayout) ViewLookup.findView(stationMenuLayout, R.id.layout_root);
                                                                                    if (menuRootLayout != null) {
                                                                                    menuMissingId = R.id.map_btn;
                                                                                    MaterialButton mapButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.map_btn);
                                                                                    if (mapButton != null) {
                                                                                    menuMissingId = R.id.realtime_btn;
                                                                                    MaterialButton realtimeButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.realtime_btn);
                                                                                    if (realtimeButton != null) {
                                                                                    menuMissingId = R.id.start_btn;
                                                                                    MaterialButton startButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.start_btn);
                                                                                    if (startButton != null) {
                                                                                    menuMissingId = R.id.timetable_btn;
                                                                                    MaterialButton timetableButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.timetable_btn);
                                                                                    if (timetableButton != null) {
                                                                                    menuMissingId = R.id.transit_btn;
                                                                                    MaterialButton transitButton = (MaterialButton) ViewLookup.findView(stationMenuLayout, R.id.transit_btn);
                                                                                    if (transitButton != null) {
                                                                                    ConstraintLayout menuRoot = (ConstraintLayout) stationMenuLayout;
                                                                                    // The menu binding's arguments after the root
                                                                                    // include nine MaterialButtons. Their order must
                                                                                    // match the constructor exactly, since any swap
                                                                                    // still compiles.
                                                                                    NavButtons menuBinding = new NavButtons(menuRoot, arrivalButton, bikeButton,
                                                                                            busButton, infoButton, menuRootLayout, mapButton,
                                                                                            realtimeButton, startButton, timetableButton, transitButton);
                                                                                    contentMissingId = R.id.toolbar;
                                                                                    // Content-level lookups resume after the menu
                                                                                    // binding is built, so a missing toolbar is reported
                                                                                    // only once every menu button has been found.
                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findView(mainContent, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                    contentMissingId = R.id.weather_layout;
                                                                                    LinearLayout weatherLayout = (LinearLayout) ViewLookup.findView(mainContent, R.id.weather_layout);
                                                                                    if (weatherLayout != null) {
                                                                                    contentMissingId = R.id.weather_summary;
                                                                                    TextView weatherSummary = (TextView) ViewLookup.findView(mainContent, R.id.weather_summary);
                                                                                    if (weatherSummary != null) {
                                                                                    contentMissingId = R.id.zoom_in_btn;
                                                                                    MaterialButton zoomInButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.zoom_in_btn);
                                                                                    if (zoomInButton != null) {
                                                                                    contentMissingId = R.id.zoom_out_btn;
                                                                                    MaterialButton zoomOutButton = (MaterialButton) ViewLookup.findView(mainContent, R.id.zoom_out_btn);
                                                                                    if (zoomOutButton != null) {
                                                                                    ConstraintLayout contentRoot = (ConstraintLayout) mainContent;
                                                                                    // Groups every main_content child plus the header
                                                                                    // and menu bindings. Several arguments share the
                                                                                    // MaterialButton and MaterialCardView types, so
                                                                                    // their order must match the constructor.
                                                                                    MainContentBinding mainContentBinding = new MainContentBinding(appbarCard, centerPoint, linkNoticeCloseButton,
                                                                                            linkNoticeLayout, linkNoticeText, locationButton, locationProgressbar,
                                                                                            headerBinding, mapImageView, removeRouteButton, searchClearButton,
                                                                                            searchStation, showRouteButton, menuBinding, toolbar, weatherLayout,
                                                                                            weatherSummary, zoomInButton, zoomOutButton);
                                                                                    // The activity root must be a RelativeLayout here,
                                                                                    // unlike the ConstraintLayout roots of the other
                                                                                    // binding branches. A different root type throws
                                                                                    // ClassCastException.
                                                                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                    // nav_view is the last lookup and starts from the
                                                                                    // root view again. Its failure ID is therefore
                                                                                    // stored in adMissingId and reported with view's
                                                                                    // resources.
                                                                                    adMissingId = R.id.nav_view;
                                                                                    NavigationView navigationView = (NavigationView) ViewLookup.findView(view, R.id.nav_view);
                                                                                    if (navigationView != null) {
                                                                                        return new ActivityMainBinding(rootLayout, adDivider, adLayout, adView, adaptiveAdFrame,
                                                                                                adfitView, drawerLayout, mainContentBinding, navigationView);
                                                                                    }
                                                                                    // At this point every other view in all four levels
                                                                                    // has been found, so only nav_view can be missing.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(view.getResources().getResourceName(adMissingId)));
                                                                                    return null;
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    // Reached when toolbar, weather_layout,
                                                                                    // weather_summary, zoom_in_btn or zoom_out_btn is
                                                                                    // missing after the menu has been found.
                                                                                    // contentMissingId names which one.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(mainContent.getResources().getResourceName(contentMissingId)));
                                                                                    return null;
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    // Reached when a station-menu lookup fails. The name
                                                                                    // comes from menuMissingId, so a missing bus_btn
                                                                                    // gives a message ending in id/bus_btn.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(stationMenuLayout.getResources().getResourceName(menuMissingId)));
                                                                                    return null;
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    // Covers failures from map_img_view through
                                                                                    // station_menu_layout, all looked up from
                                                                                    // mainContent after the header block was found.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(mainContent.getResources().getResourceName(contentMissingId)));
                                                                                    return null;
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    // A missing timetable view is reported here through
                                                                                    // timetableMissingId. For example, if
                                                                                    // up_time_1_layout is absent, the six down-time
                                                                                    // views and up_time_1 have already been found.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(timetableLayout.getResources().getResourceName(timetableMissingId)));
                                                                                    return null;
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    }
                                                                                    // Header failures from close_header_btn through
                                                                                    // station_timetable_layout. Failures inside the
                                                                                    // timetable block were reported by the branch above
                                                                                    // instead.
                                                                                    Errors.missing("Missing required view with ID: "
                                                                                            .concat(mainHeader.getResources().getResourceName(headerMissingId)));
                                                                                    return null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Content failures before the header subtree: appbar
                                                // through main_header_layout.
                                                Errors.missing("Missing required view with ID: "
                                                        .concat(mainContent.getResources().getResourceName(contentMissingId)));
                                                return null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Root-level failures: a view in the ad block, drawer_layout or main_content.
                    Errors.missing("Missing required view with ID: ".concat(view.getResources().getResourceName(adMissingId)));
                    return null;
                }
            case 23:
                {
                    StationViewModel stationViewModel = (StationViewModel) target;
                    // The value is set to TRUE first, so it has already changed before any task is
                    // posted. With no callback, this is the only effect.
                    stationViewModel.liveData.setValue(Boolean.TRUE);
                    CallbackHandle callback = stationViewModel.callback;
                    // A null callback silently skips the post. Unit is returned either way, so the
                    // caller cannot tell whether a task was queued.
                    if (callback != null) {
                        callback.post(new ViewModelTask(stationViewModel, 20));
                    }
                    return unit;
                }
            case 24:
                // The saved-state handle of a navigation back-stack entry; the library's entry checks
                // that it is on the back stack and not destroyed.
                return ((NavBackStackEntry) target).getSavedStateHandle();
            case 25:
                // Places the target string in the first argument and leaves the other two null. A
                // null target passes the String cast and is stored as is.
                return new NavRouteArgs((String) target, null, null);
            case 26:
                // The navigation controller of a host fragment; the library's NavHostFragment sets it
                // up (lifecycle, view-model store, navigators, saved state, graph).
                return ((NavHostFragment) target).getNavController();
            case 27:
                // A new handle is built for each call around the DataSourceOwner target.
                return new DataSourceHandle((DataSourceOwner) target);
            case 28:
                {
                    // Forwards the stored argument to the call's source and returns its result
                    // unchanged. A null source throws NullPointerException here.
                    DeferredCall call = (DeferredCall) target;
                    return call.source.resolve(call.argument);
                }
            default:
                {
                    // Any classId not matched above, including negative values, gets a new random
                    // UUID. Its string form is 36 characters in the 8-4-4-4-12 hex layout, and
                    // each call yields a different value with overwhelming probability.
                    UUID uuid = UUID.randomUUID();
                    String s = uuid.toString();
                    return s;
                }
        }
    }
}
