package contactbadge;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

/**
 * Common base for the badge list's holders.
 */
public abstract class RecyclerItemViewHolder extends m1_2 {
  public RecyclerItemViewHolder(View view) {
    super(view);
  }
}
