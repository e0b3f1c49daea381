package com.telvafen.widget;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import app.events.ActionConsumer;

import app.core2.LogLevel;

import app.selection.MappingFunction;

import app.core2.ActionDispatcher;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.selection.SelectionTrackerCleaner;

/**
 * Lifecycle hooks for the cleaner. On start it subscribes. On stop it detaches and drops
 * subscriptions. On destroy it also removes its observer and posts an empty selection.
 */
public final class SelectionTrackerCleaner$getLifecycleCallback$1 implements DefaultLifecycleObserver {
   public final SelectionTrackerCleaner cleaner;

   public SelectionTrackerCleaner$getLifecycleCallback$1(SelectionTrackerCleaner cleaner) {
      this.cleaner = cleaner;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      Fragment fragment = trackerCleaner.fragment;
      fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, trackerCleaner);
      MappingFunction selectionMapper = MappingFunction.presentOrEmpty;
      Observable selections = trackerCleaner.trackerState;
      Disposable subscription = selections.switchMap(selectionMapper).distinctUntilChanged().subscribe(new ActionConsumer(23, trackerCleaner));
      CompositeDisposable disposables = trackerCleaner.disposables;
      app.util.CommonUtils.addDisposable(disposables, subscription);
      ActionDispatcher combineFunction = new ActionDispatcher(17, trackerCleaner);
      // Both subscriptions share trackerCleaner.disposables, so stop and destroy handle them
      // together.
      disposables.add(trackerCleaner.cleanupSignal.withLatestFrom(selections, combineFunction).subscribe());
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      String tag = SelectionTrackerCleaner.TAG;
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      trackerCleaner.remove();
      trackerCleaner.disposables.clear();
      // Deactivated after detaching, so the tracker is never active once the fragment has stopped.
      trackerCleaner.setEnabled(false);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      trackerCleaner.disposables.clear();
      trackerCleaner.fragment.getLifecycle().removeObserver(trackerCleaner.lifecycleObserver);
      trackerCleaner.remove();
      LogLevel debug = LogLevel.Debug;
      Logger logger = trackerCleaner.log;
      // Logs only when the logger level is ordered at or before Debug.
      if (logger.level.compareTo(debug) <= 0) {
         String tag = SelectionTrackerCleaner.TAG;
         logger.compositeSink.log(debug, tag, "clear tracker");
      }

      // An empty Optional is the last value given to selectionSubject, after detaching and
      // logging.
      trackerCleaner.trackerState.onNext(Optional.empty());
   }
}
