/*
 * Handles clicks for the main subway screen with a single listener class. The int action given at
 * construction chooses which handler runs. Each handler reads from, or writes to, the owning
 * MainActivity's view binding and its StationViewModel: it opens another screen or an outside app,
 * zooms the map, or sets a route endpoint. The start, transit and arrival station fields on the
 * view model are shared by the route cases, which clear a conflicting role before assigning a new
 * one. Only action 0 reaches the drawer-closing code after the switch; every other branch returns
 * first.
 */
package unnamed;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.chip.Chip;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationMapEntity;
import com.dormeno.subway.model.LinkMenu;
import com.dormeno.subway.ui.bike.BikeMapActivity;
import com.dormeno.subway.ui.board.BoardActivity;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class MainActivityClickListener
implements View.OnClickListener {
    /**
     * 0 closes the drawer and 1 through 25 have their own branch. Any other value takes the
     * default branch, which dismisses the link notice.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int n) {
        this.action = n;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        float f = 0.0f;
        String emptyText = "";
        Double missingLongitude = null;
        MainActivity mainActivity = this.activity;
        switch (n) {
            // Hides the notice and saves its id under "close_link_notice_id". A null id is saved
            // as the empty string, and apply() writes the value asynchronously.
            default: {
                n = MainActivity.defaultCode;
                mainActivity.getBinding().content.noticeLayout.setVisibility(View.GONE);
                PreferenceStore preferenceStore = mainActivity.getPref();
                String noticeId = mainActivity.getSessionData().linkNoticeId;
                String closedNoticeId = noticeId != null ? noticeId : emptyText;
                preferenceStore.prefs.edit().putString("close_link_notice_id", closedNoticeId).apply();
                return;
            }
            case 25: {
                n = MainActivity.defaultCode;
                // Clears the search box.
                mainActivity.getBinding().content.searchEditText.setText((CharSequence) "");
                return;
            }
            case 24: {
                n = MainActivity.defaultCode;
                StationViewModel viewModel = mainActivity.getViewModel();
                // The clicked view's tag must hold a StationEntity, or the cast throws
                // ClassCastException. Unlike cases 13 and 15, which pass a chip's checked state,
                // this case passes null as the second argument.
                Object tag = view.getTag();
                viewModel.updateFavorite((StationEntity) tag, null);
                return;
            }
            case 23: {
                n = MainActivity.defaultCode;
                // The tag must be a LinkMenu. Links starting with "http" open in a VIEW intent.
                // Links starting with "market" try to launch the installed app named by the id
                // query parameter. A null link, or one matching neither prefix, does nothing.
                LinkMenu linkMenu = (LinkMenu) view.getTag();
                String link = linkMenu.getLink();
                if (link != null && StringChecks.startsWith(link, "http", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(linkMenu.getLink()));
                    mainActivity.startActivity(intent);
                } else {
                    link = linkMenu.getLink();
                    if (link != null && StringChecks.startsWith(link, "market", false)) {
                        String packageName = Uri.parse(linkMenu.getLink()).getQueryParameter("id");
                        try {
                            // getLaunchIntentForPackage returns null when no such package, or no
                            // launcher entry, exists; an absent id is looked up as the empty name.
                            // startActivity(null) then throws, and the catch falls back to viewing
                            // the market link itself.
                            mainActivity.startActivity(mainActivity.getPackageManager()
                                    .getLaunchIntentForPackage(packageName != null ? packageName : emptyText));
                        }
                        catch (Exception exception) {
                            Logger3.log();
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(linkMenu.getLink()));
                                mainActivity.startActivity(intent);
                            }
                            catch (Exception exception2) {
                                Logger3.log();
                            }
                        }
                    }
                }
                return;
            }
            case 22: {
                n = MainActivity.defaultCode;
                // Cancels the view model's loading job if one exists, then hides the progress
                // overlay whether or not a job was running.
                Job loadingJob = mainActivity.getViewModel().loadingJob;
                if (loadingJob != null) {
                    loadingJob.cancel(null);
                }
                mainActivity.getBinding().content.stationPanel.progressLayout.setVisibility(View.GONE);
                return;
            }
            case 21: {
                n = MainActivity.defaultCode;
                List permissions = PermissionUtils.locationPermissions;
                // With every location permission granted, this searches for the nearest station.
                // If the system says a rationale should be shown, a dialog offers cancel or the
                // permission settings. Otherwise the permissions are requested with request code
                // 1.
                if (PermissionUtils.allGranted(mainActivity, permissions)) {
                    mainActivity.getViewModel().findNearestStation(mainActivity);
                } else if (PermissionUtils.shouldShowRationale(mainActivity, permissions)) {
                    ConfirmDialogFragment dialog = new ConfirmDialogFragment(mainActivity.getString(R.string.alert), mainActivity.getString(R.string.not_have_permission), mainActivity.getString(R.string.cancel), mainActivity.getString(R.string.permission_setting));
                    dialog.show(mainActivity.getSupportFragmentManager(), "DenyPermissionDialog");
                } else {
                    ChipColors.requestPermissions(mainActivity, (String[]) permissions.toArray(new String[0]), 1);
                }
                return;
            }
            case 20: {
                n = MainActivity.defaultCode;
                float maxScale = mainActivity.getBinding().content.subwayMapView.getMaxScale();
                float minScale = mainActivity.getBinding().content.subwayMapView.getMinScale();
                // Toggles between two zoom levels. At or above max scale it animates to the
                // midpoint, otherwise to min. Example: with min 1 and max 5, scale 5 goes to 3 and
                // scale 3 goes to 1.
                float targetScale = mainActivity.getBinding().content.subwayMapView.getScale() >= maxScale ? (maxScale + minScale) / 2.0f : minScale;
                SubsamplingScaleImageView.AnimationBuilder builder = mainActivity.getBinding().content.subwayMapView.animateScale(targetScale);
                // Each builder step is null-checked before start(). The animation lasts 250 ms and
                // is not interruptible, so touches during it do not cancel it.
                if (builder != null && (builder = builder.withDuration(250L)) != null && (builder = builder.withInterruptible(false)) != null) {
                    builder.start();
                }
                return;
            }
            case 19: {
                n = MainActivity.defaultCode;
                float maxScale = mainActivity.getBinding().content.subwayMapView.getMaxScale();
                float minScale = mainActivity.getBinding().content.subwayMapView.getMinScale();
                float middleScale = (maxScale + minScale) / 2.0f;
                float scale = mainActivity.getBinding().content.subwayMapView.getScale();
                // Below the midpoint but at least min, this animates to the midpoint; otherwise it
                // animates to max. Example: with min 1 and max 5, scale 2 goes to 3, scale 3 goes
                // to 5, and scale 0.5 goes to 5.
                float targetScale = !(scale >= middleScale) && scale >= minScale ? middleScale : maxScale;
                SubsamplingScaleImageView.AnimationBuilder builder = mainActivity.getBinding().content.subwayMapView.animateScale(targetScale);
                if (builder != null && (builder = builder.withDuration(250L)) != null && (builder = builder.withInterruptible(false)) != null) {
                    builder.start();
                }
                return;
            }
            case 18: {
                n = MainActivity.defaultCode;
                // The activity owns the route reset; this only forwards the tap.
                mainActivity.resetRouteState();
                return;
            }
            case 17: {
                n = MainActivity.defaultCode;
                mainActivity.openRouteFromSelection();
                return;
            }
            case 16: {
                n = MainActivity.defaultCode;
                // Opens a store details page built from a fixed package id with launch=true.
                // setPackage limits resolution to the store app. If that app is absent,
                // startActivity throws, the exception is swallowed and nothing opens.
                Uri.Builder uriBuilder = Uri.parse("https://play.google.com/store/apps/details").buildUpon().appendQueryParameter("id", "com.dormeno.weather").appendQueryParameter("launch", "true");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uriBuilder.build());
                intent.setPackage("com.android.vending");
                try {
                    mainActivity.startActivity(intent);
                }
                catch (Exception exception) {
                    // Play Store not available
                }
                return;
            }
            case 15: {
                n = MainActivity.defaultCode;
                StationViewModel viewModel = mainActivity.getViewModel();
                // The clicked view is cast to Chip, so this action must only be attached to a
                // Chip. The selected station may be null when it reaches updateFavorite.
                StationEntity station = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                // The realtime switch follows the chip's checked state after the tap.
                viewModel.updateFavorite(station, ((Chip) view).isChecked());
                return;
            }
            case 14: {
                n = MainActivity.defaultCode;
                // Cases 14, 7, 6 and 5 share one pattern: pass the selected station as the
                // Parcelable extra "station", start the screen, then hide the station popup. A
                // null selection is put as a null extra.
                Intent intent = new Intent(mainActivity.getApplicationContext(), BikeMapActivity.class);
                intent.putExtra("station", (Parcelable) mainActivity.getViewModel().selectedStation.getValue());
                mainActivity.startActivity(intent);
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 13: {
                n = MainActivity.defaultCode;
                // Unlike case 15, this reads the favorite chip from the station panel binding
                // rather than from the clicked view.
                mainActivity.getViewModel().updateFavorite((StationEntity) mainActivity.getViewModel().selectedStation.getValue(), ((Chip) mainActivity.getBinding().content.stationPanel.favoriteChip).isChecked());
                return;
            }
            case 12: {
                n = MainActivity.defaultCode;
                StationEntity station = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                // With no station selected, this returns at once and the popup stays visible.
                // Otherwise it tries a custom-scheme location URI first. If no app resolves it, a
                // market details page is tried. If neither resolves, nothing starts, but the popup
                // is still hidden.
                if (station == null) return;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("shining_bus://ex_location?latitude=" + station.getLatitude() + "&longitude=" + station.getLongitude()));
                if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                    mainActivity.startActivity(intent);
                } else {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.dormeno.mybus"));
                    if (storeIntent.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.startActivity(storeIntent);
                    }
                }
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 11: {
                n = MainActivity.defaultCode;
                StationEntity station = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                // With no station selected, both coordinates are appended as the text "null",
                // giving "geo:null,null". resolveActivity is checked before starting, so a missing
                // handler cannot throw here.
                Uri uri = Uri.parse(new StringBuilder("geo:").append(station != null ? station.getLatitude() : null).append(',')
                        .append(station != null ? station.getLongitude() : missingLongitude).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                    mainActivity.startActivity(intent);
                }
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            // Sets the selected map station as the arrival endpoint. If its code equals the start
            // station's code, start is cleared; only otherwise is the transit code checked and
            // cleared. At most one other role is freed, so one station never holds two roles at
            // once.
            case 10: {
                n = MainActivity.defaultCode;
                StationViewModel viewModel = mainActivity.getViewModel();
                StationEntity startStation = viewModel.startStation;
                String startCode = startStation != null ? startStation.getCode() : null;
                StationMapEntity mapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                // Intrinsics.areEqual treats two nulls as equal. With no start station and no
                // selected map station, the first branch runs and simply re-clears an already-null
                // start.
                if (Intrinsics.areEqual(startCode, mapStation != null ? mapStation.getCode() : null)) {
                    mainActivity.getViewModel().startStation = null;
                    mainActivity.getBinding().content.subwayMapView.setStartStationPoint(null);
                } else {
                    StationEntity transitStation = viewModel.transitStation;
                    String transitCode = transitStation != null ? transitStation.getCode() : null;
                    StationMapEntity currentMapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                    if (Intrinsics.areEqual(transitCode, currentMapStation != null ? currentMapStation.getCode() : null)) {
                        mainActivity.getViewModel().transitStation = null;
                        mainActivity.getBinding().content.subwayMapView.setTransitStationPoint(null);
                    }
                }
                StationMapEntity xSource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                // x and y are read separately and each falls back to 0, so a missing map station
                // marks the point at (0, 0).
                float x = xSource != null ? xSource.getX() : 0.0f;
                StationMapEntity ySource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                PointF point = new PointF(x, ySource != null ? ySource.getY() : f);
                mainActivity.getBinding().content.subwayMapView.setArrivalStationPoint(point);
                // The endpoint entity comes from selectedStation, while the map marker comes from
                // selectedMapStation. Both are read at click time and assigned before the route is
                // opened and the button tint is refreshed.
                mainActivity.getViewModel().arrivalStation = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                mainActivity.openRouteFromSelection();
                mainActivity.updateRouteButtonTint();
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            // Same flow as case 10, for the transit endpoint. It frees the role only from start
            // or, failing that, from arrival.
            case 9: {
                n = MainActivity.defaultCode;
                StationViewModel viewModel = mainActivity.getViewModel();
                StationEntity startStation = viewModel.startStation;
                String startCode = startStation != null ? startStation.getCode() : null;
                StationMapEntity mapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                if (Intrinsics.areEqual(startCode, mapStation != null ? mapStation.getCode() : null)) {
                    mainActivity.getViewModel().startStation = null;
                    mainActivity.getBinding().content.subwayMapView.setStartStationPoint(null);
                } else {
                    StationEntity arrivalStation = viewModel.arrivalStation;
                    String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                    StationMapEntity currentMapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                    if (Intrinsics.areEqual(arrivalCode, currentMapStation != null ? currentMapStation.getCode() : null)) {
                        mainActivity.getViewModel().arrivalStation = null;
                        mainActivity.getBinding().content.subwayMapView.setArrivalStationPoint(null);
                    }
                }
                StationMapEntity xSource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                float x = xSource != null ? xSource.getX() : 0.0f;
                StationMapEntity ySource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                PointF point = new PointF(x, ySource != null ? ySource.getY() : f);
                mainActivity.getBinding().content.subwayMapView.setTransitStationPoint(point);
                mainActivity.getViewModel().transitStation = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                mainActivity.openRouteFromSelection();
                mainActivity.updateRouteButtonTint();
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            // Same flow as case 10, for the start endpoint. It frees the role only from transit
            // or, failing that, from arrival.
            case 8: {
                n = MainActivity.defaultCode;
                StationViewModel viewModel = mainActivity.getViewModel();
                StationEntity transitStation = viewModel.transitStation;
                String transitCode = transitStation != null ? transitStation.getCode() : null;
                StationMapEntity mapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                if (Intrinsics.areEqual(transitCode, mapStation != null ? mapStation.getCode() : null)) {
                    mainActivity.getViewModel().transitStation = null;
                    mainActivity.getBinding().content.subwayMapView.setTransitStationPoint(null);
                } else {
                    StationEntity arrivalStation = viewModel.arrivalStation;
                    String arrivalCode = arrivalStation != null ? arrivalStation.getCode() : null;
                    StationMapEntity currentMapStation = (StationMapEntity) viewModel.selectedMapStation.getValue();
                    if (Intrinsics.areEqual(arrivalCode, currentMapStation != null ? currentMapStation.getCode() : null)) {
                        mainActivity.getViewModel().arrivalStation = null;
                        mainActivity.getBinding().content.subwayMapView.setArrivalStationPoint(null);
                    }
                }
                StationMapEntity xSource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                float x = xSource != null ? xSource.getX() : 0.0f;
                StationMapEntity ySource = (StationMapEntity) mainActivity.getViewModel().selectedMapStation.getValue();
                PointF point = new PointF(x, ySource != null ? ySource.getY() : f);
                mainActivity.getBinding().content.subwayMapView.setStartStationPoint(point);
                mainActivity.getViewModel().startStation = (StationEntity) mainActivity.getViewModel().selectedStation.getValue();
                mainActivity.openRouteFromSelection();
                mainActivity.updateRouteButtonTint();
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 7: {
                n = MainActivity.defaultCode;
                Intent intent = new Intent(mainActivity.getApplicationContext(), RealtimeListActivity.class);
                intent.putExtra("station", (Parcelable) mainActivity.getViewModel().selectedStation.getValue());
                mainActivity.startActivity(intent);
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 6: {
                n = MainActivity.defaultCode;
                Intent intent = new Intent(mainActivity.getApplicationContext(), TimetableActivity.class);
                intent.putExtra("station", (Parcelable) mainActivity.getViewModel().selectedStation.getValue());
                mainActivity.startActivity(intent);
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 5: {
                n = MainActivity.defaultCode;
                Intent intent = new Intent(mainActivity.getApplicationContext(), StationInfoActivity.class);
                intent.putExtra("station", (Parcelable) mainActivity.getViewModel().selectedStation.getValue());
                mainActivity.startActivity(intent);
                mainActivity.getBinding().content.stationPopup.popupLayout.setVisibility(View.GONE);
                return;
            }
            case 4: {
                n = MainActivity.defaultCode;
                // Cases 4 through 1 start a drawer destination and return. The drawer is left open
                // because they return before the closing code below.
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), SettingActivity.class));
                return;
            }
            case 3: {
                n = MainActivity.defaultCode;
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), BoardActivity.class));
                return;
            }
            case 2: {
                n = MainActivity.defaultCode;
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), LostCenterActivity.class));
                return;
            }
            case 1: {
                n = MainActivity.defaultCode;
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), LastSubwayNotiActivity.class));
                return;
            }
            case 0: 
        }
        n = MainActivity.defaultCode;
        // Reached only for action 0, whose empty case label falls out of the switch.
        mainActivity.getBinding().drawerLayout.closeDrawers();
    }
}
