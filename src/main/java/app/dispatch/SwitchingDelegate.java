/*
 * Adapts a single held object to several unrelated callback interfaces: Rx mapping functions, menu
 * presenter and builder callbacks, a window-insets listener, a view command, an OkHttp callback, a
 * byte reader, a caption-descriptor parser and an iterator helper. The integer kind is read only
 * by apply, where it selects which mapping runs. Every other method ignores kind and casts
 * delegate to the one type it expects. The caller must therefore pair the kind, the delegate's
 * runtime type and the interface method it invokes, or a ClassCastException follows. The network
 * and stream methods share no state beyond delegate itself.
 */
package app.dispatch;

import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.r0;
import menu.ActionMenuPresenter;
import menu.Toolbar;
import app.view.CoordinatorLayout;
import androidx.coordinatorlayout.widget.d_2;
import app.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.x0_2;
import androidx.media3.common.b_2;

import streams.DefaultImageHeaderParser;
import com.telvafen.myphone.connection.HttpException;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.AttTransferAction;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerManager;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.CallAction;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.SelectExtensionFragment;

import accessibility.compat.ViewCommand;

import app.actions.StateConsumer;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.CallState3;
import app.calls.CallsMapper;
import app.calls.CallsStat;
import app.calls.RingState;
import app.calls.CallSettings;

import ringtone.RingerMode;

import app.core.BaseRequest;
import app.core.RequestState;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.collect.ImmutableList;

import app.request.CallbackConsumer;

import app.work.ContactListHolder;
import app.work.TaskDispatcher;
import app.work.ViewBindings;

import app.contacts.ContactListPresenter2;

import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.view.ViewCompatHelper;

import kotlin.Pair;
import kotlin.Unit;

import callbacks.DefaultCallbacks;
import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import dispatch.ActionParams;
import dispatch.DispatchRunnable;
import dispatch.KeypadVmImpl;
import dispatch.KeypadState;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Function6;

import okhttp3.Callback;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;


import mapping.MappedObservable;

import w1.l_2;
import w1.x_2;

import menu.MenuBuilderCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import operators.CombinedObservable;
import observables.CombinedStream;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableNever;
import operators.QueryStream;
import operators.WrappedObservable;

import com.google.android.exoplayer2.util.ParsableByteArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import streams.ByteReader;

import io.reactivex.rxjava3.subjects.PublishSubject;

import text.Charsets;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Which behavior runs depends on the method called and, inside apply, on kind. No method checks
 * that delegate has the type it casts to.
 */
public final class SwitchingDelegate implements ByteReader, Function,
        PresenterCallback, MenuBuilderCallback, InsetsListener,
        ViewCommand, Callback {

    /**
     * Final selector for apply's switch. Any value not listed there, including 6 and 26 from the
     * constructors, falls to apply's default search-text branch.
     */
    public final int kind;

    /**
     * Mutable and untyped. Each method casts it to its own expected type, such as InputStream,
     * Toolbar, BaseRequest, Iterator or ImmutableList.
     */
    public Object delegate;

    public SwitchingDelegate(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 6 leaves delegate null. Every other kind gets the result of c_2.N called with the main
     * looper.
     */
    public SwitchingDelegate(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                return;
            default:
                this.delegate = com.bumptech.glide.c_2.N(
                        Looper.getMainLooper());
        }
    }

    /**
     * Fixes kind at 26 and stores an iterator over the list. nextFirstItem walks that iterator, so
     * the list is expected to hold lists.
     */
    public SwitchingDelegate(final List list) {
        this.kind = 26;
        this.delegate = list.iterator();
    }

    /**
     * Guard for code paths limited to older platforms. On API level 29 (Q) or later it throws an
     * UnsupportedClassVersionError instead of returning.
     */
    public static void requirePreApi29() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            throw new UnsupportedClassVersionError(
                    "This function can only be used for API Level < 29.");
        }
    }

    /**
     * Reads the toolbar's O field but never uses it. Every selection is reported as not handled by
     * returning false.
     */
    @Override
    public final boolean onMenuItemSelected(final MenuModel menu, final MenuItem item) {
        final r0 toggle =
                ((Toolbar) this.delegate).O;
        return false;
    }

    /**
     * Mapping function whose branch is chosen by kind. Array branches check the exact arity before
     * spreading. Pair branches go through the Kotlin destructuring null check first, so a null
     * pair throws before the delegate is touched.
     */
    @Override
    public Object apply(final Object input) throws Throwable {
        switch (this.kind) {
            default: {
                // Default branch: the search text, the fragment and the value 8 go into a
                // TaskDispatcher. That dispatcher is combined in a MappedObservable (mode 3) with
                // the presenter's extension stream.
                final String s = (String) input;
                Intrinsics.checkNotNullParameter(s, "searchText");
                final SelectExtensionFragment fragment =
                        (SelectExtensionFragment) this.delegate;
                final ContactListPresenter2 presenter = fragment.getPresenter();
                final TaskDispatcher source =
                        new TaskDispatcher(
                                fragment,
                                8,
                                s
                        );
                final QueryStream extensions = presenter.extensionStream;
                extensions.getClass();
                return new MappedObservable(
                        extensions,
                        source,
                        3
                );
            }
            // Fills the shared ForwardDestinationState in place and returns that same instance.
            // Every emission therefore hands downstream one mutated object, not a fresh copy.
            case 28: {
                final Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final ExtensionItem extension =
                        (ExtensionItem) pair.getFirst();
                final ExtensionItem systemExtension =
                        (ExtensionItem) pair.getSecond();
                final ForwardDestinationState state =
                        (ForwardDestinationState) this.delegate;
                state.setExtension(extension);
                state.setSystemExtension(systemExtension);
                return state;
            }
            // Builds call statistics from nine combined inputs, in a fixed positional order. The
            // positions are calls, tcom flag, system call state, proximity flag, ring state,
            // ringer mode, ring-suppressed flag, audio-focus flag and silent flag.
            case 23: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 9) {
                    final String format =
                            "Array of size 9 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object calls = inputArray[0];
                final Object tcomUsed = inputArray[1];
                final Object callState = inputArray[2];
                final Object proximityAllowed = inputArray[3];
                final Object ringState = inputArray[4];
                final Object ringerMode = inputArray[5];
                final Object ringSuppressed = inputArray[6];
                final Object audioFocusAllowed = inputArray[7];
                final Object silentMode = inputArray[8];
                // Only calls, callState, ringState and ringerMode are null-checked. The boolean
                // inputs are unboxed later, so a null among them fails with a NullPointerException
                // at the cast.
                final CallsMapper mapper =
                        (CallsMapper) this.delegate;
                mapper.getClass();
                Intrinsics.checkNotNullParameter(calls, "p0");
                Intrinsics.checkNotNullParameter(callState, "p2");
                Intrinsics.checkNotNullParameter(ringState, "p4");
                Intrinsics.checkNotNullParameter(ringerMode, "p5");
                mapper.manager.getClass();

                final RingerMode system = RingerMode.System;
                final CallSettings none = CallSettings.None;
                // Every field is reset to zero, false, System or None, so the returned stat
                // reflects only this emission.
                final CallsStat stat = new CallsStat();
                stat.ringing = 0;
                stat.dialing = 0;
                stat.incall = 0;
                stat.onhold = 0;
                stat.gsmRinging = 0;
                stat.gsmIncall = 0;
                stat.isProximityAllowed = false;
                stat.isTcomUsed = false;
                stat.vibrationAllowed = false;
                stat.ringingAllowed = false;
                stat.ringerMode = system;
                stat.maxRingingBehavior = none;
                stat.audioFocusAllowed = false;
                // Count calls per state
                for (final Call2 call : (Iterable<Call2>) calls) {
                    final int ordinal = ((CallConnection) call).currentState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        continue;
                                    }
                                }
                                else {
                                    final CallsStat callsStat = stat;
                                    ++callsStat.onhold;
                                    continue;
                                }
                            }
                            final CallsStat callsStat2 = stat;
                            ++callsStat2.incall;
                            continue;
                        }
                        else {
                            final CallsStat callsStat3 = stat;
                            ++callsStat3.dialing;
                            continue;
                        }
                    }
                    else {
                        final CallsStat callsStat4 = stat;
                        ++callsStat4.ringing;
                    }
                }
                // The system call state is counted only when the tcom flag is false. Its ordinal 2
                // adds to gsmRinging and ordinal 3 adds to gsmIncall; other ordinals add nothing.
                if (!(boolean) tcomUsed) {
                    final int ordinal2 = ((CallState3) callState).ordinal();
                    if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            final CallsStat callsStat5 = stat;
                            ++callsStat5.gsmIncall;
                        }
                    }
                    else {
                        final CallsStat callsStat6 = stat;
                        ++callsStat6.gsmRinging;
                    }
                }
                stat.isProximityAllowed = (boolean) proximityAllowed;
                stat.isTcomUsed = (boolean) tcomUsed;
                stat.vibrationAllowed = ((RingState) ringState).canVibrate;
                // Ringing needs all three conditions. For example, canRing=true with
                // silentMode=true gives false, even when ringing is not suppressed.
                stat.ringingAllowed = (((RingState) ringState).canRing && !(boolean) ringSuppressed && !(boolean) silentMode);
                stat.ringerMode = (RingerMode) ringerMode;
                final Iterable iterable = (Iterable) calls;
                final ArrayList<Object> destination = new ArrayList<>();
                // This filter compares currentState to RINGING by identity, separately from the
                // ordinal counting above.
                for (final Object next : iterable) {
                    if (((CallConnection) next).currentState == CallState2.RINGING) {
                        destination.add(next);
                    }
                }
                // Highest ringing behavior among the ringing calls
                final Iterator<?> iterator2 = destination.iterator();
                Comparable<CallSettings> comparable;
                if (!iterator2.hasNext()) {
                    comparable = (Comparable<CallSettings>) null;
                }
                else {
                    comparable = (Comparable<CallSettings>) ((CallConnection) (Call2) iterator2.next()).callSettings;
                    while (iterator2.hasNext()) {
                        final Comparable<CallSettings> comparable2 = (Comparable<CallSettings>) ((CallConnection) (Call2) iterator2.next()).callSettings;
                        if (comparable.compareTo((CallSettings) comparable2) < 0) {
                            comparable = comparable2;
                        }
                    }
                }
                final Object maxRingingBehavior = (comparable == null) ? CallSettings.None : comparable;
                final CallsStat callsStat7 = stat;
                callsStat7.maxRingingBehavior = (CallSettings) maxRingingBehavior;
                stat.audioFocusAllowed = (boolean) audioFocusAllowed;
                return stat;
            }
            // Spreads a six-element array into the Function6 delegate. Cases 21 down to 18 do the
            // same for five, four, three and two elements. A wrong length, for example three
            // elements in case 20, throws "Array of size 4 expected but got 3".
            case 22: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 6) {
                    final String format =
                            "Array of size 6 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object chapterStartRequired = inputArray[0];
                final Object chapterName = inputArray[1];
                return ((Function6) delegate)
                        .apply(chapterStartRequired,
                                chapterName,
                                inputArray[2],
                                inputArray[3],
                                inputArray[4],
                                inputArray[5]);
            }
            case 21: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 5) {
                    final String format =
                            "Array of size 5 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object interval = inputArray[0];
                final Object pageAvailable = inputArray[1];
                return ((Function5) delegate)
                        .apply(interval,
                                pageAvailable,
                                inputArray[2],
                                inputArray[3],
                                inputArray[4]);
            }
            case 20: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 4) {
                    final String format =
                            "Array of size 4 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object channelIndex = inputArray[0];
                final Object minCaptionPaddingDp = inputArray[1];
                return ((Function4) delegate)
                        .apply(channelIndex,
                                minCaptionPaddingDp,
                                inputArray[2],
                                inputArray[3]);
            }
            case 19: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 3) {
                    final String format =
                            "Array of size 3 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object enableByteLength = inputArray[0];
                final Object captionMissing = inputArray[1];
                return ((Function3) delegate)
                        .apply(enableByteLength,
                                captionMissing,
                                inputArray[2]);
            }
            case 18: {
                final Object[] inputArray = (Object[]) input;

                if (inputArray.length != 2) {
                    final String format =
                            "Array of size 2 expected but got "
                            + inputArray.length;
                    throw new IllegalArgumentException(format);
                }

                final Object channelMetadataRequest = inputArray[0];
                final Object percent = inputArray[1];
                return ((BiFunction) delegate)
                        .apply(channelMetadataRequest,
                                percent);
            }
            // True yields the holder's updates subject with a DispatchRunnable attached through
            // doFinally. False yields the empty observable, which completes at once without items.
            case 17: {
                Observable c;
                if ((Boolean) input) {
                    final ContactListHolder contactListHolder =
                            (ContactListHolder) this.delegate;
                    final PublishSubject subject =
                            (PublishSubject) contactListHolder.updates;
                    final DispatchRunnable runnable = new DispatchRunnable(0, contactListHolder);
                    subject.getClass();
                    c = subject.doFinally(runnable);
                } else {
                    c = ObservableEmpty.INSTANCE;
                }
                return c;
            }
            // Pairs the action parameters with the keypad state's action and dispatches on the
            // action's ordinal. It then returns Unit, whatever the ordinal.
            case 16: {
                final Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final ActionParams params =
                        (ActionParams) pair.getFirst();
                final KeypadState$Action action = ((KeypadState) pair.getSecond()).action;
                final String number =
                        params.number;
                final KeypadVmImpl vm =
                        (KeypadVmImpl) this.delegate;
                vm.getClass();
                final LogLevel verbose = LogLevel.Verbose;
                final Logger log = vm.log;
                // The level check comes first, so the message is built and written only when
                // Verbose output is enabled.
                if (log.level.compareTo(verbose) <= 0) {
                    final String concat = "processing action " + action;
                    log.compositeSink.write(verbose, KeypadVmImpl.TAG, concat);
                }
                final String name = params.name;
                final DialerManager dialerManager = vm.dialerManager;
                switch (action.ordinal()) {
                    // Ordinal 6 pushes a CallAction with number and name onto the dialer's
                    // callSubject. Ordinal 5 pushes an AttTransferAction, and ordinal 4 pushes a
                    // dialer CallState2. The last two carry only the number, although the name is
                    // still null-checked.
                    case 6: {
                        final DialerManagerImpl dialerManagerImpl =
                                (DialerManagerImpl) dialerManager;
                        dialerManagerImpl.getClass();
                        Intrinsics.checkNotNullParameter(number, "phone");
                        Intrinsics.checkNotNullParameter(name, "name");
                        final CallAction value = new CallAction(number, name);
                        dialerManagerImpl.callSubject.onNext(value);
                        break;
                    }
                    case 5: {
                        final DialerManagerImpl dialerManagerImpl2 =
                                (DialerManagerImpl) dialerManager;
                        dialerManagerImpl2.getClass();
                        Intrinsics.checkNotNullParameter(number, "phone");
                        Intrinsics.checkNotNullParameter(name, "name");
                        final AttTransferAction value2 = new AttTransferAction(number);
                        dialerManagerImpl2.callSubject.onNext(value2);
                        break;
                    }
                    case 4: {
                        final DialerManagerImpl dialerManagerImpl3 =
                                (DialerManagerImpl) dialerManager;
                        dialerManagerImpl3.getClass();
                        Intrinsics.checkNotNullParameter(number, "phone");
                        Intrinsics.checkNotNullParameter(name, "name");
                        final com.telvafen.sipphone.dialer.CallState2 value3 = new com.telvafen.sipphone.dialer.CallState2(number);
                        dialerManagerImpl3.callSubject.onNext(value3);
                        break;
                    }
                    default: {
                        break;
                    }
                    // Ordinals 1 and 3 behave like ordinal 4 when preferTransfer is set. Otherwise
                    // they dial directly, like 0 and 2. Ordinals not listed do nothing but still
                    // reach the final log line.
                    case 1:
                    case 3: {
                        final boolean preferTransfer =
                                params.preferTransfer;
                        if (preferTransfer) {
                            final DialerManagerImpl dialerManagerImpl4 =
                                    (DialerManagerImpl) dialerManager;
                            dialerManagerImpl4.getClass();
                            Intrinsics.checkNotNullParameter(number, "phone");
                            Intrinsics.checkNotNullParameter(name, "name");
                            final com.telvafen.sipphone.dialer.CallState2 value4 = new com.telvafen.sipphone.dialer.CallState2(number);
                            dialerManagerImpl4.callSubject.onNext(value4);
                            break;
                        }
                        ((DialerManagerImpl) dialerManager).dial(number, name);
                        break;
                    }
                    case 0:
                    case 2: {
                        ((DialerManagerImpl) dialerManager).dial(number, name);
                        break;
                    }
                }
                final String tag = KeypadVmImpl.TAG;
                if (log.level.compareTo(verbose) <= 0) {
                    log.compositeSink.write(verbose,
                            tag,
                            "ongoing action committed, advising to close the current fragment");
                }
                return Unit.INSTANCE;
            }
            // The Unit input is ignored. The view model's ref-counted call-state stream is passed
            // as both arguments to ValueUtils.wrapObservable.
            case 15: {
                final Unit unit = (Unit) input;
                final ObservableRefCount callStates =
                        ((CurrentCallViewModel) (DialerCallback3) this.delegate).callStates;
                return ValueUtils.wrapObservable(callStates, callStates);
            }
            // A null Boolean fails in checkNotNull. True maps to the keypad's key stream. False
            // maps to the never observable, which emits nothing and never completes.
            case 14: {
                final Boolean b2 = (Boolean) input;
                Intrinsics.checkNotNull(b2);
                Object b3 = ObservableNever.INSTANCE;
                if (b2.booleanValue()) {
                    b3 = ((KeypadView) this.delegate).getKeyStream();
                }

                return b3;
            }
            // Ticks start after 50 ms and repeat every 1000 ms on the Android main thread. The
            // ticks, a StateConsumer built from the bindings, remaining value and phone number,
            // and the default error and empty-complete callbacks are combined in a CombinedStream
            // and wrapped.
            case 3: {
                final Pair pair2 = (Pair) input;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                final Optional remaining =
                        (Optional) pair2.getFirst();
                final String phoneNumber =
                        (String) pair2.getSecond();
                final Observable ticks = Observable.interval(50L, 1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                final StateConsumer consumer =
                        new StateConsumer(
                                (ViewBindings) this.delegate,
                                remaining,
                                phoneNumber,
                                0
                        );
                final CallbackConsumer onError = DefaultCallbacks.ON_ERROR;
                final Action onComplete = DefaultCallbacks.EMPTY_ACTION;
                final CombinedStream combinedStream = new CombinedStream(ticks,
                        consumer,
                        onError,
                        onComplete);
                return new WrappedObservable(combinedStream);
            }
        }
    }

    /**
     * A submenu close also closes the root of its parent menu, with false. The close is then
     * forwarded to the presenter's e callback when that is set.
     */
    @Override
    public final void onCloseMenu(final MenuModel menu, final boolean b) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        final PresenterCallback callback =
                ((ActionMenuPresenter) this.delegate).e;
        if (callback != null) {
            callback.onCloseMenu(menu, b);
        }
    }

    /**
     * Acts only on an open drawer whose lock mode is not 2. It closes that drawer with the flag
     * true and returns whether it did so.
     */
    @Override
    public final boolean perform(final View view) {
        final DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        drawerLayout.getClass();
        boolean b = true;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            b = false;
        }
        if (b) {
            drawerLayout.closeDrawer(view, true);
        }
        return b;
    }

    /**
     * A negative count skips nothing. When InputStream.skip makes no progress, a single read tells
     * end of stream apart from a stall. End of stream stops the loop; a byte read counts as one
     * skipped. For example, asking for 10 on a stream with 4 bytes gives skip(10)=4, then
     * skip(6)=0 and read()=-1, so the method returns 4.
     */
    @Override
    public final long skip(final long n) throws IOException {
        if (n < 0L) {
            return 0L;
        }
        long n2 = n;
        while (true) {
            if (n2 <= 0L) {
                break;
            }
            final InputStream inputStream =
                    (InputStream) this.delegate;
            final long skip = inputStream.skip(n2);
            if (skip > 0L) {
                n2 -= skip;
            } else {
                if (inputStream.read() == -1) {
                    break;
                }
                --n2;
            }
        }
        return n - n2;
    }

    /**
     * Returns the byte as 0..255 in a short. End of stream throws EndOfFileException instead of
     * returning -1.
     */
    @Override
    public final short readUInt8() throws IOException {
        final int read =
                ((InputStream) this.delegate)
                        .read();
        if (read == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Walks the copy-on-write list reached through the toolbar's G field, passing the menu to each
     * element. It does so only when the presenter in t is null or its g() returns false.
     * Separately, the menu goes to O whenever O is set.
     */
    @Override
    public final void onMenuModeChange(final MenuModel menu) {
        final Toolbar toolbar =
                (Toolbar) this.delegate;
        final ActionMenuPresenter t = toolbar.a.t;
        if (t == null || !t.g()) {
            final Iterator<x0_2> iterator =
                    ((CopyOnWriteArrayList<x0_2>) toolbar.G.c)
                            .iterator();
            while (iterator.hasNext()) {
                iterator.next().a.t(menu);
            }
        }
        final r0 toggle =
                toolbar.O;
        if (toggle != null) {
            toggle.f(menu);
        }
    }

    /**
     * Equal insets are ignored, which avoids a relayout per dispatch. New insets are stored, and o
     * records whether d() is positive. The layout skips drawing only with no such inset and no
     * background. The same insets object is always returned.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view,
                                                        final WindowInsetsCompat insets) {
        final CoordinatorLayout coordinatorLayout =
                (CoordinatorLayout) this.delegate;
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            final int inset = insets.d();
            final boolean hasInset = inset > 0;
            coordinatorLayout.o = hasInset;
            coordinatorLayout.setWillNotDraw(!hasInset
                    && coordinatorLayout.getBackground() == null);
            final InsetsImpl impl = insets.a;
            if (!impl.isConsumed()) {
                final int childCount =
                        coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    final View child =
                            coordinatorLayout.getChildAt(i);
                    final WeakHashMap viewCache = ViewCompatHelper.cache;
                    if (child.getFitsSystemWindows()) {
                        final d_2 params =
                                (d_2) child.getLayoutParams();
                        if (params.a != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Big-endian, because Java evaluates the left operand first. For example, bytes 0x01 then 0x02
     * give 0x0102, which is 258.
     */
    @Override
    public final int readUInt16() throws IOException {
        return this.readUInt8() << 8 | this.readUInt8();
    }

    /**
     * The presenter's own c menu is rejected with false. For any other submenu, its item id is
     * recorded in y before the e callback decides. The method returns false when there is no
     * callback.
     */
    @Override
    public final boolean onOpenSubMenu(final MenuModel menu) {
        final ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.delegate;
        boolean b = false;
        if (menu == actionMenuPresenter.c) {
            return false;
        }
        actionMenuPresenter.y = ((SubMenuModel) menu).item.id;
        final PresenterCallback callback = actionMenuPresenter.e;
        if (callback != null) {
            b = callback.onOpenSubMenu(menu);
        }
        return b;
    }

    /**
     * Loops until n bytes are read or the stream ends. EndOfFileException is thrown only if the
     * stream ends before any byte arrives. For example, n=4 with 2 bytes left returns 2. With n=0
     * nothing is read and 0 is returned.
     */
    @Override
    public final int read(final int n, final byte[] array) throws IOException {
        int i = 0;
        int read = 0;
        while (i < n) {
            read = ((InputStream) this.delegate).read(array, i, n - i);
            if (read == -1) {
                break;
            }
            i += read;
        }
        if (i == 0 && read == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return i;
    }

    /**
     * The request handles the response only if this call moves its state from Enqueued to Reading.
     * If the state is something else, such as Finished, the body is just closed and nothing is
     * reported.
     */
    @Override
    public void onResponse(final okhttp3.Call call, final Response value) {
        Intrinsics.checkNotNullParameter(call, "call");
        final BaseRequest request =
                (BaseRequest) this.delegate;
        final AtomicReference state =
                (AtomicReference) request.state;
        final RequestState enqueued = RequestState.Enqueued;
        final RequestState reading = RequestState.Reading;
        while (true) {
            if (state.compareAndSet(enqueued, reading)) {
                // On success the body goes to request.onResponse unclosed. A throw is reported
                // through onError only if the request has not already finished. finish always
                // runs: before rethrowing an onError failure, or after the normal path.
                if (value.isSuccessful()) {
                    try {
                        request.onResponse(value);
                    } catch (final Throwable t) {
                        try {
                            if (((AtomicReference) request.state).get() != RequestState.Finished) {
                                request.onError(t);
                            }
                        } catch (final Throwable t2) {
                            request.finish();
                            throw t2;
                        }
                    }
                    request.finish();
                } else {
                    // For a non-successful status, the body is closed and finish() runs before
                    // onError receives an HttpException carrying the status code and the
                    // request's dependency string.
                    final ResponseBody errorBody = value.body();
                    if (errorBody != null) {
                        Util.closeQuietly(errorBody);
                    }
                    request.finish();
                    final String s = (String) request.dependency;
                    final int code = value.code();
                    request.onError(new HttpException(code, s));
                }
                return;
            }
            // A failed compareAndSet while the state still reads Enqueued means it changed and
            // changed back, so the swap is retried instead of the response being dropped.
            if (state.get() == enqueued) {
                continue;
            }
            final ResponseBody body = value.body();
            if (body != null) {
                Util.closeQuietly(body);
            }
            return;
        }
    }

    /**
     * getAndSet makes the switch to Finished atomic, so onError runs at most once per request. A
     * later onResponse then fails its Enqueued check and only closes the body.
     */
    @Override
    public void onFailure(final okhttp3.Call call, final IOException ex) {
        Intrinsics.checkNotNullParameter(call, "call");
        final BaseRequest request =
                (BaseRequest) this.delegate;
        final AtomicReference state =
                (AtomicReference) request.state;
        final RequestState finished = RequestState.Finished;
        if (state.getAndSet(finished) != finished) {
            request.onError(ex);
        }
    }

    /**
     * Walks tag-length records over the response bytes. Each record's end is computed before
     * parsing and restored afterwards, so unknown tags are skipped. A descriptor that reads fewer
     * bytes than its length still leaves the parser aligned. Without a 134 tag the delegate list
     * is returned unchanged.
     */
    public List parseCaptionTracks(final FolderItem response) {
        final ParsableByteArray parser =
                new ParsableByteArray((byte[]) response.data);
        Object immutableList = (ImmutableList) this.delegate;
        while (parser.bytesLeft() > 0) {
            final int tag = parser.readUnsignedByte();
            final int length = parser.readUnsignedByte();
            final int n = parser.getPosition() + length;
            // Caption service descriptor
            if (tag == 134) {
                // Each 134 record starts a new list, so a later descriptor replaces the entries of
                // an earlier one.
                immutableList = new ArrayList<>();
                final int t3 = parser.readUnsignedByte();
                // Only the low five bits give the entry count. For example, 0xE2 gives 2 entries.
                // Each entry consumes six bytes: a 3-byte string, a flag byte, one more byte and
                // one skipped byte.
                final int n2 = t3 & 0x1F;

                for (int i = 0; i < n2; ++i) {
                    final String r = parser.readString(3, Charsets.DEFAULT);
                    final int t4 = parser.readUnsignedByte();
                    final boolean b = (t4 & 0x80) != 0x0;
                    int n3;
                    int n4;
                    // With the high bit set, E takes the low six bits and the format is cea-708.
                    // For example, 0x85 gives 5. Without it, E is 1, the format is cea-608 and o
                    // stays null.
                    if (b) {
                        n3 = (t4 & 0x3F);
                        n4 = 1;
                    } else {
                        n3 = 1;
                        n4 = 0;
                    }
                    final byte b2 = (byte) parser.readUnsignedByte();
                    parser.skipBytes(1);
                    Object singletonList;
                    // For cea-708 entries, bit 0x40 of the following byte picks a one-byte
                    // initialization list holding 1 or 0.
                    if (n4 != 0) {
                        if ((b2 & 0x40) != 0x0) {
                            singletonList = Collections.singletonList(new byte[]{1});
                        } else {
                            singletonList = Collections.singletonList(new byte[]{0});
                        }
                    } else {
                        singletonList = null;
                    }
                    final l_2 format = new l_2();
                    format.l = x_2.k(b ? "application/cea-708" : "application/cea-608");
                    format.d = r;
                    format.E = n3;
                    format.o = (List<byte[]>) singletonList;
                    ((List) immutableList).add(new b_2(format));
                }
            }

            parser.setPosition(n);
        }
        return (List) immutableList;
    }

    /**
     * Each call advances the iterator by one inner list. It returns that list's first element as a
     * String. It returns null both when the iterator is exhausted and when the next list is empty,
     * so callers cannot tell the two apart.
     */
    public String nextFirstItem() {
        final Iterator<?> iterator = (Iterator<?>) this.delegate;
        if (!iterator.hasNext()) {
            return null;
        }
        final List list = (List) iterator.next();
        return !list.isEmpty() ? (String) list.get(0) : null;
    }
}
