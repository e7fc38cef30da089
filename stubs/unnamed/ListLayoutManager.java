package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.LayoutManager's internals its bounds check reads (the height field). */
public abstract class ListLayoutManager extends RecyclerView.LayoutManager {
    public int height;
}
