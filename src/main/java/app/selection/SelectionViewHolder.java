package app.selection;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

/**
 * Base type for the holders that SelectionKey wraps. SelectionKey reads the item id from the
 * holder's field e.
 */
public abstract class SelectionViewHolder extends m1_2 implements SelectableHolder {
	public   SelectionViewHolder(  View   view    ){
		super(view);
	}
}
