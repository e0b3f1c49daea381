/*
 * Runs as a WorkManager worker on top of MyPhoneWorker, keeping the injected providers so the
 * objects built in buildWork can reach them through this instance. buildWork makes a four-step
 * chain from the input Data and returns it as a Maybe. Each step wraps the one before it, and the
 * worker is handed to the task, the consumer and both functions. The static fields, including the
 * PublishSubject, are shared by every instance in the process.
 */
package com.telvafen.sipphone.chats.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.SchedulerProvider;

import consumers.WorkerConsumer;

import functions.WorkerFunction;

import gd.b_2;
import gd.e_2;
import gd.k_2;
import gd.t;

import helpers.SharedHelper;

import javax.inject.Provider;

import support.SharedSupport;

import tasks.WorkerTask;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.work.Data;

public final class FileUploadWorker extends MyPhoneWorker {
    /**
     * Concatenating the prefix gives the full tag "SipClient.FileUploadWorker".
     */
    public static final String TAG = "SipClient.".concat("FileUploadWorker");
    /**
     * The same SchedulerProvider is also passed to the superclass; this copy keeps it reachable
     * from this class.
     */
    public final SchedulerProvider schedulers4;
    public final Provider myPhoneController;
    public final Provider chatService;
    public final Provider bitmapLoader;
    public final Provider imageOptimizer;
    public final Provider asserts;
    public final Provider log;
    /**
     * Both helpers are static, so every worker instance uses the same pair.
     */
    public static final SharedHelper SHARED_HELPER = new SharedHelper();
    public static final SharedSupport SHARED_SUPPORT = new SharedSupport();
    // Upload failures, for the main screen to show.
    public static final PublishSubject uploadEvents = PublishSubject.create();

    /**
     * mfConnectionControl goes only to the superclass and is not stored here; the other providers
     * are kept as fields.
     */
    public FileUploadWorker(Context context, WorkerParameters params, SchedulerProvider schedulers,
            Provider mfConnectionControl, Provider myPhoneController, Provider chatService,
            Provider bitmapLoader, Provider imageOptimizer, Provider asserts,
            Provider log) {
        super(context, params, schedulers, mfConnectionControl);
        this.schedulers4 = schedulers;
        this.myPhoneController = myPhoneController;
        this.chatService = chatService;
        this.bitmapLoader = bitmapLoader;
        this.imageOptimizer = imageOptimizer;
        this.asserts = asserts;
        this.log = log;
    }

    @Override
    public final Maybe buildWork(Data params) {
        // The worker is given to the task together with the input Data, so later steps read their
        // parameters through it.
        WorkerTask task = new WorkerTask(this, 19, params);
        b_2 deferred = new b_2(2, task);
        WorkerConsumer subscribeConsumer = new WorkerConsumer(3, this);
        // The subscribe-time consumer sits between two static values taken from f_2, and the
        // result wraps the deferred step.
        t withSubscribe = new t(deferred, bd.f_2.d, subscribeConsumer, bd.f_2.c);
        WorkerFunction mapper = new WorkerFunction(this, 1);
        e_2 mapped = new e_2(withSubscribe, mapper, 2);
        // A second WorkerFunction, also bound to this worker, is given to the outermost wrapper,
        // so the returned Maybe is the last link of the chain.
        WorkerFunction fallback = new WorkerFunction(this, 2);
        return new k_2(mapped, fallback, 2);
    }
}
