// Stand-in for the Naver Maps SDK's base text view of its map widgets (the SDK is not served here):
// hands on to AppCompatTextView.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends AppCompatTextView {
    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
