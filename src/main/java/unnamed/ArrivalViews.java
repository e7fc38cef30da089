package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The four next-train rows of the main station card (station_timetable_layout, layout_near_timetable):
 * up and down, first and second train. SwitchProvider fills the id-named fields one by one; the
 * NavButtons header then calls withNames() to set the names MainActivityUpdater reads (top = up,
 * bottom = down; Title = the time view, Time = the destination summary view).
 */
public final class ArrivalViews {
    public TextView upTime1;
    public LinearLayout upTime1Layout;
    public TextView upTime1Summary;
    public TextView upTime2;
    public LinearLayout upTime2Layout;
    public TextView upTime2Summary;
    public TextView downTime1;
    public LinearLayout downTime1Layout;
    public TextView downTime1Summary;
    public TextView downTime2;
    public LinearLayout downTime2Layout;
    public TextView downTime2Summary;

    public TextView topFirstTitle;
    public TextView topFirstTime;
    public LinearLayout topFirstLayout;
    public TextView topSecondTitle;
    public TextView topSecondTime;
    public LinearLayout topSecondLayout;
    public TextView bottomFirstTitle;
    public TextView bottomFirstTime;
    public LinearLayout bottomFirstLayout;
    public TextView bottomSecondTitle;
    public TextView bottomSecondTime;
    public LinearLayout bottomSecondLayout;

    /** The argument is unused. */
    public ArrivalViews(int unused) {
    }

    public final ArrivalViews withNames() {
        topFirstTitle = upTime1;
        topFirstTime = upTime1Summary;
        topFirstLayout = upTime1Layout;
        topSecondTitle = upTime2;
        topSecondTime = upTime2Summary;
        topSecondLayout = upTime2Layout;
        bottomFirstTitle = downTime1;
        bottomFirstTime = downTime1Summary;
        bottomFirstLayout = downTime1Layout;
        bottomSecondTitle = downTime2;
        bottomSecondTime = downTime2Summary;
        bottomSecondLayout = downTime2Layout;
        return this;
    }
}
