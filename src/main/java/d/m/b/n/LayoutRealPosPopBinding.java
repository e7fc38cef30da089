/*
 * Looks up the popup's twenty-one views by id once, in the constructor, and keeps them in final
 * public fields, so the code that fills the popup reads fields instead of searching the view tree.
 * The views form four numbered rows. Each row is a container view plus four text views for status,
 * destination, express and last. The row number in each field name matches the suffix of its id.
 * One more view, emptyTxt, stands outside the rows.
 */
package d.m.b.n;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of layout_real_pos_pop, the popup of the trains at a station on the train map (up to four rows).
 */
public class LayoutRealPosPopBinding extends PlainDataBinding {
    /**
     * Row 1. Rows 2 to 4 repeat the same five fields, so a change to one row's views has to be
     * made to all four rows and to the matching lookups below.
     */
    public final View subwayLayout1;
    public final TextView subwayStatus1;
    public final TextView subwayTo1;
    public final TextView subwayExpress1;
    public final TextView subwayLast1;
    public final View subwayLayout2;
    public final TextView subwayStatus2;
    public final TextView subwayTo2;
    public final TextView subwayExpress2;
    public final TextView subwayLast2;
    public final View subwayLayout3;
    public final TextView subwayStatus3;
    public final TextView subwayTo3;
    public final TextView subwayExpress3;
    public final TextView subwayLast3;
    public final View subwayLayout4;
    public final TextView subwayStatus4;
    public final TextView subwayTo4;
    public final TextView subwayExpress4;
    public final TextView subwayLast4;
    public final View emptyTxt;

    /**
     * super must run first, as Java requires. The lookups that follow search under the same root
     * given to the base class, so each field belongs to this one inflated popup.
     */
    public LayoutRealPosPopBinding(DataBindingComponent component, View root) {
        super(component, root);
        subwayLayout1 = ViewLookup.findView(root, R.id.subway_layout_1);
        subwayStatus1 = ViewLookup.findView(root, R.id.subway_status_1);
        subwayTo1 = ViewLookup.findView(root, R.id.subway_to_1);
        subwayExpress1 = ViewLookup.findView(root, R.id.subway_express_1);
        subwayLast1 = ViewLookup.findView(root, R.id.subway_last_1);
        subwayLayout2 = ViewLookup.findView(root, R.id.subway_layout_2);
        subwayStatus2 = ViewLookup.findView(root, R.id.subway_status_2);
        subwayTo2 = ViewLookup.findView(root, R.id.subway_to_2);
        subwayExpress2 = ViewLookup.findView(root, R.id.subway_express_2);
        subwayLast2 = ViewLookup.findView(root, R.id.subway_last_2);
        subwayLayout3 = ViewLookup.findView(root, R.id.subway_layout_3);
        subwayStatus3 = ViewLookup.findView(root, R.id.subway_status_3);
        subwayTo3 = ViewLookup.findView(root, R.id.subway_to_3);
        subwayExpress3 = ViewLookup.findView(root, R.id.subway_express_3);
        subwayLast3 = ViewLookup.findView(root, R.id.subway_last_3);
        subwayLayout4 = ViewLookup.findView(root, R.id.subway_layout_4);
        subwayStatus4 = ViewLookup.findView(root, R.id.subway_status_4);
        subwayTo4 = ViewLookup.findView(root, R.id.subway_to_4);
        subwayExpress4 = ViewLookup.findView(root, R.id.subway_express_4);
        subwayLast4 = ViewLookup.findView(root, R.id.subway_last_4);
        emptyTxt = ViewLookup.findView(root, R.id.empty_txt);
    }
}
