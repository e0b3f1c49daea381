/*
 * A two-mode callback over i0_2, selected by kind. With kind 0, b() pushes the SelectionTracker's
 * current selection into its selectionSubject. With kind 1, c() calls c() on each listener in the
 * d8.j's list b whose d() returns true. Every other combination does nothing.
 */
package app.selection;

import i4.e0_2;
import i4.i0_2;

import java.util.ArrayList;

public   final   class   SelectionObserver    extends   i0_2    {
	public  final   int   kind;

	public final   Object   xo;

@Override
public  void   c   ( )   {
	switch (kind)   {
		case   1:
			ArrayList<e0_2> listeners=      (ArrayList<e0_2>) ((d8.j)xo).b;
		for (e0_2 e0  :  listeners)	{

			boolean     b=e0.d();
			if (b) {
				e0.c();
			}
		}
			break;
		default:
			break;
	}
}

	@Override
public  void   b  ( )   {
	switch (kind)   {
		case   0:
			SelectionTracker    selectionTracker  =     (SelectionTracker)     xo;

			selectionTracker.selectionSubject.onNext(selectionTracker.getSelection2());
			break;
		default:
			break;
	}
}

	public SelectionObserver(final   int kind_, final   Object xot  ) {
		super();

		kind = kind_;
		xo = xot;
	}
}
