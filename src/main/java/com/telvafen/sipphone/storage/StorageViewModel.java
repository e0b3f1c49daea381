package com.telvafen.sipphone.storage;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Logger;

import fc.b0_2;
import fc.m0_2;
import fc.r1_2;
import fc.s0_2;
import fc.s_2;

import app.storage.ui.StorageOperators;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import com.jakewharton.rxrelay3.PublishRelay;

import storagecallbacks.StorageResultConsumer;
import storagecallbacks.StorageSearchFunction;

import io.reactivex.rxjava3.core.Observable;
import storagepresenter.StorageItemsMapper;
import app.storage.ui.StorageRepository;

import disposables.CompositeDisposable;

/**
 * Storage screen state built on the presenter. The presenter must be a DefaultStoragePresenter,
 * because its state streams are read directly.
 */
public final class StorageViewModel extends ViewModel {
   public static final String TAG = "3CXPhone.".concat("StorageViewModel");
   public final StorageRepository presenter;
   public final Logger log;
   public final CompositeDisposable disposables;
   public final PublishRelay searchSubject;
   public final com.jakewharton.rxrelay3.BehaviorRelay stateSubject;
   public final b0_2 itemsStream;
   public final Observable storageState;
   public final s_2 usedStorageState;
   public final s_2 freeStorageState;
   public final ObservableRefCount storageRepository;

   public StorageViewModel(StorageRepository presenter, Logger log) {
      super();
      this.presenter = presenter;
      this.log = log;
      this.disposables = new CompositeDisposable(0);
      this.searchSubject = PublishRelay.create();
      this.stateSubject = com.jakewharton.rxrelay3.BehaviorRelay.create();
      StorageOperators listStateMapper = StorageOperators.SIZE_LABEL;
      m0_2 distinctStates = new m0_2(this.stateSubject, listStateMapper, 0);
      StorageItemsMapper itemsMapper = new StorageItemsMapper(this, 2);
      this.itemsStream = new b0_2(distinctStates, itemsMapper, 0);
      // This cast throws ClassCastException for any other StoragePresenter implementation.
      StorageRepository storagePresenter = presenter;
      this.storageState = storagePresenter.profileNames;
      StorageOperators usedStorageMapper = StorageOperators.EMPTY_LABEL;
      ObservableRefCount state = storagePresenter.profileSource;
      // Used and free storage are two mapped views of the same presenter state. That state is also
      // exposed as storageRepository.
      this.usedStorageState = new s_2(state, usedStorageMapper, 2);
      StorageOperators freeStorageMapper = StorageOperators.NOT_TOTAL;
      this.freeStorageState = new s_2(state, freeStorageMapper, 2);
      this.storageRepository = state;
      StorageSearchFunction searchFunction = new StorageSearchFunction(29, this);
      // The search pipeline is the only subscription taken in the constructor. onCleared handles
      // everything collected in disposables.
      this.disposables.a(o.b_2.C(new s0_2(2, this.searchSubject, searchFunction, false), new StorageResultConsumer(9, this), null, 6));
   }

   @Override
   public final void onCleared() {
      this.disposables.clear();
   }
}
