package com.telvafen.sipphone.widgets.speeddial;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.core.Observable;
import fc.r1_2;
import fc.s_2;

import com.bumptech.glide.d_2;

import com.jakewharton.rxrelay3.BehaviorRelay;

import speeddial.ConferenceCall;
import speeddial.SpeedDialRegistry;
import id.l0_2;
import speeddials.SpeedDialSetupLambda;
import speeddial.WidgetUpdater;

public final class SpeedDialSetupViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("SpeedDialSetupViewModel");
   public final SpeedDialRegistry speedDialRegistry;
   public final WidgetUpdater widgetUpdater;
   public final Logger logger;
   public final BehaviorRelay profileSubject;
   public final l0_2 speedDialsState;
   public final com.jakewharton.rxrelay3.PublishRelay editSubject;
   public final com.jakewharton.rxrelay3.PublishRelay removeSubject;
   public final r1_2 listState;
   public final disposables.CompositeDisposable disposables;

   public SpeedDialSetupViewModel(SpeedDialRegistry speedDialRegistry, WidgetUpdater widgetUpdater, Logger log, ProfileRegistry profileRegistry) {
      super();
      this.speedDialRegistry = speedDialRegistry;
      this.widgetUpdater = widgetUpdater;
      this.logger = log;
      this.profileSubject = BehaviorRelay.create();
      // This cast ties the view model to SpeedDialRegistryImpl. Any other registry implementation
      // throws ClassCastException here.
      this.speedDialsState = this.speedDialRegistry.updates;
      this.editSubject = com.jakewharton.rxrelay3.PublishRelay.create();
      this.removeSubject = com.jakewharton.rxrelay3.PublishRelay.create();
      // The list is rebuilt from profile updates and then shaped by SpeedDialListMapper.
      Observable speedDials = d_2.T(profileRegistry.activeProfileState).switchMap(new SpeedDialSetupLambda(this, 2)).startWithItem(ConferenceCall.INITIAL).publish();
      this.listState = new r1_2(speedDials);
      this.disposables = new disposables.CompositeDisposable(0);
      // Three subscriptions start here: speed dials, edits and the list. All three share one
      // disposables, so onCleared handles them together.
      this.disposables.a(this.speedDialsState.subscribe());
      this.disposables.a(this.editSubject.concatMapCompletable(new SpeedDialSetupLambda(this, 0)).subscribe());
      this.disposables.a(this.listState.Q());
   }

   @Override
   public final void onCleared() {
      this.disposables.clear();
   }
}
