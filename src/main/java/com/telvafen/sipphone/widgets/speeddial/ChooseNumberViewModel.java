/*
 * Turns values pushed to selectionSubject into numberState. Each value goes through a
 * RegistryFunction built from the speed-dial registry and the widget updater, with
 * ChooseNumberStep.Choose passed to P. The constructor calls Q() on numberState and keeps the
 * returned k_2 so that onCleared can call c() on it.
 */
package com.telvafen.sipphone.widgets.speeddial;

import ac.k_2;

import androidx.lifecycle.ViewModel;

import ec.r_2;

import fc.c2_2;
import fc.r1_2;

import lambdas.RegistryFunction;

import rc.f_2;

import speeddials.ChooseNumberStep;
import speeddials.SpeedDialRegistry;
import speeddials.WidgetUpdater;

public final class ChooseNumberViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("ChooseNumberViewModel");
   public final f_2 selectionSubject = new f_2();
   public final r1_2 numberState;
   public final k_2 disposable;

   public ChooseNumberViewModel(SpeedDialRegistry speedDialRegistry, WidgetUpdater widgetUpdater) {
      super();
      RegistryFunction registryFunction = new RegistryFunction(speedDialRegistry, 28, widgetUpdater);
      c2_2 choices = new r_2(this.selectionSubject, registryFunction, 1).P(ChooseNumberStep.Choose).M();
      this.numberState = new r1_2(choices);
      this.disposable = (k_2) this.numberState.Q();
   }

   @Override
   public final void onCleared() {
      this.disposable.c();
   }
}
