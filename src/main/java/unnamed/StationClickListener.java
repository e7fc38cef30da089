/*
 * Click handler for two screens. With an ItxTimetableActivity it pushes the name of the station
 * held in holder into that activity's view model. Otherwise actionType picks an action on a
 * StationInfoActivity: 0 selects the station stored in the clicked view's tag, 1 finishes the
 * activity, 2 opens TimetableActivity for the selected station, and 3 opens a geo: URI for its
 * coordinates. Any other value tries up to three map search intents in turn, moving to the next
 * only when the previous one throws.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

public final class StationClickListener implements View.OnClickListener
{
    public final int actionType;
    public final StationInfoActivity activity;
    
    /** The ITX timetable header (TimetableStationBinder): holder.value is the station shown on that side. */
    public final ListRef holder;
    public final ItxTimetableActivity itxActivity;

    public StationClickListener(final StationInfoActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.holder = null;
        this.itxActivity = null;
    }

    /** actionType 0 the previous, 1 the next station of the ITX header: its timetable is shown. */
    public StationClickListener(final ListRef holder, final ItxTimetableActivity itxActivity, final int actionType) {
        this.actionType = actionType;
        this.activity = null;
        this.holder = holder;
        this.itxActivity = itxActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Only the three-argument constructor sets itxActivity, so this path uses holder and never
        // consults actionType.
        if (this.itxActivity != null) {
            final StationEntity station = (StationEntity) this.holder.value;
            // A null holder value means no station on that side, and the click does nothing.
            if (station != null) {
                this.itxActivity.getViewModel().stationName.setValue(station.getName());
            }
            return;
        }
        final int actionType = this.actionType;
        final StationInfoActivity activity = this.activity;
        switch (actionType) {
            case 0: {
                // The clicked view's tag is cast to StationEntity, so it must hold one or null.
                final StationEntity entity = (StationEntity) view.getTag();
                activity.getViewModel().selectedStation.setValue(entity);
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            case 2: {
                final StationEntity entity = (StationEntity) activity.getViewModel().selectedStation.getValue();
                // Nothing happens when no station is selected.
                if (entity != null) {
                    final Intent intent = new Intent(activity.getApplicationContext(), TimetableActivity.class);
                    intent.putExtra("station", entity);
                    activity.startActivity(intent);
                }
                return;
            }
            case 3: {
                final StationEntity entity = (StationEntity) activity.getViewModel().selectedStation.getValue();
                final Uri uri = Uri.parse(new StringBuilder("geo:").append(entity != null ? entity.getLatitude() : null).append(',')
                        .append(entity != null ? entity.getLongitude() : null).toString());
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity returns null when no installed app handles the geo URI; checking
                // it keeps startActivity from throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                final StationEntity entity = (StationEntity) activity.getViewModel().selectedStation.getValue();
                if (entity != null) {
                    // Try Naver Map first, then Kakao Map, then Google Maps.
                    int opened = 1;
                    int openedNaver;
                    try {
                        final String name = entity.getName();
                        // The suffix string is appended to the name unless textEquals finds it
                        // already matches the text from StringHelpers.lastIndex(name) on, so it is
                        // not doubled; the app's package name goes in as appname.
                        final String url = "nmap://search?query="
                                + (!StringHelpers.textEquals(name.substring(StringHelpers.lastIndex(name)), "\uc5ed", false) ? name.concat("\uc5ed") : name)
                                + " \ub9db\uc9d1&appname=" + activity.getPackageName();
                        "Url: ".concat(url);
                        final Object[] args = new Object[0];
                        LogTree.debug(args);
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        // startActivity throws when no app handles the nmap: scheme, and the catch
                        // turns that into openedNaver 0.
                        activity.startActivity(intent);
                        openedNaver = 1;
                    } catch (Exception e) {
                        LogTree.error();
                        openedNaver = 0;
                    }
                    // The second attempt runs only when the first one threw.
                    if (openedNaver == 0) {
                        try {
                            // This query is built from the station's latitude and longitude rather
                            // than its name.
                            final String url = "kakaomap://search?q=\ub9db\uc9d1&p=" + entity.getLatitude() + "," + entity.getLongitude();
                            "Url: ".concat(url);
                            final Object[] args = new Object[0];
                            LogTree.debug(args);
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            LogTree.error();
                            opened = 0;
                        }
                    } else {
                        // A successful first attempt carries over into opened, which skips both
                        // fallbacks.
                        opened = openedNaver;
                    }
                    if (opened == 0) {
                        try {
                            final Uri uri = Uri.parse("geo:" + entity.getLatitude() + "," + entity.getLongitude() + "?q=\ub9db\uc9d1");
                            final Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // setPackage limits the intent to that one package; if it is missing,
                            // startActivity throws and the catch only logs.
                            intent.setPackage("com.google.android.apps.maps");
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            LogTree.error();
                        }
                    }
                }
                return;
            }
        }
    }
}
