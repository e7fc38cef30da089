/*
 * Acts as a callback for ItxTimetableActivity, with behaviour chosen by mode. Mode 0 takes a
 * station name and fills the station header: it finds the neighbouring names in
 * SlideAnimationBase.stationNames, loads all three stations from the DAO, and orders the
 * neighbours by the RTL preference. It then sets the names, shows foreign sub-names for non-Korean
 * locales, tints the line badge and wires the neighbour click handlers. Any other mode takes a
 * list of times, hands it to the list adapter and posts follow-up work. Both paths return Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class TimetableStationBinder implements ValueMapper {
    public final int mode;
    public final ItxTimetableActivity activity;

    public TimetableStationBinder(ItxTimetableActivity itxTimetableActivity, int i) {
        this.mode = i;
        this.activity = itxTimetableActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        ItxTimetableActivity itxTimetableActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = ItxTimetableActivity.DEFAULT_STATE;
                // Throws a NullPointerException on a null name before any lookup or view change.
                str.getClass();
                int indexOf = ArrayUtils.indexOf(SlideAnimationBase.stationNames, str);
                // The entry at index 0 has no previous neighbour and gets an empty name.
                String str2 = indexOf > 0 ? SlideAnimationBase.stationNames[indexOf - 1] : "";
                // Only indices below 13 get a next neighbour; index 13 or above gets an empty
                // name.
                String str3 = indexOf < 13 ? SlideAnimationBase.stationNames[indexOf + 1] : "";
                StationEntity findByName = ((StationDao) itxTimetableActivity.getMetroDao()).findByName(str, "Se");
                // The neighbours sit in mutable ListRef holders so that the swap below and the
                // click listeners share one slot. Each listener receives the holder rather than
                // the entity, and so sees the value after swapping.
                ListRef objectRef = new ListRef();
                objectRef.value = ((StationDao) itxTimetableActivity.getMetroDao()).findByName(str2, "Se");
                ListRef objectRef2 = new ListRef();
                objectRef2.value = ((StationDao) itxTimetableActivity.getMetroDao()).findByName(str3, "Se");
                PreferenceStore preferenceStore = itxTimetableActivity.pref;
                if (preferenceStore == null) {
                    RuntimeChecks.throwUninitialized("pref");
                    throw null;
                }
                // Swap neighbours so previous/next follow the configured direction.
                if (!preferenceStore.isRtl()) {
                    StationEntity stationEntity = (StationEntity) objectRef.value;
                    objectRef.value = (StationEntity) objectRef2.value;
                    objectRef2.value = stationEntity;
                }
                // The sub-name is hidden first so it stays gone when the locale check below fails.
                itxTimetableActivity.getBinding().stationHeader.stationSubName.setVisibility(View.GONE);
                TextView textView = itxTimetableActivity.getBinding().stationHeader.stationName;
                // A station missing from the DAO shows an empty name rather than null; every name
                // set below uses the same fallback.
                String name = findByName != null ? findByName.getName() : null;
                String str4 = "";
                if (name == null) {
                    name = "";
                }
                textView.setText(name);
                // Compares display-language names, so any default locale whose language name
                // differs from Korean's shows foreign names; an English locale shows them and a
                // Korean one does not.
                if (true ^ RuntimeChecks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                    itxTimetableActivity.getBinding().stationHeader.stationSubName.setVisibility(View.VISIBLE);
                    TextView textView2 = itxTimetableActivity.getBinding().stationHeader.stationSubName;
                    String foreignName = findByName != null ? findByName.getForeignName() : null;
                    if (foreignName == null) {
                        foreignName = "";
                    }
                    textView2.setText(foreignName);
                }
                // Looks up a colour resource id for a fixed line key and passes it to getColor to
                // tint the badge background.
                int lineColor = SubwayUtils.getLineColor("chun");
                Drawable background = itxTimetableActivity.getBinding().stationHeader.lineBadge.getBackground();
                // Throws a NullPointerException here if the badge has no background, before
                // setTint is reached.
                background.getClass();
                background.setTint(itxTimetableActivity.getColor(lineColor));
                TextView textView3 = (TextView) itxTimetableActivity.getBinding().stationHeader.prevStationName;
                StationEntity stationEntity2 = (StationEntity) objectRef.value;
                String prevName = stationEntity2 != null ? stationEntity2.getName() : null;
                if (prevName == null) {
                    prevName = "";
                }
                textView3.setText(prevName);
                if (true ^ RuntimeChecks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                    ((TextView) itxTimetableActivity.getBinding().stationHeader.prevStationSubName).setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) itxTimetableActivity.getBinding().stationHeader.prevStationSubName;
                    StationEntity stationEntity3 = (StationEntity) objectRef.value;
                    String prevForeignName = stationEntity3 != null ? stationEntity3.getForeignName() : null;
                    if (prevForeignName == null) {
                        prevForeignName = "";
                    }
                    textView4.setText(prevForeignName);
                }
                itxTimetableActivity.getBinding().stationHeader.prevStationLayout.setOnClickListener(new StationClickListener(objectRef, itxTimetableActivity, 0));
                TextView textView5 = itxTimetableActivity.getBinding().stationHeader.nextStationName;
                StationEntity stationEntity4 = (StationEntity) objectRef2.value;
                String nextName = stationEntity4 != null ? stationEntity4.getName() : null;
                if (nextName == null) {
                    nextName = "";
                }
                textView5.setText(nextName);
                if (true ^ RuntimeChecks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                    ((TextView) itxTimetableActivity.getBinding().stationHeader.nextStationSubName).setVisibility(View.VISIBLE);
                    TextView textView6 = (TextView) itxTimetableActivity.getBinding().stationHeader.nextStationSubName;
                    StationEntity stationEntity5 = (StationEntity) objectRef2.value;
                    // Checks both the entity and its foreign name for null, leaving the empty
                    // fallback in place if either is missing.
                    if (stationEntity5 != null) {
                        String nextForeignName = stationEntity5.getForeignName();
                        if (nextForeignName != null) {
                            str4 = nextForeignName;
                        }
                    }
                    textView6.setText(str4);
                }
                ((LinearLayout) itxTimetableActivity.getBinding().stationHeader.nextStationLayout).setOnClickListener(new StationClickListener(objectRef2, itxTimetableActivity, 1));
                return unit;
            default:
                // In the default mode, obj must be an ArrayList and the adapter must be a
                // TimeListAdapter, or the cast fails.
                ArrayList arrayList = (ArrayList) obj;
                int i3 = ItxTimetableActivity.DEFAULT_STATE;
                RecyclerView.Adapter adapter = itxTimetableActivity.getBinding().timeList.getAdapter();
                // Throws a NullPointerException if the list has no adapter yet.
                adapter.getClass();
                ((TimeListAdapter) adapter).submitList(arrayList);
                // Posting defers the follow-up to a later pass of the view's message queue, after
                // the submit call has returned; the runnable gets the same list and the activity.
                itxTimetableActivity.getBinding().timeList.post(new TaskRunnable(0, arrayList, itxTimetableActivity));
                return unit;
        }
    }
}
