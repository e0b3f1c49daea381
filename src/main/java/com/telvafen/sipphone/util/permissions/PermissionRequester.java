/*
 * Handles items pushed to permissionSubject one at a time while the host activity is started. The
 * constructor registers this object as an observer of the activity's lifecycle. onStart subscribes
 * the relay with concatMapCompletable, so each Completable from PermissionRequestMapper finishes
 * before the next item is mapped. onStop clears that subscription.
 */
package com.telvafen.sipphone.util.permissions;

import android.app.Activity;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import permissionsupport.PermissionRequestMapper;

import disposables.CompositeDisposable;

public final class PermissionRequester implements DefaultLifecycleObserver {
   public static final String TAG = "3CXPhone.".concat("PermissionRequester");
   public static int REQUEST_CODE_BASE = 10000;
   public final Activity activity;
   public final SparseArray pendingRequests;
   public final CompositeDisposable disposables;
   public final com.jakewharton.rxrelay3.PublishRelay permissionSubject;

   public PermissionRequester(Activity activity) {
      super();
      this.activity = activity;
      ((FragmentActivity) activity).getLifecycle().addObserver(this);
      this.pendingRequests = new SparseArray<>();
      this.disposables = new CompositeDisposable(0);
      this.permissionSubject = com.jakewharton.rxrelay3.PublishRelay.create();
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      PermissionRequestMapper requestMapper = new PermissionRequestMapper(6, this);
      io.reactivex.rxjava3.disposables.Disposable subscription = this.permissionSubject.concatMapCompletable(requestMapper).subscribe();
      e8.c_2.x(this.disposables, subscription);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      // A PublishRelay keeps no values, so items accepted between onStop and the next onStart
      // reach no subscriber.
      this.disposables.clear();
   }
}
