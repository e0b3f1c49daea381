package a5;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Sources the minifier merged; kind 9 emits the values of a LiveData. The observer is added and
 * removed on the main thread, as LiveData requires.
 */
public final class p_2 implements ObservableOnSubscribe {
    public final int kind;
    public final Object source;

    public p_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 9: {
                LiveData liveData = (LiveData) this.source;
                Observer observer = emitter::onNext;
                Handler main = new Handler(Looper.getMainLooper());
                main.post(() -> liveData.observeForever(observer));
                emitter.setCancellable(() -> main.post(() -> liveData.removeObserver(observer)));
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
