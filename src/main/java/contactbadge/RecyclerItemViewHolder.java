/*
 * Abstract RecyclerView holder base for the badge list rows, passing the row view straight to
 * RecyclerView.ViewHolder.
 */
package contactbadge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
  public RecyclerItemViewHolder(View view) {
    super(view);
  }
}
