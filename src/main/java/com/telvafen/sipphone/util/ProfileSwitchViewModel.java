package com.telvafen.sipphone.util;

import io.reactivex.rxjava3.core.Flowable;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;
import fc.s_2;

import app.common.StateMapper;

import app.common.BaseViewModel;

public final class ProfileSwitchViewModel extends BaseViewModel {
   public final Flowable profileState;

   public ProfileSwitchViewModel(ProfileRegistry profileRegistry, Asserts asserts) {
      super(asserts);
      Observable profiles = profileRegistry.observeActiveProfile().take(1L);
      StateMapper profileMapper = StateMapper.IGNORE_RESULT;
      // The profile list is mapped through PROFILE_STATE and exposed as a state tied to this view
      // model.
      this.profileState = BaseViewModel.toFlowableWithBackpressure$default(this, new s_2(profiles, profileMapper, 2), 0, 3);
   }
}
