/*
 * Builds the reactive streams a storage screen reads, all taken from one StoragePresenter. Items
 * come from stateSubject, passed through ListStateMapper and then StorageItemsMapper. Used and
 * free storage are two separate mappings of the presenter's state. Values pushed to searchSubject
 * run through StorageSearchFunction, and the results go to StorageResultConsumer. That search
 * chain is the only thing added to disposables, and onCleared calls d() on it.
 */
package com.telvafen.sipphone.storage;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import fc.b0_2;
import fc.m0_2;
import fc.r1_2;
import fc.s0_2;
import fc.s_2;

import liststate.ListStateMapper;

import mappers.StateMappers;

import rc.f_2;

import storagecallbacks.StorageResultConsumer;
import storagecallbacks.StorageSearchFunction;

import storagepresenter.DefaultStoragePresenter;
import storagepresenter.StorageItemsMapper;
import storagepresenter.StoragePresenter;

import ub.b_2;

public final class StorageViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("StorageViewModel");
   public final StoragePresenter presenter;
   public final Logger log;
   public final b_2 disposables;
   public final f_2 searchSubject;
   public final rc.b_2 stateSubject;
   public final b0_2 itemsStream;
   public final s_2 storageState;
   public final s_2 usedStorageState;
   public final s_2 freeStorageState;
   public final r1_2 storageRepository;

   public StorageViewModel(StoragePresenter presenter, Logger log) {
      super();
      this.presenter = presenter;
      this.log = log;
      this.disposables = new b_2(0);
      this.searchSubject = new f_2();
      this.stateSubject = rc.b_2.h0();
      ListStateMapper listStateMapper = ListStateMapper.INSTANCE;
      m0_2 distinctStates = new m0_2(this.stateSubject, listStateMapper, 0);
      StorageItemsMapper itemsMapper = new StorageItemsMapper(this, 2);
      this.itemsStream = new b0_2(distinctStates, itemsMapper, 0);
      // The cast means the constructor throws ClassCastException for any StoragePresenter that is
      // not a DefaultStoragePresenter.
      DefaultStoragePresenter storagePresenter = (DefaultStoragePresenter) presenter;
      this.storageState = storagePresenter.storageState;
      StateMappers usedStorageMapper = StateMappers.USED_STORAGE;
      r1_2 state = storagePresenter.state;
      this.usedStorageState = new s_2(state, usedStorageMapper, 2);
      StateMappers freeStorageMapper = StateMappers.FREE_STORAGE;
      this.freeStorageState = new s_2(state, freeStorageMapper, 2);
      // storageRepository is the same object as the presenter's state, not a mapped copy.
      // usedStorageState and freeStorageState are both built from that object.
      this.storageRepository = state;
      StorageSearchFunction searchFunction = new StorageSearchFunction(29, this);
      this.disposables.a(o.b_2.C(new s0_2(2, this.searchSubject, searchFunction, false), new StorageResultConsumer(9, this), null, 6));
   }

   @Override
   public final void onCleared() {
      this.disposables.d();
   }
}
