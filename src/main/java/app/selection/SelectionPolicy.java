/*
 * A fixed-answer policy over e9.c_2: kind 0 answers false to g, h and i, and any other kind
 * answers true.
 */
package app.selection;

public final class SelectionPolicy extends e9.c_2 {
	public final int kind;


@Override
public final boolean   g    ( )   {
	switch(kind)	{
		case 0:
			return   false;
		default:
			return   true;
	}
}

@Override
public final boolean   h( int position_ ) {
	switch(kind)	{
		case 0:
			return   false;
		default:
			return   true;
	}
}

@Override
public final boolean   i(Object    id, boolean hasSelected) {
	switch(kind)	{
		case 0:
			((Number) id).longValue();
			return   false;
		default:
			return   true;
	}
}


public SelectionPolicy(final int kind_) {
	super();

	kind   =   kind_;

}
}
