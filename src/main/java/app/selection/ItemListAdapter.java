package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
	public List items = kotlin.collections.EmptyList.INSTANCE;

	public final SelectionPolicy selectionPolicy;

	{
		// Stable ids are switched on in the initializer, so they are set before any constructor
		// code runs.
		super.setHasStableIds(  true );
		selectionPolicy=new SelectionPolicy(0);
	}

@Override
public  final     int  getItemCount   ( )   {
	return items.size();
}

		@Override
		public  final   long     getItemId   ( int position )   {
			// A null entry returns -1.
			Identifiable thing   = (IdentifiableItem) yd.m_2.b0(position, items);

			if( thing   != null )	{
				// The id is returned as a long, without narrowing. For example, 5000000000L stays
				// 5000000000L.
				return ((Number)  thing.getId()).longValue();
			}
			else	{
				return   -1L;
			}
		}


// Stable ids stay enabled whatever is requested.
@Override
public final void  setHasStableIds(boolean hasStableIds)    {
	super.setHasStableIds(true);
}
   	   public ItemListAdapter(  )	{
	super(   );
	}


}
