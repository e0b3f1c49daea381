/*
 * Drives a SelectionTrackerCleaner from its fragment's lifecycle. onStart registers the cleaner
 * with the activity's back-press dispatcher and opens two subscriptions kept in the cleaner's
 * disposables. onStop removes the callback, clears those disposables and disables the callback.
 * onDestroy also detaches this observer and publishes an empty tracker. onStart needs the fragment
 * attached to an activity, since requireActivity throws otherwise.
 */
package app.selection;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.Logger;

import app.core2.ActionDispatcher;
import app.core2.LogLevel;

import app.events.ActionConsumer;
import app.util.CommonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public final class TrackerLifecycleObserver implements androidx.lifecycle.e_2 {
	public final SelectionTrackerCleaner owner;

@Override
public  final  void   onDestroy  ( androidx.lifecycle.LifecycleOwner	owner_	)   {
	SelectionTrackerCleaner selectionTrackerCleaner=   owner;
	disposables.CompositeDisposable     compositeDisposable=selectionTrackerCleaner.disposables;
	compositeDisposable.clear();

	// This observer removes itself, so no lifecycle events reach it after destroy.
	selectionTrackerCleaner.fragment.getLifecycle().removeObserver(selectionTrackerCleaner.lifecycleObserver);
	selectionTrackerCleaner.remove();
	LogLevel    level  =LogLevel.Debug;
	Logger  logLevel=   selectionTrackerCleaner.log;
	if (logLevel.level.compareTo(level)<=0)	{
		String     s1     =SelectionTrackerCleaner.TAG;

		logLevel.compositeSink.log(level, s1, "clear tracker");
	}
	// Published after the disposables are cleared, so the latest tracker value is reset to empty.
	selectionTrackerCleaner.trackerState.onNext(Optional.empty());

	}

@Override
public  final  void   onStart  ( androidx.lifecycle.LifecycleOwner	owner_	)   {
	SelectionTrackerCleaner selectionTrackerCleanerThis=   owner;
	Fragment fragment=selectionTrackerCleanerThis.fragment;
	// The fragment is passed as the lifecycle owner, so the dispatcher ties the callback to that
	// fragment's lifecycle.
	fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, selectionTrackerCleanerThis);

	MappingFunction mappingFunction=MappingFunction.presentOrEmpty;
	Observable s   = selectionTrackerCleanerThis.trackerState;
	// switchMap drops the previous tracker's selection stream whenever a new Optional arrives, and
	// an empty Optional yields a single false.
	Observable  upstream  =s.switchMap(mappingFunction);
	x7.e_2   scheduler  =bd.f_2.a;
	// Results the bd.f_2 comparer reports as unchanged are filtered out, so ActionConsumer(23)
	// runs only on changes.
	io.reactivex.rxjava3.disposables.Disposable upstream2 =new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(upstream, scheduler, bd.f_2.h)
		.subscribe(new ActionConsumer(23, selectionTrackerCleanerThis), bd.f_2.e, bd.f_2.c);
	disposables.CompositeDisposable disposables   = selectionTrackerCleanerThis.disposables;
	CommonUtils.addDisposable(disposables, upstream2);
	ActionDispatcher executor  =new ActionDispatcher(17, selectionTrackerCleanerThis);
	// Each back press is paired with the latest trackerState value. Because that BehaviorSubject
	// already holds a value when subscribed, no press is dropped for lack of one.
	CommonUtils.addDisposable(disposables, selectionTrackerCleanerThis.cleanupSignal.withLatestFrom(s, executor).subscribe());
	}

@Override
public  final  void   onStop  ( androidx.lifecycle.LifecycleOwner	owner_	)   {
	SelectionTrackerCleaner d=   owner;
	// After removal, clearing and disabling, the cleaner receives no back presses while stopped;
	// the next onStart re-adds the callback and opens new subscriptions.
	d.remove();
	d.disposables.clear();
	d.setEnabled(false);

	}

	   public TrackerLifecycleObserver( SelectionTrackerCleaner owner )   {
		super();

		this.owner    =  owner;
	}

}
