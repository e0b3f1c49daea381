package app.myphone;

import androidx.preference.Preference;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestOptions;

import java.util.Set;

import app.photo.BitmapRequestParams;
import app.photo.BitmapRequestTarget;
import app.photo.GlideBitmapLoader;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Lambdas of two captured values the minifier merged; kind picks the lambda: 10 emits a marker
 * now and each time Room invalidates one of the tables (the observer leaves on dispose), 18 loads
 * a bitmap through Glide into a BitmapRequestTarget, 17 shows a text (a voicemail transcription)
 * in a dialog until it is dismissed.
 */
public final class MultiActionHandler implements Action, Runnable, CompletableOnSubscribe, SingleOnSubscribe, ObservableOnSubscribe, Preference.OnPreferenceChangeListener {
    /** What kind 10 emits: only the change itself counts. */
    public static final Object NOTHING = new Object();
    public final Object first;
    public final int kind;
    public final Object second;
    public final boolean flag;

    public MultiActionHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = false;
    }

    public MultiActionHandler(Object first, Object second, boolean flag, int kind) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 10: {
                RoomDatabase database = (RoomDatabase) second;
                InvalidationTracker.Observer observer = new InvalidationTracker.Observer((String[]) first) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        emitter.onNext(NOTHING);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
                emitter.onNext(NOTHING);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 18: {
                GlideBitmapLoader loader = (GlideBitmapLoader) first;
                BitmapRequestParams params = (BitmapRequestParams) second;
                LazyHeaders headers = new LazyHeaders.Builder().addHeader("MyPhoneSession", params.authToken).build();
                RequestBuilder request = Glide.with(loader.context).asBitmap().load(new GlideUrl(params.fullUrl, headers));
                request = (RequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, params.timeoutSeconds * 1000);
                if (params.size > 0) {
                    request = (RequestBuilder) request.override(params.size);
                }
                if (params.cropToCircle) {
                    request = request.apply(RequestOptions.circleCropTransform());
                }
                request.into(new BitmapRequestTarget(params, emitter, loader.log));
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            case 17: {
                // Shows the text in a dialog; the work completes when the dialog goes away.
                app.dispatch5.ActionDispatcher host = (app.dispatch5.ActionDispatcher) first;
                androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder((android.content.Context) host.target)
                        .setMessage((String) second)
                        .setPositiveButton(com.telvafen.sipphone.hms.R.string.ok, null)
                        .setOnDismissListener(d -> emitter.onComplete())
                        .create();
                emitter.setDisposable(Disposable.fromAction(dialog::dismiss));
                dialog.show();
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public void run() {
        throw new AssertionError(kind);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        throw new AssertionError(kind);
    }
}
