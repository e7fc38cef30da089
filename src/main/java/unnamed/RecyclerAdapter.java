package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * RecyclerView's ListAdapter for any items shown in RowHolders.
 */
public abstract class RecyclerAdapter extends ListAdapter<Object, RowHolder> {
   protected RecyclerAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
      super(diffCallback);
   }
}
