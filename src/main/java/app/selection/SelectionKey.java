/*
 * A key for a view holder; two keys are equal when both the item id and the absolute adapter
 * position match.
 */
package app.selection;

public final class SelectionKey {
	public final   SelectionViewHolder   holder;

	@Override
public  final  boolean   equals(Object   other)    {
	if(	other		instanceof   SelectionKey)	{
		SelectionKey    key_=(SelectionKey) other;
		return   getItemId().equals(key_.getItemId())&&holder.getAbsoluteAdapterPosition()     ==key_.holder.getAbsoluteAdapterPosition();

	}

	return   false;
}


public  final   Long   getItemId   ( )   {
	return   holder.getItemId();
}


	@Override
	public  final  int    hashCode(   )   {
		// Equal keys share a position, so their hashes match. Positions 0 to 255 all hash to 0,
		// and position -1 hashes to 16777215.
		return holder.getAbsoluteAdapterPosition()>>>8;
	}

	public SelectionKey(final   SelectionViewHolder holder_) {
		super();

		holder = holder_;
	}
}
