/*
 * Holds three untyped arguments and a kind code; run() casts the arguments by kind and performs
 * one deferred callback. The callbacks are: finishing a worker and notifying listeners, ending a
 * view transition, a fragment transition step, attaching a root surface control, updating
 * call-audio routes, setting a media item, starting an emoji font load, or writing a payload to a
 * sink. Whoever creates the object must pass exactly the types the chosen case casts to, or run()
 * throws ClassCastException.
 */
package app.scheduler;

import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e2_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.x1_2;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;

import app.callaudio.CallAudioRouter;
import app.collect.CallState2;
import app.collect.ImmutableList;
import app.collect.RegularImmutableList;
import app.concurrent.Continuation;
import app.concurrent.Future;
import app.dispatch2.MultiTask;
import app.emoji.LoaderCallback;
import app.emoji.ProviderConfig;
import app.emoji.ProviderLoader;
import app.fonts.FontCallback;
import app.helpers.AppUtils;
import app.media.Extras;
import app.media.MediaItem;
import app.media.Sink;
import app.payload.Payload;
import app.player.GsmState;
import app.player.PlayerHolder;
import app.routing.RouteContext;
import app.surface.SurfaceEntry;
import app.surface.SurfaceSets;
import app.surface.SurfaceTracker;
import app.sync.FontLoader;
import app.tasks.AudioEndpoint;
import app.work.WorkGenerationalId;
import app.worker.WorkIds;
import app.worklog.Logs;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Picks the branch in run(); any value outside 0 to 6 falls to the default payload write.
     */
    public final int kind;

    public DispatchRunnable(final Object firstArg, final Object secondArg, final Object thirdArg, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final EndpointState state = (EndpointState) this.firstArg;
                final Future future = (Continuation) this.secondArg;
                final CommonUtils worker = (CommonUtils) this.thirdArg;
                // Starts as true so that an interrupted wait or a failed future still reports the
                // work as needing rescheduling.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (final InterruptedException | ExecutionException e) {
                    // keeps the default of rescheduling
                }
                // Holding the state's lock keeps the removal of the worker and the listener
                // notifications together with respect to other code using that lock.
                synchronized (state.lock) {
                    final WorkGenerationalId generationalId = WorkIds.idOf(worker.workSpec);
                    final String workSpecId = generationalId.workSpecId;
                    // Removes the entry only if it still maps to this exact worker, so a newer
                    // worker registered under the same id is left alone.
                    if (state.getWorker(workSpecId) == worker) {
                        state.removeWorker(workSpecId);
                    }
                    Logs.get().log(EndpointState.TAG, EndpointState.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every registered listener receives the generational id and the reschedule
                    // flag.
                    for (final WorkListener listener : (ArrayList<WorkListener>) state.listeners) {
                        listener.onExecuted(generationalId, reschedule);
                    }
                }
                return;
            case 1:
                final ViewGroup container = (ViewGroup) this.firstArg;
                Intrinsics.checkNotNullParameter(container, "$container");
                final androidx.fragment.app.d_2 this$1 = (androidx.fragment.app.d_2) this.thirdArg;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // Ends the container's transition of the view passed as secondArg before the
                // follow-up call on the third argument.
                container.endViewTransition((View) this.secondArg);
                this$1.c.a.c(this$1);
                return;
            case 2:
                final androidx.fragment.app.o_2 this$0 = (androidx.fragment.app.o_2) this.thirdArg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Fragment c = ((e2_2) this.firstArg).c;
                final Fragment c2 = ((e2_2) this.secondArg).c;
                final x1_2 a = s1_2.a;
                Intrinsics.checkNotNullParameter(c, "inFragment");
                Intrinsics.checkNotNullParameter(c2, "outFragment");
                if (this$0.o) {
                    c2.getEnterTransitionCallback();
                } else {
                    c.getEnterTransitionCallback();
                }
                return;
            case 3:
                final SurfaceTracker tracker = (SurfaceTracker) this.firstArg;
                tracker.getClass();
                final AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.secondArg).getRootSurfaceControl();
                // When the view has no root surface control, nothing happens: no set is created
                // and the Runnable in thirdArg is not run.
                if (rootSurfaceControl != null) {
                    final var create = SurfaceSets.create();
                    tracker.surfaces = create;
                    // The fresh set must accept the root control; checkState throws if add returns
                    // false.
                    Assertions.checkState(create.add(rootSurfaceControl, new SurfaceEntry()));
                    ((Runnable) this.thirdArg).run();
                    com.google.android.material.bottomsheet.a_2.v(rootSurfaceControl, com.huawei.hms.framework.common.a_2.i());
                    return;
                }
                return;
            case 4:
                final PlayerHolder call = (PlayerHolder) this.firstArg;
                // The getClass calls on holder, player and router act as null checks and throw
                // NullPointerException on null.
                call.getClass();
                final RegularImmutableList asList = ((CallState2) this.secondArg).asList();
                final AudioEndpoint endpoint = call.endpoint;
                final Player player = endpoint.player;
                player.getClass();
                final CallAudioRouter router = endpoint.router;
                router.getClass();
                // The router keeps its own immutable copy of the route list.
                router.features = ImmutableList.copyOf(asList);
                // An empty list leaves the previous first route and state item in place.
                if (!asList.isEmpty()) {
                    router.routeTracker = (MediaItem) asList.get(0);
                    router.stateObservable = (MediaItem) this.thirdArg;
                }
                // A matching item is searched for only when none was chosen before, using the
                // player, the new list, the first route and the router context.
                if (((MediaItem) router.asserts) == null) {
                    router.asserts = CallAudioRouter.findMatchingItem(player, (ImmutableList) router.features, (MediaItem) router.routeTracker, (RouteContext) router.context);
                }
                router.refreshRoutes(player.P());
                return;
            case 5:
                // The pair carries the index as first and the media item as second; thirdArg
                // supplies the extras.
                final Pair pair = (Pair) this.secondArg;
                ((AudioEndpoint) ((GsmState) ((MultiTask) this.firstArg).second).endpoint).setItem(((Integer) pair.first), (MediaItem) pair.second, (Extras) this.thirdArg);
                return;
            case 6:
                final FontLoader this$2 = (FontLoader) this.firstArg;
                final FontCallback callback = (FontCallback) this.secondArg;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.thirdArg;
                this$2.getClass();
                try {
                    // A missing config is turned into a RuntimeException so that it takes the same
                    // failure path as any other error.
                    final ProviderConfig emojiConfig = AppUtils.createEmojiConfig(this$2.context);
                    if (emojiConfig != null) {
                        final ProviderLoader loader = (ProviderLoader) emojiConfig.loader;
                        // The executor is set under the loader's own lock before load is called.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        emojiConfig.loader.load(new LoaderCallback(callback, executor));
                        return;
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (final Throwable t) {
                    // Any Throwable, from config creation or from starting the load, is reported
                    // to the callback, and the executor is shut down so it accepts no new tasks.
                    callback.onFailed(t);
                    executor.shutdown();
                    return;
                }
            default:
                // Writes the payload's id and value, together with the extras in thirdArg, to the
                // sink.
                final Payload payload = (Payload) this.firstArg;
                final int id = payload.id;
                ((Sink) this.secondArg).write(id, payload.value, (Extras) this.thirdArg);
        }
    }
}
