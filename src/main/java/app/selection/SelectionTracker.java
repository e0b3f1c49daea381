/*
 * In its constructor, builds the selection machinery for a RecyclerView. This covers a state
 * object keyed by the adapter's stable ids, three item touch listeners added to the view, and
 * handlers registered under the int codes in the builder's p and q arrays. Every read of the
 * selection goes through the state's field a, which holds Long ids that are narrowed to ints on
 * the way out. A kind-0 SelectionObserver added to the state's list b republishes the current ids
 * into selectionSubject when its b() runs. observeSelection exposes that subject with consecutive
 * duplicates filtered out.
 */
package app.selection;

import app.dispatch.f0_2;

import android.content.Context;
import android.view.GestureDetector;

import androidx.appcompat.app.o0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import f2.f1_2;

import i4.b0_2;
import i4.c0_2;
import i4.d0_2;
import i4.g0_2;
import i4.h0_2;
import i4.j0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SelectionTracker implements ItemSelectionCheck {
	/**
	 * Its field a is the id collection every read here uses: getSelection2 iterates it, and
	 * isSelected probes it with a Long.
	 */
	public final i4.j   selection;

	/** The same tracker, under the name the list screens read. */
	public final i4.j   tracker;

	/**
	 * Starts out holding an empty set, so a new subscriber gets an immediate empty selection.
	 * Later values come from the kind-0 SelectionObserver registered at the end of the
	 * constructor.
	 */
	public final   io.reactivex.rxjava3.subjects.BehaviorSubject   selectionSubject;

	public SelectionTracker(final  RecyclerView    recyclerView, final e9.c_2 selectionPredicate) {
		super();

		le.h_2.e(recyclerView, "recyclerView");
		le.h_2.e(selectionPredicate, "selectionPredicate");

		// Keys are the adapter's stable ids taken at each position, so the adapter must report
		// stable ids, as ItemListAdapter forces. The lookup yields null while no adapter is set.
		AdapterItemIds            itemIds =new AdapterItemIds(recyclerView);
		q0_2   helper=new q0_2(recyclerView);
		f1_2   keyCreator=new f1_2(23);
		h0_2   builder=new h0_2(recyclerView, itemIds, helper, keyCreator);

		// Set before anything reads builder.f, so the row selector, the selection cache and the
		// g() test below all see this same predicate.
		builder.f=selectionPredicate;

		AdapterItemIds			ids =builder.h;

		String   tag=builder.d;
		f1_2 keyCreator2=builder.e;
		i4.j state=new i4.j(tag, ids, selectionPredicate, keyCreator2);

		RecyclerView    recyclerView2     =builder.a;

		recyclerView2.getClass();
		g0_2   helper2=new g0_2(recyclerView2);
		RecyclerView.Adapter     adapter2     =builder.b;

		new i4.o_2(state, ids, adapter2, helper2);

		// The state's field f is registered as a data observer on the builder's adapter, so that
		// adapter's change notifications reach the state.
		adapter2.registerAdapterDataObserver(state.f);

		q0_2   layoutHelper=new q0_2(recyclerView2, false);
		com.google.android.material.internal.v_2   touchHelper=new com.google.android.material.internal.v_2(layoutHelper);

		i4.p_2   hotkeyPointerHandler=new i4.p_2();

		Context    context     =builder.c;

		GestureDetector   gestureDetector=new GestureDetector(context, hotkeyPointerHandler);

		e9.c_2   predicate     =builder.f;

		i4.q_2   rowIndex=new i4.q_2(recyclerView2);
		f0_2    dispatcher     =builder.g;

		i4.r_2   rowSelector=new i4.r_2(state, predicate, rowIndex, touchHelper, dispatcher);

		i4.k_2   chain=new i4.k_2();

		i4.k_2   motionObserver=new i4.k_2(2, gestureDetector);

		i4.k_2   plug3=new i4.k_2();

		i4.m_2   scrollListener=new i4.m_2();

		i4.k_2   plug4=new i4.k_2(0, scrollListener);

		plug3.g(1, plug4);


		// RecyclerView offers touch events to item touch listeners in the order they were added,
		// so chain is asked before motionObserver and plug3.
		recyclerView2.addOnItemTouchListener(chain);
		recyclerView2.addOnItemTouchListener(motionObserver);
		recyclerView2.addOnItemTouchListener(plug3);

		d8.j   observer=new d8.j();

		SelectionObserver so =(SelectionObserver)observer.d;

		boolean  b5=so!=null;
		i5.f_2.h( b5);

		// The state's list b ends up with two observers: the one taken from observer.d here, and
		// the kind-0 SelectionObserver added last in the constructor.
		ArrayList    loserList      =state.b;
		loserList.add(so);
		chain.g(0,(d0_2) observer.c);

		// Eight objects are handed to observer.v in this order. The gesture handler built below is
		// added only when the predicate's g() is true.
		observer.v(state);
		observer.v((b0_2) builder.g.d);
		observer.v(rowSelector);
		observer.v(motionObserver);
		observer.v(chain);
		observer.v(plug3);
		observer.v(scrollListener);
		observer.v(plug4);

		// Default factories for the builder slots that were left unset.
		f1_2      factory=builder.l;
		if (factory==null)	{
			factory=new f1_2(20);
		}
		builder.l=factory;

		f1_2 factory2=builder.k;
		if (factory2==null)	{
			factory2=new f1_2(21);
		}
		builder.k=factory2;

		f1_2   factory3=builder.m;
		if (factory3==null)	{
			factory3=new f1_2(22);
		}
		builder.m=factory3;

		e9.c_2   selectionCache=builder.f;

		androidx.lifecycle.h0_2     gestures=new androidx.lifecycle.h0_2(16, rowSelector);

		f1_2 gestureTag=builder.l;
		f1_2 keyFactory=builder.k;

		o0_2 slots=new o0_2(18, builder);

		androidx.lifecycle.h0_2    builderRef =new androidx.lifecycle.h0_2(17, scrollListener);

		j0_2  commonObserver =new j0_2(state, builder.h, builder.i, selectionCache, gestures, gestureTag, keyFactory, builder.j, slots, builderRef);

		int[] rowKinds=builder.p;

		i4.ToolTypeHandlers handlers=hotkeyPointerHandler.a;

		// For each code in builder.p, commonObserver is registered under that code in handlers,
		// and rowSelector under it in chain. An empty array registers neither.
		for(int type	:  rowKinds )	{
			handlers.h(type, commonObserver);
			chain.g(type, rowSelector);

		}

		f1_2 tagFactory=builder.m;

		f1_2 keyFactory2=builder.k;

		f1_2    tagExtractor=builder.j;

		AdapterItemIds ids2= builder.h;

		q0_2 helper3=builder.i;

		i4.z    headerObserver=new i4.z(state, ids2, helper3, tagFactory, keyFactory2, tagExtractor);

		int[] headerKinds=builder.q;

		// Codes in builder.q get headerObserver in handlers, and nothing in chain.
		for(int type	:  headerKinds )	{
			handlers.h(type,headerObserver);

		}

		ids.getClass();

		i4.f_2    gestureTagExtractor2;
		// The extra i4.f_2 is built and registered only when the predicate's g() returns true. A
		// SelectionPolicy of kind 0, as ItemListAdapter creates, returns false, so c0_2 below then
		// receives null.
		if (builder.f.g())	{
			e9.c_2 predicate2=builder.f;

			i4.a_2 selectionCallbacks=builder.n;

			AdapterItemIds ids3=builder.h;

			i4.h_2 holder=new i4.h_2(recyclerView2, builder.o, ids3, predicate2);

			f1_2 tagExtractor2 =builder.j;

			f0_2    dispatcher3=builder.g;

			gestureTagExtractor2=new i4.f_2(holder, touchHelper, ids3, state, selectionCallbacks, tagExtractor2, dispatcher3);

			observer.v(gestureTagExtractor2);
		}	else	{
			gestureTagExtractor2=null;
		}

		q0_2 helper4=builder.i;

		f1_2 selectionCache2 =builder.l;
		// Registered in chain under code 3, in addition to the code-0 registration above and any
		// codes from builder.p.
		chain.g(3, new c0_2(helper4, selectionCache2, gestureTagExtractor2));

	selection  = state;
		tracker = state;

		selectionSubject =io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(kotlin.collections.EmptySet.INSTANCE);
		// Added only after selectionSubject is assigned, because this observer's b() pushes into
		// that field.
		loserList.add(new SelectionObserver(0, this));
	}

public  final  void   clearSelection   ( )   {
		selection.b();
}

public  final  Set   getSelection    ( )   {
	return  getSelection2();
}

/**
 * Each Long id is narrowed to int, so ids beyond int range wrap: for example, 5000000000L becomes
 * 705032704.
 */
public  final  Set   getSelection2    ( )   {
	Iterable idIterable  = selection.a;

	le.h_2.d(idIterable, "getSelection(...)");

	Collection result=new ArrayList<>(yd.o_2.L(idIterable, 10));
	for (Long momento : (Iterable<Long>) idIterable)	{
		int item=(int)momento.longValue();
		result.add(item);
	}
	return  yd.m_2.y0(result);
}

/**
 * Each call builds a new wrapper over selectionSubject. Because that is a BehaviorSubject, a
 * subscriber first receives the latest selection, then only values the comparer reports as
 * changed.
 */
public  final    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged   observeSelection    ( )    {
	x7.e_2   scheduler  =bd.f_2.a;

                io.reactivex.rxjava3.subjects.BehaviorSubject   upstream=selectionSubject;
           upstream.getClass();

	io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged result =new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(upstream, scheduler, bd.f_2.h);
	return   result;
}

/** observeSelection under the name the recordings screen uses. */
public  final    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged   selectionChanges    ( )    {
	return observeSelection();
}

	@Override
public  final  boolean   isSelected(  final int position ) {
	Long id   = (long)  position;
	return   selection.a.contains(id);

}
}
