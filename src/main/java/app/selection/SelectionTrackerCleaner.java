/*
 * A back-press callback tied to a fragment. It holds the latest SelectionTracker in trackerState
 * and turns each back press into an emission on cleanupSignal. The constructor creates it disabled
 * and attaches a TrackerLifecycleObserver to the fragment's lifecycle. That observer registers the
 * callback and subscribes to both subjects on start, and tears them down on stop and destroy.
 * setTracker is the only way shown to put a tracker into the stream.
 */
package app.selection;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import java.util.Optional;

public final   class   SelectionTrackerCleaner    extends   androidx.activity.OnBackPressedCallback    {
	public final Fragment fragment;

	public final Logger log;

	public final TrackerLifecycleObserver lifecycleObserver;
/**
 * A PublishSubject, so a press emitted while nothing is subscribed is not kept for later
 * subscribers.
 */
public final     io.reactivex.rxjava3.subjects.PublishSubject cleanupSignal;
	public final disposables.CompositeDisposable disposables;

	/**
	 * Starts as Optional.empty(), so the switchMap and withLatestFrom in TrackerLifecycleObserver
	 * always find a latest value.
	 */
	public final      io.reactivex.rxjava3.subjects.BehaviorSubject   trackerState;
public static   final    String  TAG ="VoipApp.".concat("SelectionTrackerCleaner");

@Override
public  final  void   handleOnBackPressed  ( )   {
	LogLevel    level  =LogLevel.Debug;
	Logger  logLevel=  log;
	// Logged only when the logger's level compares at or below Debug.
	if (logLevel.level.compareTo(level)<=0)	{
		String    s1     =TAG;

		logLevel.compositeSink.log(level, s1, "OnBackPressed");
	}
	kotlin.Unit  unit  =kotlin.Unit.INSTANCE;
	cleanupSignal.onNext(unit);

	}
public  final  void   setTracker( SelectionTracker selectionTracker )	{
	le.h_2.e(selectionTracker,"selectionTracker");

	LogLevel    level  =LogLevel.Debug;
	Logger  logLevel=  log;
	if (logLevel.level.compareTo(level)<=0)	{
		String    s1     ="set tracker [";
		String    postfix="]";
		String    s2     =ValueUtils.concatIntStringString(selectionTracker.hashCode(), s1, postfix);
		String    s3     =TAG;
		logLevel.compositeSink.log(level, s3, s2);
	}
	trackerState.onNext(Optional.of(selectionTracker));

	}

	public SelectionTrackerCleaner( Logger log_,  Fragment fragment_ )  {
		// Passing false means the callback starts out disabled.
		super( false    );

		le.h_2.e(log_,"log");
		le.h_2.e(fragment_,"fragment");

		log=   log_;
		fragment  =fragment_;

		TrackerLifecycleObserver observerThis=   new   TrackerLifecycleObserver(this);
		lifecycleObserver=observerThis;

		cleanupSignal    =    io.reactivex.rxjava3.subjects.PublishSubject.create();

		disposables=new disposables.CompositeDisposable(1);
		trackerState=io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Optional.empty());

		// The lifecycle observer is attached last, after every field it reads has been assigned.
		fragment_.getLifecycle().addObserver(observerThis);
	}
}
