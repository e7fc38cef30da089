/*
 * A row holder whose item view is a single TextView, kept in a field for direct access.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends RowHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
