package com.telvafen.sipphone.profiles;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The main screen's profiles view model: the profile picked by a long click on the account header. */
public final class ProfilesViewModel extends ViewModel {
    public final MutableLiveData selectedProfile = new MutableLiveData();
}
