/*
 * Shows lost-and-found entries in a RecyclerView. setItems copies the given list and submits the
 * copy to the base adapter, which compares items with the callback passed in. Each row is inflated
 * from list_lost_center_item and gets its texts and a click listener when bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormeno.subway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lost-and-found list (list_lost_center_item rows): each row shows an ItemHolder's title and
 * summary (hidden when empty) and hands the tapped item to the click handler.
 */
public final class ItemAdapter extends RecyclerAdapter {
    public final ClickHandler clickHandler;

    public ItemAdapter(ClickHandler clickHandler, ListConfig diffCallback) {
        super(diffCallback);
        this.clickHandler = clickHandler;
    }

    public final void setItems(List<?> items) {
        // A new list is submitted, so later changes to the caller's list do not alter what the
        // adapter holds.
        submitList(new ArrayList<Object>(items));
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_lost_center_item, parent, false);
        return new ListenerHolder(view, clickHandler);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ItemHolder item = (ItemHolder) getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.title);
        TextView summary = holder.itemView.findViewById(R.id.summary);
        summary.setText(item.summary);
        // GONE rather than INVISIBLE, so an empty summary leaves no gap under the title.
        summary.setVisibility(item.summary.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row refers to the item it now
        // shows.
        holder.itemView.setOnClickListener(new ConfirmClickListener(2, holder, item));
    }
}
