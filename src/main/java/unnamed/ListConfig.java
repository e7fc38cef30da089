package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback under another name; mode is a static setting the board screen sets.
 */
public abstract class ListConfig extends DiffUtil.ItemCallback<Object> {
   public static int mode;
}
