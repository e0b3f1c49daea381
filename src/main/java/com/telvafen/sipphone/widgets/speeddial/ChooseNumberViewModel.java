package com.telvafen.sipphone.widgets.speeddial;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.ViewModel;

import hd.i;

import io.reactivex.rxjava3.core.Observable;
import fc.r1_2;

import app.core3.TaggedFunction;

import com.jakewharton.rxrelay3.PublishRelay;

import speeddial.SizeDeterminer;
import speeddial.SpeedDialRegistry;
import speeddial.WidgetUpdater;

/**
 * Speed-dial number chooser. Each selection passes through the registry function, which holds the
 * registry and the widget updater.
 */
public final class ChooseNumberViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("ChooseNumberViewModel");
   public final PublishRelay selectionSubject = PublishRelay.create();
   public final r1_2 numberState;
   public final Disposable disposable;

   public ChooseNumberViewModel(SpeedDialRegistry speedDialRegistry, WidgetUpdater widgetUpdater) {
      super();
      TaggedFunction registryFunction = new TaggedFunction(speedDialRegistry, 27, widgetUpdater);
      Observable choices = new i(this.selectionSubject, registryFunction, 3).startWithItem(SizeDeterminer.Choose).publish();
      this.numberState = new r1_2(choices);
      // Subscribed in the constructor so the state is live before any UI observes it. The handle
      // is kept for onCleared.
      this.disposable = this.numberState.Q();
   }

   @Override
   public final void onCleared() {
      this.disposable.dispose();
   }
}
