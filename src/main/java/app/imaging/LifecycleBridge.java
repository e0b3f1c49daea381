/*
 * LifecycleOwner and LiveData Observer that forwards each observed value to an Rx emitter. It
 * starts in STARTED so observers tied to it are active. Disposing the emitter runs CancelAction
 * kind 0, which moves it to DESTROYED and detaches them.
 */
package app.imaging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBridge implements LifecycleOwner, Observer {
    public final io.reactivex.rxjava3.core.ObservableEmitter source;

    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleBridge(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        io.reactivex.rxjava3.core.ObservableEmitter sourceEmitter = emitter;
        this.source = sourceEmitter;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        sourceEmitter.setCancellable(new CancelAction(0, this));
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onChanged(Object value) {
        // Throws on null before onNext is reached; RxJava rejects null items.
        Intrinsics.checkNotNullParameter(value, "value");
        this.source.onNext(value);
    }
}
