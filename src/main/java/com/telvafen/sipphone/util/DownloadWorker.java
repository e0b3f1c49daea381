/*
 * Supplies background work to MyPhoneWorker. buildWork returns a WorkBuilder around a
 * DispatchingSupplier bound to this worker, and the steps it runs read the scheduler and provider
 * fields set in the constructor. The context, params, schedulers and mfConnectionControl go to the
 * superclass.
 */
package com.telvafen.sipphone.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.DispatchingSupplier;

import javax.inject.Provider;

import androidx.work.Data;

import runtime.Intrinsics;

import io.reactivex.rxjava3.core.Maybe;

import tasks.WorkBuilder;

public final class DownloadWorker extends MyPhoneWorker {
   /**
    * Resolves to "Dialer.DownloadWorker".
    */
   public static final String tag = "Dialer.".concat("DownloadWorker");
   // The names the work steps read for the tag.
   public static final String TAG = tag, logTag = tag;
   public final SchedulerProvider schedulers;
   public final Provider log;
   public final Provider asserts;
   public final Provider myPhoneController;
   // The names the download step reads.
   public final Provider assertsProvider, loggerProvider;
   public final SchedulerProvider workScheduler;

   /**
    * log, asserts and myPhoneController are kept only in this class, and each is stored under two
    * field names that point to the same object.
    */
   public DownloadWorker(Context context, WorkerParameters params, SchedulerProvider schedulers, Provider mfConnectionControl, Provider log, Provider asserts, Provider myPhoneController) {
      super(context, params, schedulers, mfConnectionControl);
      Intrinsics.e(context, "context");
      Intrinsics.e(params, "params");
      Intrinsics.e(schedulers, "schedulers");
      Intrinsics.e(mfConnectionControl, "mfConnectionControl");
      Intrinsics.e(log, "log");
      Intrinsics.e(asserts, "asserts");
      Intrinsics.e(myPhoneController, "myPhoneController");
      this.schedulers = schedulers;
      this.log = log;
      this.asserts = asserts;
      this.myPhoneController = myPhoneController;
      this.assertsProvider = asserts;
      this.loggerProvider = log;
      this.workScheduler = schedulers;
   }

   @Override
   public final Maybe buildWork(Data params) {
      Intrinsics.e(params, "params");
      DispatchingSupplier supplier = new DispatchingSupplier((byte)8, this);
      return new WorkBuilder((byte)2, supplier);
   }
}
