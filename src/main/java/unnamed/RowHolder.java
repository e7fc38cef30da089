/*
 * Gives the list adapters one shared holder base. The constructor only passes the row view up.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under another name.
 */
public abstract class RowHolder extends RecyclerView.ViewHolder {
   public RowHolder(View itemView) {
      super(itemView);
   }
}
