package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.content.res.AppCompatResources;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import java.util.HashSet;

import app.core2.LogLevel;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;

/**
 * Two merged classes. With (tag, logger, asserts) it counts pending engine requests and publishes
 * on f whether any is pending. With (name, callback, handler, logger) it is a per-call timer: start
 * runs callback(id) after a milliseconds unless w(id) or cancel() stop it first.
 */
public class n_2 {
    public final String tag;
    public final Logger logger;
    public final Asserts asserts;
    public int count;
    public final BehaviorSubject f;
    public final Function1 callback;
    public final Handler handler;
    public final HashSet<String> running = new HashSet<>();
    public int a = 300_000;

    public n_2(String tag, Logger logger, Asserts asserts) {
        this.tag = tag;
        this.logger = logger;
        this.asserts = asserts;
        this.f = BehaviorSubject.createDefault(Boolean.FALSE);
        this.callback = null;
        this.handler = null;
    }

    public n_2(String name, Function1 callback, Handler handler, Logger logger) {
        this.tag = name;
        this.callback = callback;
        this.handler = handler;
        this.logger = logger;
        this.asserts = null;
        this.f = null;
    }

    public static ColorStateList h(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /** One more pending request; the first one turns the busy flag on. */
    public final void increment(String name) {
        count++;
        log("increment " + name + ", count=" + count);
        if (count == 1) {
            f.onNext(Boolean.TRUE);
        }
    }

    public final void a(String name) {
        increment(name);
    }

    /** One request done; the last one turns the busy flag off. More decrements than increments is a fault. */
    public static void decrement(n_2 counter) {
        if (counter.count == 0) {
            counter.asserts.assertFailure(counter.tag, "decrement below zero");
            return;
        }
        counter.count--;
        counter.log("decrement, count=" + counter.count);
        if (counter.count == 0) {
            counter.f.onNext(Boolean.FALSE);
        }
    }

    public static void v(n_2 counter) {
        decrement(counter);
    }

    public final void start(String id) {
        w(id);
        log("start, id=" + id + ", timeout=" + a);
        running.add(id);
        handler.postAtTime(() -> {
            if (running.remove(id)) {
                log("timeout, id=" + id);
                callback.invoke(id);
            }
        }, token(id), SystemClock.uptimeMillis() + a);
    }

    /** Stops the timer of this call, if one runs. */
    public final void w(String id) {
        if (running.remove(id)) {
            handler.removeCallbacksAndMessages(token(id));
        }
    }

    public final void cancel() {
        for (String id : running.toArray(new String[0])) {
            w(id);
        }
    }

    private String token(String id) {
        return (tag + ':' + id).intern();
    }

    private void log(String message) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.write(LogLevel.Debug, tag, message);
        }
    }
}
