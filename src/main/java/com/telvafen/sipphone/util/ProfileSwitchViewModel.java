/*
 * Exposes one profileState, built from the profile registry's profiles stream and mapped with
 * StateMappers.PROFILE_STATE. It is converted through AssertingViewModel.asState with this view
 * model, whose superclass holds the given Asserts.
 */
package com.telvafen.sipphone.util;

import cc.j0_2;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import fc.i2_2;
import fc.s_2;

import mappers.StateMappers;

import viewmodels.AssertingViewModel;

public final class ProfileSwitchViewModel extends AssertingViewModel {
   public final j0_2 profileState;

   public ProfileSwitchViewModel(ProfileRegistry profileRegistry, Asserts asserts) {
      super(asserts);
      i2_2 profiles = profileRegistry.getProfiles().W(1L);
      StateMappers profileMapper = StateMappers.PROFILE_STATE;
      this.profileState = AssertingViewModel.asState(this, new s_2(profiles, profileMapper, 2), 0, 3);
   }
}
