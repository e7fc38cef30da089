package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;

/**
 * Binding of activity_intro (SwitchProvider case 17, and the data binding mapper): the root only.
 */
public class ActivityIntroBinding extends PlainDataBinding {
    public final ConstraintLayout root;

    public ActivityIntroBinding(ConstraintLayout root) {
        super(null, root);
        this.root = root;
    }

    public ActivityIntroBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root);
    }
}
