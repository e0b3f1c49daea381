/*
 * Starts and tears down a SelectionTrackerCleaner's work across the fragment lifecycle. onStart
 * passes the fragment and cleaner to the activity's h.a. It then attaches two chains on
 * selectionSubject, one ending in a SelectionConsumer and one combined through the cleaner's
 * combiner, and adds both to the cleaner's disposables. onStop detaches the cleaner, calls d() on
 * those disposables and marks the cleaner inactive. onDestroy repeats that teardown, passes the
 * cleaner's lifecycleObserver to b() on the fragment's lifecycle, logs, and pushes
 * Optional.empty() into selectionSubject.
 */
package com.telvafen.widget;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import lambdas.SelectionConsumer;

import logging.LogLevel;

import selection.SelectionMappers;

import trackers.SelectionCombineFunction;

import ub.b_2;
import ub.c_2;

import widgetsupport.SelectionTrackerCleaner;

public final class SelectionTrackerCleaner$getLifecycleCallback$1 implements DefaultLifecycleObserver {
   public final SelectionTrackerCleaner cleaner;

   public SelectionTrackerCleaner$getLifecycleCallback$1(SelectionTrackerCleaner cleaner) {
      this.cleaner = cleaner;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      Fragment fragment = trackerCleaner.fragment;
      fragment.requireActivity().h.a(fragment, trackerCleaner);
      SelectionMappers selectionMapper = SelectionMappers.SELECTION;
      Observable selections = trackerCleaner.selectionSubject;
      // The resulting subscription goes into the same disposables container that onStop and
      // onDestroy call d() on.
      c_2 subscription = selections.V(selectionMapper).r().R(new SelectionConsumer(19, trackerCleaner));
      b_2 disposables = trackerCleaner.disposables;
      e8.c_2.x(disposables, subscription);
      SelectionCombineFunction combineFunction = new SelectionCombineFunction(7, trackerCleaner);
      disposables.a(trackerCleaner.combiner.a0(selections, combineFunction).Q());
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      String tag = SelectionTrackerCleaner.TAG;
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      trackerCleaner.detach();
      trackerCleaner.disposables.d();
      trackerCleaner.setActive(false);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      SelectionTrackerCleaner trackerCleaner = this.cleaner;
      trackerCleaner.disposables.d();
      trackerCleaner.fragment.getLifecycle().b(trackerCleaner.lifecycleObserver);
      trackerCleaner.detach();
      LogLevel debug = LogLevel.Debug;
      Logger logger = trackerCleaner.logger;
      // The debug line is written only when the logger's level is Debug or lower in LogLevel
      // order.
      if (logger.level.compareTo(debug) <= 0) {
         String tag = SelectionTrackerCleaner.TAG;
         logger.writer.write(debug, tag, "clear tracker");
      }

      // Optional.empty() is sent last, after the cleaner has been detached and its disposables
      // have had d() called.
      trackerCleaner.selectionSubject.d(Optional.empty());
   }
}
