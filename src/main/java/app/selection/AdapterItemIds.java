package app.selection;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemIds {
	public final   RecyclerView   recyclerView;

	public AdapterItemIds(final   RecyclerView    recyclerView_) {
		super();

		le.h_2.e(recyclerView_, "recyclerView");

		recyclerView = recyclerView_;
	}

	// Uses the adapter's stable id at the position as the selection key.
	public  final   Long    x0(int position)    {
		RecyclerView.Adapter  adapter  =  recyclerView.getAdapter();

		// Returns null while no adapter is attached, instead of failing.
		return  	adapter  ==  null ?    null :  Long.valueOf(adapter.getItemId(position));
	}
}
