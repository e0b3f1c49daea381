package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.recorder.ChatRecorderWidget;

import app.audio.TonePlayer;
import app.call.DisconnectReason;
import call.PickupState;
import app.call.Pickuper;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

/* Runnable that performs one of several actions, selected by the action code in a. */
public final class h0_2 implements Runnable {
    public final int a;
    public final Object b;

    public h0_2(int taskType, Object target) {
        this.a = taskType;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Field a picks the action and b holds its target; each case casts b to the type that
        // action needs.
        switch (this.a) {
            case 0:
                l0_2 this$0 = (l0_2) this.b;
                le.h_2.e(this$0, "this$0");
                int i = this$0.b;
                w_2 registry = this$0.f;
                // b == 0 means no activity is resumed, so ON_PAUSE is sent and c records that the
                // pause went out.
                if (i == 0) {
                    this$0.c = true;
                    registry.e(n_2.ON_PAUSE);
                }
                // ON_STOP follows only when no activity is started and the pause was sent. d then
                // lets the next first start send ON_START again.
                if (this$0.a == 0 && this$0.c) {
                    registry.e(n_2.ON_STOP);
                    this$0.d = true;
                    return;
                }
                return;
            case 1:
                c.i this$02 = (c.i) this.b;
                le.h_2.e(this$02, "this$0");
                Runnable runnable = this$02.b;
                // The pending runnable runs at most once. The field is cleared only after it
                // returns, so if it throws, b keeps it.
                if (runnable != null) {
                    runnable.run();
                    this$02.b = null;
                    return;
                }
                return;
            case 2:
                c.m_2.a((c.m_2) this.b);
                return;
            case 3:
                DateSelector.e((EditText) this.b);
                return;
            case 4:
                View view = (View) this.b;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                m0.b_2.b(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 5:
                oa.p_2 selection = (oa.p_2) this.b;
                s7.c_2 presenter = (s7.c_2) selection.b;
                if (presenter != null) {
                    presenter.b((s7.b_2) selection.c, (NavigationView) selection.d, true);
                    return;
                }
                return;
            case 6:
                com.google.android.material.bottomsheet.e_2 stateTracker = (com.google.android.material.bottomsheet.e_2) this.b;
                // c is reset before either branch. While the drag helper still settles, a() is
                // called again with target b; otherwise state 2 is completed through w().
                stateTracker.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) stateTracker.e;
                f1.e_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.g()) {
                    stateTracker.a(stateTracker.b);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(stateTracker.b);
                        return;
                    }
                    return;
                }
            case 7:
                ((com.google.android.material.textfield.c_2) this.b).t(true);
                return;
            case 8:
                com.google.android.material.textfield.i dropdown = (com.google.android.material.textfield.i) this.b;
                // The popup's current visibility is both applied through t() and stored in m.
                boolean popupShowing = dropdown.h.isPopupShowing();
                dropdown.t(popupShowing);
                dropdown.m = popupShowing;
                return;
            case 9:
                ((TextInputLayout) this.b).d.requestLayout();
                return;
            case 10:
                ((DefaultTimeBar) this.b).d(false);
                return;
            case 11:
                ((PlayerControlView) this.b).o();
                return;
            case 12:
                ((PlayerView) this.b).invalidate();
                return;
            case 13:
                g2.f_2 collector = (g2.f_2) this.b;
                collector.L(collector.G(), 1028, new g2.c_2(23));
                collector.f.d();
                return;
            case 14:
                h2.g0_2 playback = (h2.g0_2) this.b;
                // Once k0 reaches 300000, f1 is set on the player and the counter restarts from 0.
                // Below that, nothing changes.
                if (playback.k0 >= 300000) {
                    ((h2.j0_2) playback.s.b).f1 = true;
                    playback.k0 = 0L;
                    return;
                }
                return;
            case 15:
                i1.o_2 loader = (i1.o_2) this.b;
                // Loading is skipped when no callback is registered; the check runs under lock d.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    u0.f_2 fontInfo = loader.c();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code aborts, and the catch below passes that exception to
                    // the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ')');
                    }
                    i5.i metadata;
                    try {
                        // The two trace sections are nested, and each is closed in its own finally
                        // so they stay balanced when loading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        f2.f1_2 fontProvider = loader.c;
                        Context context = loader.a;
                        fontProvider.getClass();
                        Typeface typeface = o0.j.a.u(context, new u0.f_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = j8.r_2.G(loader.a, fontInfo.a);
                        // The metadata needs both a typeface and a mapped font buffer; either one
                        // missing is treated as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new i5.i(typeface, bg.d_2.C(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock. If it is null by now, the result
                    // is dropped, but b() still runs.
                    synchronized (loader.d) {
                        a0.e_2 callback = loader.h;
                        if (callback != null) {
                            callback.x(metadata);
                        }
                    }
                    loader.b();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        a0.e_2 callback2 = loader.h;
                        if (callback2 != null) {
                            callback2.w(th);
                        }
                    }
                    loader.b();
                    return;
                }
            case 16:
                i4.r_2 session = (i4.r_2) this.b;
                // f stops one session from being counted twice. Only the increment that brings the
                // count to 1 calls n().
                if (!session.f) {
                    session.f = true;
                    a4.f0_2 refCounter = session.e;
                    synchronized (refCounter) {
                        int count = refCounter.b + 1;
                        refCounter.b = count;
                        if (count == 1) {
                            refCounter.n();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 17:
                ((i4.m_2) this.b).a = true;
                return;
            case 18:
                ((CarouselLayoutManager) this.b).y0();
                return;
            case 19:
                Activity activity = (Activity) this.b;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate() is used directly.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Before API 28, try to relaunch through the activity thread and fall back to a plain recreate.
                    boolean isApi26Or27 = sdk == 26 || sdk == 27;
                    Method relaunchMethod = k0.g_2.f;
                    // The reflective path needs e or d to be set, and on API 26 and 27 also the
                    // relaunch method. Otherwise it falls through to a plain recreate.
                    if ((!isApi26Or27 || relaunchMethod != null) && (k0.g_2.e != null || k0.g_2.d != null)) {
                        try {
                            Object token = k0.g_2.c.get(activity);
                            if (token != null) {
                                Object mainThread = k0.g_2.b.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    k0.f_2 callbacks = new k0.f_2(activity);
                                    // The callbacks are registered before the relaunch. A runnable
                                    // holding the application and these callbacks is posted to g
                                    // afterwards, on both the normal and the exception path.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = k0.g_2.g;
                                    handler.post(new a5.x_2(callbacks, token, false, 18));
                                    try {
                                        if (isApi26Or27) {
                                            Boolean no = Boolean.FALSE;
                                            // Arguments go to the reflected method in its declared
                                            // order, with every boolean flag set to false.
                                            relaunchMethod.invoke(mainThread, token, null, null, 0, no, null, null, no, no);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        handler.post(new a5.x_2(application, callbacks, false, 19));
                                        // Rethrowing sends control to the outer catch, which ends
                                        // in a plain recreate().
                                        throw th;
                                    }
                                    handler.post(new a5.x_2(application, callbacks, false, 19));
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // falls back to a plain recreate below
                        }
                    }
                    // Reached when the reflective path is unavailable, the token or main thread is
                    // null, or the relaunch threw.
                    activity.recreate();
                }
                return;
            case 20:
                k2.f_2 countdown = (k2.f_2) this.b;
                synchronized (countdown.a) {
                    if (!countdown.m) {
                        // Each run lowers l by one unless m is set. For example, l = 1 becomes 0
                        // and calls a(); l = 0 becomes -1 and stores an IllegalStateException in
                        // n.
                        long left = countdown.l - 1;
                        countdown.l = left;
                        if (left <= 0) {
                            if (left < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countdown.a) {
                                    countdown.n = illegalStateException;
                                }
                            } else {
                                countdown.a();
                            }
                        }
                    }
                }
                return;
            case 21:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.b;
                le.h_2.e(constraintTrackingWorker, "this$0");
                // Returns at once when the future's value a is a k5.a_2.
                if (constraintTrackingWorker.h.a instanceof k5.a_2) {
                    return;
                }
                String className = constraintTrackingWorker.b.b.d("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                z4.s_2 workLogger = z4.s_2.d();
                le.h_2.d(workLogger, "get()");
                String workTag = m5.a_2.a;
                // A missing or empty class name, a delegate that cannot be created, and a missing
                // work spec all end with z4.n_2 set on the future.
                if (className == null || className.length() == 0) {
                    workLogger.b(workTag, "No worker to delegate to.");
                    k5.j future = constraintTrackingWorker.h;
                    le.h_2.d(future, "future");
                    future.j(new z4.n_2());
                    return;
                }
                z4.r_2 delegate = constraintTrackingWorker.b.g.b(constraintTrackingWorker.a, className, constraintTrackingWorker.e);
                constraintTrackingWorker.i = delegate;
                if (delegate == null) {
                    workLogger.a(workTag, "No worker to delegate to.");
                    k5.j future2 = constraintTrackingWorker.h;
                    le.h_2.d(future2, "future");
                    future2.j(new z4.n_2());
                    return;
                }
                a5.u_2 workManager = a5.u_2.c(constraintTrackingWorker.a);
                le.h_2.d(workManager, "getInstance(applicationContext)");
                i5.t workSpecDao = workManager.c.u();
                String uuid = constraintTrackingWorker.b.a.toString();
                le.h_2.d(uuid, "id.toString()");
                i5.q_2 workSpec = workSpecDao.k(uuid);
                if (workSpec == null) {
                    k5.j future3 = constraintTrackingWorker.h;
                    le.h_2.d(future3, "future");
                    future3.j(new z4.n_2());
                    return;
                }
                i5.i trackers = workManager.j;
                le.h_2.d(trackers, "workManagerImpl.trackers");
                com.google.android.flexbox.b_2 constraintsTracker = new com.google.android.flexbox.b_2(trackers);
                bf.h0_2 dispatcher = (bf.h0_2) workManager.d.c;
                le.h_2.d(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                bf.p0_2 job = e5.k_2.a(constraintsTracker, workSpec, dispatcher, constraintTrackingWorker);
                // When the future completes, a case-22 runnable calls b(null) on the constraint
                // job.
                constraintTrackingWorker.h.a(new h0_2(22, job), new j5.q_2(0));
                // Unmet constraints set z4.o_2, not z4.n_2, and the delegate is never started.
                if (!constraintsTracker.a(workSpec)) {
                    workLogger.a(workTag, "Constraints not met for delegate " + className + ". Requesting retry.");
                    k5.j future4 = constraintTrackingWorker.h;
                    le.h_2.d(future4, "future");
                    future4.j(new z4.o_2());
                    return;
                }
                workLogger.a(workTag, "Constraints met for delegate ".concat(className));
                try {
                    z4.r_2 currentDelegate = constraintTrackingWorker.i;
                    le.h_2.b(currentDelegate);
                    k5.h_2 startFuture = currentDelegate.d();
                    le.h_2.d(startFuture, "delegate!!.startWork()");
                    startFuture.a(new a5.g_2(constraintTrackingWorker, 16, startFuture), constraintTrackingWorker.b.e);
                    return;
                } catch (Throwable th2) {
                    String tagName = m5.a_2.a;
                    String message2 = ValueUtils.concat("Delegated worker ", className, " threw exception in startWork.");
                    // The stack trace is logged at debug only when the logger level a is 3 or
                    // lower.
                    if (workLogger.a <= 3) {
                        Log.d(tagName, message2, th2);
                    }
                    synchronized (constraintTrackingWorker.f) {
                        // Under lock f, a set g gives z4.o_2 with a retry log; otherwise the
                        // future gets z4.n_2.
                        if (constraintTrackingWorker.g) {
                            workLogger.a(tagName, "Constraints were unmet, Retrying.");
                            k5.j future5 = constraintTrackingWorker.h;
                            le.h_2.d(future5, "future");
                            future5.j(new z4.o_2());
                        } else {
                            k5.j future6 = constraintTrackingWorker.h;
                            le.h_2.d(future6, "future");
                            future6.j(new z4.n_2());
                        }
                    }
                    return;
                }
            case 22:
                ((bf.p0_2) this.b).b(null);
                return;
            case 23:
                ChatRecorderWidget this$03 = (ChatRecorderWidget) this.b;
                String widgetTag = ChatRecorderWidget.TAG;
                le.h_2.e(this$03, "this$0");
                i5.n_2 binding = this$03.binding;
                // Toggles between VISIBLE (0) and INVISIBLE (4), then refreshes the widget.
                if (((ImageView) binding.b).getVisibility() == 0) {
                    ((ImageView) binding.b).setVisibility(4);
                } else {
                    ((ImageView) binding.b).setVisibility(0);
                }
                this$03.refresh();
                return;
            case 24:
                TonePlayer this$04 = (TonePlayer) this.b;
                String logTag = TonePlayer.TAG;
                le.h_2.e(this$04, "this$0");
                try {
                    // isStarted is cleared only after stopTone() returns. If stopTone() throws,
                    // the flag stays true.
                    if (this$04.isStarted) {
                        ((ToneGenerator) this$04.toneGenerator.getValue()).stopTone();
                        this$04.isStarted = false;
                    }
                    return;
                } catch (Exception e) {
                    String message = "stopPlay error";
                    LogLevel logLevel = LogLevel.Error;
                    // Logs only at Error level or finer. With no logger set, the message goes to
                    // Log.println at priority 6, which is ERROR.
                    if (AppLog.level.compareTo(logLevel) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(logLevel) <= 0) {
                                logger.compositeSink.log(logLevel, logTag, bg.d_2.z(e, message, false));
                            }
                        } else {
                            android.util.Log.println(6, logTag, bg.d_2.z(e, message, false));
                        }
                    }
                    return;
                }
            case 25:
                s2.e_2 counter = (s2.e_2) this.b;
                // k is decremented before the check, so it stays lowered even when this throws.
                // For example, k = 1 becomes 0 and calls c.a(); k = 0 becomes -1 and throws "-1".
                int previous = counter.k;
                int current = previous - 1;
                counter.k = current;
                if (previous > 0) {
                    if (current == 0) {
                        counter.c.a();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException(String.valueOf(current));
            case 26:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.b;
                Surface surface = sphericalGLSurfaceView.h;
                // Listeners get C0(null) only when a surface exists, and before that surface is
                // released.
                if (surface != null) {
                    for (f2.z componentListener : (CopyOnWriteArrayList<f2.z>) sphericalGLSurfaceView.a) {
                        componentListener.a.C0(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a second run releases nothing.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 27:
                Pickuper this$05 = (Pickuper) this.b;
                le.h_2.e(this$05, "this$0");
                LogLevel infoLevel = LogLevel.Info;
                Logger logger2 = this$05.logger;
                if (logger2.level.compareTo(infoLevel) <= 0) {
                    logger2.compositeSink.log(infoLevel, Pickuper.TAG, "timer fired - terminate the call");
                }
                // The state is set to DONE before the call is disconnected.
                this$05.state = PickupState.DONE;
                this$05.callContainer.disconnect(DisconnectReason.TERMINATE);
                return;
            default:
                ((uc.a_2) this.b).b();
                return;
        }
    }
}
