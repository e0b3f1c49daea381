/*
 * Builds the speed-dial setup screen's state from a SpeedDialRegistry, a WidgetUpdater and the
 * profile updates stream. listState comes from profileRegistry.profileUpdates, passed through a
 * SpeedDialSetupLambda and SpeedDialListMapper. Values pushed to editSubject go through a second
 * SpeedDialSetupLambda. The constructor adds three results to disposables: from speedDialsState,
 * from the edit chain and from listState. onCleared calls d() on that container.
 */
package com.telvafen.sipphone.widgets.speeddial;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import fc.c2_2;
import fc.r1_2;
import fc.s_2;

import r9.i3_2;

import rc.b_2;

import speeddials.SpeedDialListMapper;
import speeddials.SpeedDialRegistry;
import speeddials.SpeedDialRegistryImpl;
import speeddials.SpeedDialSetupLambda;
import speeddials.WidgetUpdater;

public final class SpeedDialSetupViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("SpeedDialSetupViewModel");
   public final SpeedDialRegistry speedDialRegistry;
   public final WidgetUpdater widgetUpdater;
   public final Logger logger;
   public final b_2 profileSubject;
   public final s_2 speedDialsState;
   public final rc.f_2 editSubject;
   public final rc.f_2 removeSubject;
   public final r1_2 listState;
   public final ub.b_2 disposables;

   public SpeedDialSetupViewModel(SpeedDialRegistry speedDialRegistry, WidgetUpdater widgetUpdater, Logger log, ProfileRegistry profileRegistry) {
      super();
      this.speedDialRegistry = speedDialRegistry;
      this.widgetUpdater = widgetUpdater;
      this.logger = log;
      this.profileSubject = b_2.h0();
      // The cast means only a SpeedDialRegistryImpl is accepted; any other SpeedDialRegistry
      // throws ClassCastException here.
      this.speedDialsState = ((SpeedDialRegistryImpl) this.speedDialRegistry).speedDials;
      this.editSubject = new rc.f_2();
      this.removeSubject = new rc.f_2();
      c2_2 speedDials = i3_2.f0(profileRegistry.profileUpdates).V(new SpeedDialSetupLambda(this, 2)).P(SpeedDialListMapper.INSTANCE).M();
      this.listState = new r1_2(speedDials);
      this.disposables = new ub.b_2(0);
      this.disposables.a(this.speedDialsState.Q());
      this.disposables.a(this.editSubject.o(new SpeedDialSetupLambda(this, 0)).q());
      this.disposables.a(this.listState.Q());
   }

   @Override
   public final void onCleared() {
      this.disposables.d();
   }
}
