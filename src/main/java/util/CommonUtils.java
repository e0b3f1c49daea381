/*
 * Gathers unrelated static helpers that share no state except the volatile mainHandler field:
 * Android compatibility shims for EdgeEffect, walks over a timeline object that publish r3.a_2
 * range events, dialog launchers, a coroutine start helper, a depth-first tree walk, URL builders
 * based on the controller's server URL, JSON list parsing, and RxJava streams taken from
 * IMyPhoneController. Some helpers build on others: emitRangeForPosition calls emitPeriod for each
 * period it covers, addLifecycleObserver uses findActivity, imageUrl delegates to
 * buildProviderIconUrl, and startUndispatched rethrows through sneakyThrow. The class also
 * declares abstract compare-and-set and field-setter methods on node and future objects, which
 * only a subclass can supply.
 */
package util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EdgeEffect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import bf.j0_2;
import bf.k0_2;
import bf.k_2;
import bf.t;

import app.calls.NumberSanitizer;

import app.chat.ChatMessageId;
import app.chat.ChatFileStateSwitchMap;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.ContactType;
import com.telvafen.myphone.proto.FileType;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;

import dialogs.TwoButtonsDialogFragmentArgs;

import gf.r_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import app.imaging.IdWrapper;

import io.reactivex.rxjava3.core.Observable;

import app.worker.o_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.project.json.LicenseJsonParser;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import mg.n_2;

import net.UrlBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.push.ConferenceMapper;
import app.push.ImageKind;

import app.session.MyPhoneConnection;

import app.urls.UrlParser;

import yd.s_2;
import kotlin.collections.EmptyList;

/**
 * Only the abstract members at the end need a subclass; every static helper is called on the class
 * directly.
 */
public abstract class CommonUtils {

    /**
     * Volatile, so a handler stored by one thread is seen by reads on any other thread without
     * further locking.
     */
    public static volatile Handler mainHandler;

    /**
     * On API 31 and later, onPullDistance reports how much of the pull it actually consumed. Older
     * versions have only onPull, so the whole delta is returned as if it had all been consumed.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance,
                                       float displacement) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * getDistance exists only from API 31, so earlier versions report 0 and callers treat the edge
     * as not stretched.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0;
    }

    public static void emitPeriod(
            r3.d_2 timeline, int periodIndex, z1.d_2 eventPublisher) {

        // The time that f gives for this period is also the key used to look up its list through
        // h.
        long periodTimeUs = timeline.f(periodIndex);
        List adGroupTimesUs = timeline.h(periodTimeUs);
        // Nothing is published for a period whose list is empty, and this check comes before the
        // last-index check, so an empty last period returns quietly.
        if (adGroupTimesUs.isEmpty()) {
            return;
        }
        // The duration needs the value for periodIndex + 1, so a non-empty last period (index m()
        // - 1) throws IllegalStateException instead of reading past the end.
        if (periodIndex == timeline.m() - 1) {
            throw new IllegalStateException();
        }
        long nextPeriodTimeUs = timeline.f(periodIndex + 1);
        // For example, f(2) = 5000 and f(3) = 8000 give a duration of 3000, which is published as
        // (list, 5000, 3000).
        long periodDurationUs = nextPeriodTimeUs - timeline.f(periodIndex);
        // A zero or negative span publishes nothing.
        if (periodDurationUs <= 0) {
            return;
        }
        eventPublisher.accept(
                new r3.a_2(adGroupTimesUs, periodTimeUs, periodDurationUs));
    }

    public static final void plusAssign(disposables.CompositeDisposable $this$plusAssign, io.reactivex.rxjava3.disposables.Disposable disposable) {
        $this$plusAssign.add(disposable);
    }

    public static FragmentActivity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void showDeleteMeetingsConfirmation(Fragment fragment, ArrayList itemsToDelete) {
        TwoButtonsDialogFragment dialog = new TwoButtonsDialogFragment(true);
        dialog.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DELETE_SCHEDULE_IDS_KEY", itemsToDelete);
        HashMap map = a2.e_2.q("requestKey", "MEETING_DELETE_CONFIRMATION");
        map.put("message", R.string.conf_delete_confirm);
        map.put("data", bundle);
        dialog.setArguments(new TwoButtonsDialogFragmentArgs(map).toBundle());
        dialog.show(fragment.getChildFragmentManager(), "Meetings delete confirmation");
    }

    public static final void showErrorMessage(Fragment fragment, Throwable error) {
        TwoButtonsDialogFragment dialog = new TwoButtonsDialogFragment();
        dialog.setCancelable(true);
        HashMap map = a2.e_2.q("requestKey", "BASE_FRAGMENT_SHOW_MESSAGE");
        map.put("title", R.string.status_request_failed);
        String localizedMessage = error.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = error.getMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
        }
        map.put("text", localizedMessage);
        map.put("negativeBtn", 0);
        map.put("positiveBtn", R.string.ok);
        dialog.setArguments(new TwoButtonsDialogFragmentArgs(map).toBundle());
        dialog.show(fragment.getChildFragmentManager(), "error message");
    }

    /**
     * Runs the block in the current thread and returns its completed state,
     * or the suspension marker when it suspends or waits for children.
     */
    public static final Object startUndispatched(r_2 coroutine, r_2 receiver, Function2 block) {
        // Every throwable is caught at the outer level and passed to sneakyThrow, so checked
        // exceptions leave unchanged even though the method declares none.
        try {
            Object result;
            try {
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                // A throw from the block is wrapped with false as its second argument and goes
                // through coroutine.I like any other result, instead of escaping directly.
                result = new k_2(e, false);
            }
            Object suspended = ce.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.I(result);
                if (state != t.d) {
                    if (state instanceof k_2) {
                        // The throwable held in field a of a k_2 state is rethrown, so a failure
                        // wrapped on the line above comes back out here.
                        throw ((k_2) state).a;
                    }
                    k0_2 box;
                    if (state instanceof k0_2) {
                        box = (k0_2) state;
                    } else {
                        box = null;
                    }
                    // A k0_2 wrapper is unboxed to its field a when that is non-null; a k0_2 with
                    // a null a falls through and is returned itself.
                    if (box != null) {
                        j0_2 boxedState = box.a;
                        if (boxedState != null) {
                            return boxedState;
                        }
                    }
                    suspended = state;
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void emitRangeForPosition(r3.d_2 timeline, r3.h_2 positionMs, z1.d_2 eventPublisher) {

        int firstPeriodIndex = 0;
        // Without the sentinel value in positionMs.a, the walk starts at period 0 and there is no
        // active period.
        if (positionMs.a != -9223372036854775807L) {
            firstPeriodIndex = timeline.c(positionMs.a);
            if (firstPeriodIndex == -1) {
                // An index of -1 from c is moved to m(), one past the last index, so the forward
                // loop below runs zero times.
                firstPeriodIndex = timeline.m();
            }
            // If the period just before starts exactly at the position, that period is taken
            // instead. For example, if c returns 2 and f(1) equals positionMs.a, the index becomes
            // 1.
            if (firstPeriodIndex > 0 && timeline.f(firstPeriodIndex - 1) == positionMs.a) {
                firstPeriodIndex--;
            }
        }

        boolean isActivePeriod =
                (positionMs.a != -9223372036854775807L)
                        && (firstPeriodIndex < timeline.m());
        if (isActivePeriod) {
            List adGroupTimesUs = timeline.h(positionMs.a);
            long activePeriodRangeEndUs = timeline.f(firstPeriodIndex);
            if (!adGroupTimesUs.isEmpty()) {
                // Only the remainder of the active period is published, from the position up to
                // f(firstPeriodIndex). For example, a position of 1500 with f(first) = 2000 gives
                // (list, 1500, 500).
                if (positionMs.a < activePeriodRangeEndUs) {
                    eventPublisher.accept(
                            new r3.a_2(
                                    adGroupTimesUs,
                                    positionMs.a,
                                    activePeriodRangeEndUs - positionMs.a));
                } else {
                    // A position at or past that end, or an empty list on the line below, clears
                    // the flag, so the wrap-around step does not emit a partial range.
                    isActivePeriod = false;
                }
            } else {
                isActivePeriod = false;
            }
        }


        // Every period from the first index to the end is published in full, even when a partial
        // range was already sent above.
        for (int i = firstPeriodIndex; i < timeline.m(); i++) {
            emitPeriod(timeline, i, eventPublisher);
        }


        // When b is set, the walk wraps around and covers periods before the position.
        if (positionMs.b) {
            // An active period moves the cut back by one so its index can take the partial tail.
            // For example, first = 3 and active gives last = 2: periods 0 and 1 are sent whole,
            // then (list, f(2), position - f(2)).
            int lastPeriodIndex = isActivePeriod ? firstPeriodIndex - 1 : firstPeriodIndex;
            for (int i = 0; i < lastPeriodIndex; i++) {
                emitPeriod(timeline, i, eventPublisher);
            }

            if (isActivePeriod) {

                // The tail event reuses the list looked up at the position, not the list for
                // period lastPeriodIndex.
                List adGroupTimesUs = timeline.h(
                        positionMs.a);
                eventPublisher.accept(
                        new r3.a_2(
                                adGroupTimesUs,
                                timeline.f(lastPeriodIndex),
                                positionMs.a - timeline.f(lastPeriodIndex)));
            }
        }
    }

    public static final kotlinx.collections.immutable.ImmutableList toImmutableList(Iterable iterable) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(iterable);
    }

    public static final kotlinx.collections.immutable.ImmutableSet toImmutableSet(Collection collection) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableSet(collection);
    }

    public static final ChatMessageId toChatFileType(FileType type) {
        ChatMessageId kind;
        // Unmapped types fall to Unknown or to the throwing default branch instead of picking a
        // wrong kind.
        switch (ChatFileStateSwitchMap.$SwitchMap$com$tcx$myphone$proto$FileType[type.ordinal()]) {
            case -1:
            case 1:
                kind = ChatMessageId.Unknown;
                break;
            case 2:
                kind = ChatMessageId.Image;
                break;
            case 3:
                kind = ChatMessageId.Audio;
                break;
            case 4:
                kind = ChatMessageId.Video;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return kind;
    }

    /**
     * Depth-first walk from the root, reporting each node on entry and on exit together with its depth.
     */
    public static void traverse(n_2 visitor, kg.p_2 root) {
        e9.c_2.H(root);
        kg.p_2 node = root;
        int depth = 0;
        while (node != null) {
            // The parent is saved before the visitor runs, so a replacement can be found
            // afterwards.
            kg.p_2 parent = node.a;
            visitor.p(node, depth);
            // The visitor may have replaced the node; continue from its replacement
            if (parent != null && node.a == null) {
                int index = node.b;
                node = (kg.p_2) parent.k().get(index);
            }
            // Nodes with children are entered by descending to child 0, one level deeper, before
            // any exit callback for them is made.
            if (node.f() > 0) {
                node = (kg.p_2) node.k().get(0);
                depth++;
                continue;
            }
            // Climbing back up, s is called for each node that has no o() while depth stays above
            // 0; depth falls by one per step.
            for (; node.o() == null && depth > 0; node = node.a, depth--) {
                visitor.s(node, depth);
            }
            // s is called once more for the node where the climb stopped: either one with an o()
            // to move to, or the node at depth 0.
            visitor.s(node, depth);
            // The walk ends on returning to the root, so nodes beside the root are never visited.
            // A root without children gets p and then s at depth 0.
            if (node == root) {
                break;
            }
            node = node.o();
        }
    }

    /**
     * A null argument is ignored. An IOException is logged with fixed text and swallowed, while
     * runtime exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            w4.a_2.i("IOUtil", "closeSecure IOException");
        }
    }

    public static void addLifecycleObserver(Context context, androidx.lifecycle.LifecycleObserver observer) {
        // The context must unwrap to a FragmentActivity; a null result here has no fallback.
        FragmentActivity activity = findActivity(context);
        FragmentManager fm = activity.getSupportFragmentManager();
        // With a nav host present, the observer follows the lifecycle of the primary navigation
        // fragment, which therefore has to be set. Without a nav host, it follows the lifecycle of
        // the whole process.
        Fragment navHostFragment = fm.findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            currentFragment.getLifecycle().addObserver(observer);
        } else {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }

    /**
     * There are three outcomes: a node whose g has passed is unlinked and returned; null asks the
     * caller to call again; and the head l itself is returned when the list stayed empty for at
     * least k nanoseconds.
     */
    public static gg.e_2 awaitTimeout() throws InterruptedException {
        gg.e_2 head = gg.e_2.l;
        gg.e_2 node = head.f;
        gg.e_2 none = null;
        // With an empty list, the method waits up to j milliseconds and then checks both that the
        // list is still empty and that enough time has passed. A wake-up that is too early, or a
        // newly added node, yields null.
        if (node == null) {
            long startNanos = System.nanoTime();
            gg.e_2.i.await(gg.e_2.j, TimeUnit.MILLISECONDS);
            gg.e_2 currentHead = gg.e_2.l;
            return currentHead.f == null && System.nanoTime() - startNanos >= gg.e_2.k ? gg.e_2.l : none;
        }
        long nowNanos = System.nanoTime();
        long waitNanos = node.g - nowNanos;
        // For example, a g that lies 5,000,000 ns in the future waits that long and returns null,
        // so the node is examined again on the next call instead of being returned early.
        if (waitNanos > 0L) {
            gg.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        gg.e_2 currentHead = gg.e_2.l;
        // The due node is the head's first successor; the head skips over it, and the node's own
        // link is cleared before it is returned.
        currentHead.f = node.f;
        node.f = null;
        return node;
    }

    public static String resolveUrl(IMyPhoneController myPhoneController, String resourceUrl) {
        // A string that UrlParser accepts is returned as it was parsed. Anything else is treated
        // as a path relative to the server URL of the current connection.
        IdWrapper requestUrl = UrlParser.parse(resourceUrl);
        if (requestUrl == null) {
            MyPhoneConnection conn = myPhoneController.getConnection();
            if (conn != null) {
                IdWrapper serverUrl = conn.getServerUrl();
                if (serverUrl != null) {
                    UrlBuilder builder = new UrlBuilder(24, serverUrl.value.newBuilder());
                    // One leading slash is stripped before the path is appended; "/img/a.png" is
                    // added as "img/a.png".
                    builder.addPathSegments(resourceUrl.startsWith("/") ? resourceUrl.substring(1) : resourceUrl);
                    if ("".length() > 0) {
                        builder.addQueryParameter("sessionId", "");
                    }
                    requestUrl = builder.build();
                } else {
                    requestUrl = null;
                }
            } else {
                requestUrl = null;
            }
        }
        // Null is returned when the string did not parse and there is no connection or no server
        // URL.
        return requestUrl != null ? requestUrl.value.toString() : null;
    }

    /**
     * Null is returned when there is no connection or no server URL. Otherwise the result is the
     * server URL with the providericon path and two query parameters, where type is the decimal
     * form of type.code; a code of 2 gives type=2.
     */
    public static final String buildProviderIconUrl(IMyPhoneController myPhoneController, String providerEncoded, ImageKind type) {
        MyPhoneConnection conn = myPhoneController.getConnection();
        IdWrapper serverUrl;
        if (conn != null) {
            serverUrl = conn.getServerUrl();
        } else {
            serverUrl = null;
        }
        IdWrapper url;
        if (serverUrl != null) {
            UrlBuilder builder = new UrlBuilder(24, serverUrl.value.newBuilder());
            builder.addPathSegments("/MyPhone/providericon");
            builder.addQueryParameter("encodedProvider", providerEncoded);
            builder.addQueryParameter("type", String.valueOf(type.code));
            url = builder.build();
        } else {
            url = null;
        }
        return url != null ? url.value.toString() : null;
    }

    public static g6.p_2 createImageReader(int width, int height) {
        // YUV_420_888 with a maxImages of 2, so at most two images can be acquired from the reader
        // before one is closed.
        ImageReader r = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2);
        return new g6.p_2(r);
    }

    /**
     * Never returns normally: the module is fetched but not searched, and the
     * subtype-not-registered error is raised for className against the serializer's base class.
     */
    public static final void findDeserializer(kotlinx.serialization.PolymorphicSerializer serializer, kotlinx.serialization.encoding.CompositeDecoder decoder, String className) {
        decoder.getSerializersModule().getClass();
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, baseClass);
        throw null;
    }

    public static final void findSerializer(kotlinx.serialization.PolymorphicSerializer serializer, kotlinx.serialization.encoding.Encoder encoder, Object value) {
        encoder.getSerializersModule().getClass();
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        // The name in the error is the Kotlin simple name of the value's runtime class, or the
        // class's string form when it has no simple name.
        kotlin.reflect.KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.getClass());
        String name = valueClass.getSimpleName();
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(name == null ? String.valueOf(valueClass) : name, baseClass);
        throw null;
    }

    /**
     * Maps every object of the array, skipping null results.
     */
    public static final List parseJsonArray(JSONArray array, kotlin.jvm.functions.Function1 mapper) throws JSONException {
        // A null array gives the shared EmptyList instance, which cannot be changed; a non-null
        // array always yields a new ArrayList.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // An element that is not a JSON object makes getJSONObject throw JSONException, so the
            // whole parse fails. For example, three objects with a mapper that returns null for
            // the second give a list of two.
            JSONObject jsonObject = array.getJSONObject(i);
            Object item = mapper.invoke(jsonObject);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static final List parseJsonObjects(JSONObject object) throws JSONException {
        LicenseJsonParser parser = LicenseJsonParser.instance;
        // A null object gives the shared EmptyList instance.
        if (object == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Each key must map to a JSON object, otherwise JSONException is thrown. The parser
            // receives both the object and its key, every result is added (null included), and the
            // order is the order of keys().
            JSONObject jsonObject = object.getJSONObject(key);
            list.add(parser.invoke(jsonObject, key));
        }
        return list;
    }

    public static final Observable observeMappedState(IMyPhoneController controller) {
        // With switchMap, each new status replaces the inner stream of the previous one, so only
        // the latest status is followed.
        return controller.observeStatus().switchMap(ConferenceMapper.STATE_MY_INFO);
    }

    public static final Observable observeSecondaryState(IMyPhoneController controller) {
        // Each status is cast to app.myphone.MyPhoneState, so a status of any other type fails the
        // stream with ClassCastException.
        return controller.observeStatus().switchMap(state -> ((app.myphone.MyPhoneState) state).systemParamsSubject);
    }

    public static final id.l0_2 observeFilteredUpdates(IMyPhoneController controller) {
        // STATE_TO_EMPTY is used both as the filter predicate for the notifications and as the
        // second argument to l0_2, together with 3.
        return new id.l0_2(controller.getNotifications().filter(ConferenceMapper.STATE_TO_EMPTY), ConferenceMapper.STATE_TO_EMPTY, 3);
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits onto the low 32 bits with XOR, like Long.hashCode. 1L << 32
        // hashes to 1, and -1L hashes to 0 because the unsigned shift brings in zeros.
        return (int) (value ^ value >>> 32);
    }

    public static final ObservableDistinctUntilChanged observeDistinctUpdates(IMyPhoneController controller) {
        Observable mapped = controller.getNotifications().map(ConferenceMapper.IS_CONNECTED);
        x7.e_2 identity = bd.f_2.a;
        // The RxJava operator receives the mapped source, bd.f_2.a as the key selector and
        // bd.f_2.h as the comparer, and drops each IS_CONNECTED result that the comparer judges
        // equal to the previous one.
        return new ObservableDistinctUntilChanged(mapped, identity, bd.f_2.h);
    }

    public static final boolean isLocalContactType(ContactType type) {
        // True only for these two constants; a null type gives false.
        return type == ContactType.LocalUser || type == ContactType.BridgeExtension;
    }

    public static final boolean isDifferentNumber(
            NumberSanitizer numberSanitizer,
            String customName,
            String number
    ) {
        // An empty custom name never counts as different, and any colon counts as different at
        // once, so "sip:100" returns true without any sanitizing.
        if (customName.isEmpty()) return false;
        for (int i = 0; i < customName.length(); i++) {
            if (customName.charAt(i) == ':') {
                return true;
            }
        }
        // Both strings are stripped with the same separators pattern, so differences the pattern
        // removes do not make the number count as different.
        String sanitizedNumber = ((app.text2.Regex) numberSanitizer.separatorsPattern.getValue()).replace(number, "");
        String sanitizedCNamber = ((app.text2.Regex) numberSanitizer.separatorsPattern.getValue()).replace(customName, "");
        return !sanitizedCNamber.equals(sanitizedNumber);
    }

    /**
     * Each abstract method receives the object it works on as its first argument; the
     * compareAndSet variants return whether the update happened.
     */
    public abstract void setNext(c0.f_2 node, c0.f_2 next);

    public abstract void setNextWaiter(o_2 node, o_2 next);

    public abstract void setThread(c0.f_2 node, Thread thread);

    public abstract void setWaiterThread(o_2 node, Thread thread);

    public abstract boolean compareAndSetListeners(c0.g_2 future, c0.c_2 expect, c0.c_2 update);

    public abstract boolean compareAndSetFutureListeners(j8.p_2 future, j8.d_2 expect, j8.d_2 update);

    public abstract boolean compareAndSetValue(c0.g_2 future, Object expect, Object update);

    public abstract boolean compareAndSetFutureValue(j8.p_2 future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(c0.g_2 future, c0.f_2 expect, c0.f_2 update);

    public abstract boolean compareAndSetFutureWaiters(j8.p_2 future, o_2 expect, o_2 update);

    public abstract j8.d_2 getAndClearListeners(j8.p_2 future);

    public abstract o_2 getAndClearWaiters(j8.p_2 future);

    /**
     * The methods from here through observeRegistrationEvents forward their arguments and results
     * unchanged to the static methods of the same name in app.util.CommonUtils.
     */
    public static void addDisposable(io.reactivex.rxjava3.disposables.DisposableContainer container, io.reactivex.rxjava3.disposables.Disposable disposable) {
        app.util.CommonUtils.addDisposable(container, disposable);
    }

    public static id.l0_2 observeSessionState(IMyPhoneController controller) {
        return app.util.CommonUtils.observeSessionState(controller);
    }

    public static id.l0_2 observeState(IMyPhoneController controller) {
        return app.util.CommonUtils.observeState(controller);
    }

    public static ObservableDistinctUntilChanged createPollingSource(IMyPhoneController controller) {
        return app.util.CommonUtils.createPollingSource(controller);
    }

    public static Observable observeStatusEvents(IMyPhoneController controller) {
        return app.util.CommonUtils.observeStatusEvents(controller);
    }

    public static Observable observeRegistrationEvents(IMyPhoneController controller) {
        return app.util.CommonUtils.observeRegistrationEvents(controller);
    }

    /** The system parameters of the current session. */
    public static Observable observeSystemParameters(IMyPhoneController controller) {
        // Returns exactly the stream of observeRegistrationEvents.
        return app.util.CommonUtils.observeRegistrationEvents(controller);
    }

    /** The system parameters of the current session, which the conference list is built with. */
    public static Observable observeScheduledConferences(IMyPhoneController controller) {
        // Returns exactly the stream of observeRegistrationEvents.
        return app.util.CommonUtils.observeRegistrationEvents(controller);
    }

    /** The own extension's info of the current session, which the conference list is built with. */
    public static Observable observeActiveConferences(IMyPhoneController controller) {
        // Returns exactly the stream of observeStatusEvents.
        return app.util.CommonUtils.observeStatusEvents(controller);
    }

    public static String imageUrl(IMyPhoneController myPhoneController, String providerEncoded, ImageKind type) {
        // Gives null under the same conditions as buildProviderIconUrl.
        return buildProviderIconUrl(myPhoneController, providerEncoded, type);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is, checked or not.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (T) thrown;
    }
}
