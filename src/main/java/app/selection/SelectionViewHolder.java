/*
 * An abstract RecyclerView view holder implementing SelectableHolder; SelectionKey wraps one to
 * read its id and position.
 */
package app.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionViewHolder extends RecyclerView.ViewHolder implements SelectableHolder {
	public   SelectionViewHolder(  View   view    ){
		super(view);
	}
}
