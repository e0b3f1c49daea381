/*
 * Base for three separate roles that share three untyped fields, and each constructor decides what
 * call, dependency and state hold. In the HTTP role, call is an OkHttp Call and state an
 * AtomicReference of RequestState; start() enqueues the call once and finish() cancels it once. In
 * the ViewModel role, dependency is an Asserts and state a CompositeDisposable that asFlowable
 * passes on and dispose clears. In the Room role, dependency is the RoomDatabase and call an
 * AtomicBoolean that guards one shared statement handed out by acquireStatement and returned by
 * releaseStatement. A method used on an instance built for another role fails with
 * ClassCastException at its casts.
 */
package app.core;

import android.os.Looper;

import app.core2.ValueUtils;
import app.dispatch.SwitchingDelegate;
import disposables.CompositeDisposable;
import app.lambdas.LazyKeySupplier;
import app.lifecycle.RequestClearedListener;
import app.room.StatementSupplier;
import io.reactivex.rxjava3.core.Flowable;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import le.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Call;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseRequest {
    public final Object call;
    public final Object dependency;
    public final Object state;

    /**
     * HTTP role. The Call is created here but is not sent until start(), and the key is kept in
     * dependency.
     */
    public BaseRequest(OkHttpClient httpClient, Request request, String key) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.dependency = key;
        OkHttpClient client = (OkHttpClient) httpClient;
        this.call = client.newCall(request);
        // Every HTTP request starts NotStarted, and start and finish move it forward only through
        // atomic operations.
        this.state = new AtomicReference<>(RequestState.NotStarted);
    }

    public BaseRequest(Asserts asserts, dagger.hilt.android.ViewModelLifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.dependency = asserts;
        // The value stored in call is later cast to kotlin.Lazy and read as a String by getKey.
        this.call = android.support.v4.media.session.i.v(new LazyKeySupplier(14, this));
        this.state = new CompositeDisposable(1);
        RequestClearedListener listener = new RequestClearedListener(this);
        // Cleared listeners may only be registered from the main thread.
        if (a.a_2.b == null) {
            a.a_2.b = Looper.getMainLooper().getThread();
        }
        // The main thread is looked up once and cached in a static field. Any other caller gets
        // IllegalStateException before addOnClearedListener runs, so nothing is registered when
        // the check fails.
        if (Thread.currentThread() != a.a_2.b) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        lifecycle.addOnClearedListener(listener);
    }

    public BaseRequest(androidx.room.RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.dependency = database;
        // false means the shared statement is free. acquireStatement sets it to true when it hands
        // that statement out.
        this.call = new AtomicBoolean(false);
        this.state = android.support.v4.media.session.i.v(new StatementSupplier(3, this));
    }

    /**
     * Moves NotStarted to Enqueued and sends the call exactly once. If another thread already
     * enqueued it, or finish() ran first, the loop ends and nothing is sent. The loop retries only
     * while the state still reads NotStarted.
     */
    public void start() {
        AtomicReference state = (AtomicReference) this.state;
        RequestState notStarted = RequestState.NotStarted;
        RequestState enqueued = RequestState.Enqueued;
        do {
            if (state.compareAndSet(notStarted, enqueued)) {
                SwitchingDelegate callback = new SwitchingDelegate(27, this);
                ((Call) this.call).enqueue(callback);
                return;
            }
        } while (state.get() == notStarted);
    }

    /**
     * Marks the request Finished. Only the call that actually changes the state cancels the Call,
     * so repeated finish or release calls do nothing. Calling it before start() also stops a later
     * start() from enqueuing, because the state is no longer NotStarted.
     */
    public void finish() {
        AtomicReference state = (AtomicReference) this.state;
        RequestState audioEndpoint = RequestState.Finished;
        if (state.getAndSet(audioEndpoint) != audioEndpoint) {
            ((Call) this.call).cancel();
        }
    }

    public void release() {
        finish();
    }

    /**
     * Works only on ViewModel-role instances. For the other constructors the cast to kotlin.Lazy
     * fails.
     */
    public String getKey() {
        return (String) ((kotlin.Lazy) this.call).getValue();
    }

    public void onError(Throwable th) {
        // Only the subclasses of the role that uses it override this.
        throw new UnsupportedOperationException();
    }

    public void onResponse(Response response) throws java.io.IOException {
        // Only the subclasses of the role that uses it override this.
        throw new UnsupportedOperationException();
    }

    /**
     * The first caller that finds the flag false gets the shared statement and sets the flag.
     * Callers that come while it is taken get a newly compiled one from createStatement. Example:
     * thread A takes the shared statement and thread B then gets a new one. B's release leaves the
     * flag set, and only A's release clears it.
     */
    public androidx.sqlite.db.SupportSQLiteStatement acquireStatement() {
        ((androidx.room.RoomDatabase) this.dependency).assertNotMainThread();
        return ((AtomicBoolean) this.call).compareAndSet(false, true) ? (androidx.sqlite.db.SupportSQLiteStatement) ((kotlin.Lazy) this.state).getValue() : createStatement();
    }

    public static Flowable toFlowable(BaseRequest request, Observable observable) {
        return asFlowable(request, observable);
    }

    /**
     * Works only on ViewModel-role instances, because dependency and state are cast to Asserts and
     * CompositeDisposable.
     */
    public static Flowable asFlowable(BaseRequest request, Observable observable) {
        ValueUtils.checkArgument(3, "backpressure");
        return com.bumptech.glide.Helpers.toStateFlowable(observable, (Asserts) request.dependency, (CompositeDisposable) request.state, 3, 1);
    }

    /**
     * Compiles the subclass query on the writable database on every call. createQuery runs before
     * the thread and transaction assertions, so a subclass that throws there fails first.
     */
    public androidx.sqlite.db.SupportSQLiteStatement createStatement() {
        String query = createQuery();
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.dependency;
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public String createQuery() {
        // Only the subclasses of the role that uses it override this.
        throw new UnsupportedOperationException();
    }

    public void dispose() {
        ((CompositeDisposable) this.state).dispose();
    }

    /**
     * Only releasing the shared statement frees the flag. Statements made by createStatement are
     * ignored here and stay with the caller.
     */
    public void releaseStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        if (statement == (androidx.sqlite.db.SupportSQLiteStatement) ((kotlin.Lazy) this.state).getValue()) {
            ((AtomicBoolean) this.call).set(false);
        }
    }
}
