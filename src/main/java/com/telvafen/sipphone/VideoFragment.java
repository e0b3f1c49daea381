/*
 * Shows a video call screen made of a surface view, a texture view, four buttons and a progress
 * bar. The fragment injects its services once through a lazily built component when it attaches.
 * onCreateView builds the view binding. onViewCreated registers the surface callback and texture
 * listener, and onDestroyView removes them before dropping the binding. onStart turns the call
 * state flow into a single shared call value and hangs every other stream off it, covering camera
 * permission, orientation, button clicks and call state, then adds them all to the inherited
 * disposables. onStop clears the call's native window handles and switches its capture device.
 */
package com.telvafen.sipphone;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.call.ActiveCall;
import app.call.CallContainer;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.hms.R;
import com.telvafen.vce.Call;

import app.core2.ActionDispatcher;
import app.core2.ActivityComponent;
import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.DispatchConsumer;
import app.core2.FragmentHost;
import app.core2.ProfileStreamOperators;
import app.core2.SourceMapper;
import app.core2.SurfaceCallback;
import app.core2.SurfaceStateListener;
import app.core2.VideoFragmentArgs;
import app.core2.VideoFragmentConsumer;
import common.VideoFragmentInjector;
import app.core2.VideoFragmentMapper;
import app.core2.VideoSurfaceFactory;

import componentsupport.ComponentSupplier;

import databinding.FragmentVideoBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import injection.ComponentManager;
import injection.FragmentContextWrapper;

import x7.e_2;

import functions.BiFunctions;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import observables.MappedObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Single;

import app.common.OrientationService;


import app.permissions.Permission;
import permissions.PermissionManager;



import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;
import rxfunctions.RxFunctions;

import sources.CombinedObservable;


import app.dispatch2.BehaviorFlow;
import app.dispatch2.FlatMapSingle;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.Call2;
import app.calls.DeferredTask;
import telephony.Telephony;

import com.jakewharton.rxbinding4.view.RxView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class VideoFragment extends BaseFragment implements ComponentSupplier {
    /**
     * Pops the back stack up to and including the videoFragment destination, because the second
     * argument is inclusive, so the video screen itself is removed too.
     */
    public static final void popToVideoFragment(VideoFragment videoFragment) {
        androidx.navigation.fragment.e_2.a(videoFragment).popBackStack(R.id.videoFragment, true);
    }

    /**
     * Context wrapper handed out by getContext; initComponentContext creates it once, and every
     * later call reuses it.
     */
    public FragmentContextWrapper componentContext;
    /**
     * View binding, set in onCreateView and nulled in onDestroyView, so it is only valid between
     * those two calls; every use below checks it for null first.
     */
    public FragmentVideoBinding binding;
    public Telephony telephony;
    public OrientationService orientationService;
    public PermissionManager permissionMgr;
    /**
     * Read only in onStop, which guards each use against null.
     */
    public CallConnection callContainer;
    /**
     * Result of i.t on the base context, taken once in initComponentContext; when true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in get publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the lookups in inject, so the two onAttach overloads never inject twice.
     */
    public boolean injected = false;

    public boolean hasPendingCall;
    public final BehaviorSubject state = BehaviorSubject.create();
    public final BehaviorSubject screenShareResultSubject = BehaviorSubject.create();
    public boolean controlsVisible;

    /** Leaves the video screen (back to what was under it). */
    public static final void stop(VideoFragment videoFragment) {
        popToVideoFragment(videoFragment);
    }

    /**
     * Both listeners are Lazy, so onViewCreated and onDestroyView get the same instance;
     * removeCallback only works because it receives the exact object that was added.
     */
    public final Lazy surfaceCallback = i.v(new VideoSurfaceFactory(this, 0));
    public final Lazy textureListener = i.v(new VideoSurfaceFactory(this, 1));

    /**
     * Both attach overloads call initComponentContext and inject, and each of those guards itself,
     * so reaching them from either path, or from both, has the effect of one call.
     */
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // Only the first attach may set the wrapper; a later attach to a different activity fails
        // here instead of reusing a context bound to the old one.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Pulls the logger, permission manager, telephony and orientation service from the app and
     * activity components returned by get(); onStart throws if any it needs is still unset.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            Object bindingComponentObj = (VideoFragmentInjector) get();

            FragmentHost bindingComponent = (FragmentHost) bindingComponentObj;
            AppComponent appComponent = bindingComponent.appComponent;
            this.logger = (Logger) appComponent.loggerProvider.get();

            ActivityComponent activityComponent = bindingComponent.activityComponent;
            this.permissionMgr = (PermissionManager) activityComponent.permissionManagerProvider.get();
            this.telephony = (Telephony) appComponent.telephonyProvider.get();
            this.orientationService = (OrientationService) activityComponent.orientationServiceProvider.get();
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each building one.
     */
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    /**
     * Returns null once the base context is gone, unless disableGetContextFix is set; otherwise it
     * returns the wrapper, building it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Wraps the default factory with the Hilt fragment factory so that view models for this
     * fragment are created through it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inflates the layout without attaching it and checks each required child in turn. The
     * variable i always holds the id being checked, so if any result is null the exception below
     * names that id. The root is itself the content layout, which is why it is passed to the
     * binding twice.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_video, container, false);

        i = R.id.incall_end_call;
        ImageButton endCallButton = (ImageButton) d_2.u(inflate, i);
        if (endCallButton != null) {

            i = R.id.incall_mute;
            ImageButton muteButton = (ImageButton) d_2.u(inflate, i);
            if (muteButton != null) {

                i = R.id.incall_stop_cam;
                ImageButton stopCamButton = (ImageButton) d_2.u(inflate, i);
                if (stopCamButton != null) {

                    i = R.id.incall_switch_cam;
                    ImageButton switchCamButton = (ImageButton) d_2.u(inflate, i);
                    if (switchCamButton != null) {

                        i = R.id.surfaceViewIncomingCall;
                        SurfaceView surfaceView = (SurfaceView) d_2.u(inflate, i);
                        if (surfaceView != null) {

                            i = R.id.textureViewPreview;
                            TextureView textureView = (TextureView) d_2.u(inflate, i);
                            if (textureView != null) {

                                i = R.id.videoButtons;
                                ConstraintLayout videoButtonsLayout = (ConstraintLayout) d_2.u(inflate, i);
                                if (videoButtonsLayout != null) {

                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                                    i = R.id.videoProgress;
                                    ProgressBar progressBar = (ProgressBar) d_2.u(inflate, i);
                                    if (progressBar != null) {
                                        this.binding = new FragmentVideoBinding(constraintLayout, endCallButton, muteButton, stopCamButton, switchCamButton, surfaceView, textureView, videoButtonsLayout, constraintLayout, progressBar);
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child came back null; i still holds the failing id at this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The listeners are removed before the binding is cleared because, once it is null, the
        // views can no longer be reached, and listeners left in place would keep calling into this
        // fragment after its view is gone.
        FragmentVideoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((SurfaceView) binding.surfaceViewIncomingCall).getHolder().removeCallback((SurfaceCallback) surfaceCallback.getValue());
        FragmentVideoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextureView) binding2.textureViewPreview).setSurfaceTextureListener(null);
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Clones the inflater with a context wrapper so that views inflated for this fragment see the
     * wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Every stream here is rebuilt on each start and reads the binding as it is now, so onStart
     * relies on onCreateView having run.
     */
    @Override
    public final void onStart() {
        super.onStart();

        // requireArguments throws when no arguments were set, so the fragment must be opened with
        // a bundle that VideoFragmentArgs can read.
        Bundle bundle = requireArguments();
        VideoFragmentArgs args = VideoFragmentArgs.fromBundle(bundle);
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");

        Telephony callMgr = telephony;
        // Throws when injection has not run, because only inject sets telephony.
        if (callMgr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telephony");
            throw null;
        }
        CallManager callManager = (CallManager) callMgr;
        ActionDispatcher action = new ActionDispatcher(8, args);
        // replay(1) plus ref-counting shares one upstream subscription among all the subscribers
        // below and gives the latest value to any that join late. The upstream connects with the
        // first subscriber and is dropped when the last one leaves.
        ConnectableObservable sharedCalls = callManager.callStateFlow.map(action).replay(1);
        Observable eventStream = new ObservableRefCount(sharedCalls);

        // Keeps only emissions that pass the presence test and unwraps them. wrapper then takes
        // element 0, the first such value, so every chain built on wrapper works on that one call.
        Observable callStateObs = eventStream.filter(ProfileStreamOperators.optionalPresentTest).map(ProfileStreamOperators.optionalValueExtractor);
        ObservableElementAtSingle wrapper = new ObservableElementAtSingle(callStateObs, 0L, null);

        Observable callStates = wrapper.flatMapObservable(ProfileStreamOperators.callStateMapper);
        Observable heldStates = wrapper.flatMapObservable(ProfileStreamOperators.activeHeldStateTest);

        PermissionManager permMgr = permissionMgr;
        if (permMgr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionMgr");
            throw null;
        }
        // Waits for both the camera permission result and the call, then combines them with
        // BiFunctions.zipper; nothing downstream runs until both are in.
        Single combined = Single.zip(permMgr.request(Permission.Camera), wrapper, BiFunctions.zipper);

        VideoFragmentMapper mapper = new VideoFragmentMapper(this, 0);
        FlatMapSingle api = new FlatMapSingle(combined, 5, mapper);
        VideoFragmentConsumer picturePlayer = new VideoFragmentConsumer(this, 7);
        DeferredTask delay = new DeferredTask(2);
        Disposable permSubscription = api.subscribe(delay, picturePlayer);

        OrientationService orientation = orientationService;
        if (orientation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orientationService");
            throw null;
        }
        OrientationService orientationImpl = orientation;
        Observable distinctStates = wrapper.toObservable();

        ObservableRefCount orientationState = orientationImpl.orientationState;
        Intrinsics.checkNotNullParameter(orientationState, "source1");
        // combineLatest emits once both sources have a value and again on every orientation
        // change. Because wrapper yields a single value, each orientation change is paired with
        // that same call.
        Observable orientationObservable = Observable.combineLatest(orientationState, distinctStates, BiFunctions.combiner);
        VideoFragmentConsumer executeCommand = new VideoFragmentConsumer(this, 8);
        Consumer errHandler = RxFunctions.errorConsumer;
        Action onComplete = RxFunctions.emptyAction;
        Disposable sub0 = orientationObservable.subscribe(executeCommand, errHandler, onComplete);

        VideoFragmentMapper mapper1 = new VideoFragmentMapper(this, 2);
        Disposable sub1 = wrapper.flatMapObservable(mapper1).subscribe(new VideoFragmentConsumer(this, 9), errHandler, onComplete);

        VideoFragmentMapper mapper2 = new VideoFragmentMapper(this, 3);
        Disposable sub2 = wrapper.flatMapObservable(mapper2).subscribe(new VideoFragmentConsumer(this, 10), errHandler, onComplete);

        FragmentVideoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Observable stopCamClicks = RxView.clicks((ImageButton) binding.incallStopCam);
        SourceMapper stopCamSourceMapper = new SourceMapper(wrapper, 2);
        CombinedObservable stopCamCombined = new CombinedObservable(stopCamClicks, stopCamSourceMapper, 3);
        Disposable stopCamDisp = stopCamCombined.subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), errHandler, onComplete);

        FragmentVideoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        Observable switchCamClicks = RxView.clicks((ImageButton) binding2.incallSwitchCam);
        SourceMapper switchCamSourceMapper = new SourceMapper(wrapper, 0);
        CombinedObservable switchCamCombined = new CombinedObservable(switchCamClicks, switchCamSourceMapper, 3);
        VideoFragmentConsumer switchCamConsumer = new VideoFragmentConsumer(this, 0);
        Disposable switchCamDisp = switchCamCombined.subscribe(switchCamConsumer, errHandler, onComplete);

        FragmentVideoBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        Observable muteClicks = RxView.clicks((ImageButton) binding3.incallMute);
        VideoFragmentConsumer muteHandler = new VideoFragmentConsumer(this, 1);
        Disposable muteDisp = muteClicks.subscribe(muteHandler, errHandler, onComplete);

        FragmentVideoBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        Observable endCallClicks = RxView.clicks((ImageButton) binding4.incallEndCall);
        SourceMapper endCallSourceMapper = new SourceMapper(wrapper, 1);
        CombinedObservable endCallCombined = new CombinedObservable(endCallClicks, endCallSourceMapper, 3);
        Disposable endCallDisp = endCallCombined.subscribe();

        Disposable callStateDisp = wrapper.flatMapObservable(ProfileStreamOperators.activeCallNumber).subscribe(new VideoFragmentConsumer(this, 2), errHandler, onComplete);

        Observable heldSource = heldStates;
        ActionDispatcher dispatcher = new ActionDispatcher(7, heldSource);
        // switchMap drops the inner stream of the previous call state whenever a new state
        // arrives, so only the latest state's stream reaches the DialerCallbacks, which also
        // receives heldStates.
        Disposable dispatched = callStates.switchMap(dispatcher).subscribe(new DialerCallbacks(this, 11, heldSource), errHandler, onComplete);

        VideoFragmentConsumer stateHandler = new VideoFragmentConsumer(this, 3);
        Disposable stateDisp = callStates.subscribe(stateHandler, errHandler, onComplete);

        VideoFragmentConsumer eventHandler = new VideoFragmentConsumer(this, 4);
        // Receives every raw emission from the shared flow, including ones that callStateObs
        // filters out.
        Disposable eventDisp = eventStream.subscribe(eventHandler, errHandler, onComplete);

        // switchMap keeps only the presence stream for the newest call value; the result then goes
        // through the identity function and an equality predicate before reaching the consumer.
        Observable presenceObs = callStateObs.switchMap(ProfileStreamOperators.callPresenceMapper);
        e_2 identity = RxFunctions.identity;
        MappedObservable mapped = new MappedObservable(presenceObs, identity, RxFunctions.equalsPredicate, 0);
        VideoFragmentConsumer presenceConsumer = new VideoFragmentConsumer(this, 5);
        Disposable presenceDisp = mapped.subscribe(presenceConsumer, errHandler, onComplete);

        FragmentVideoBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding5.videoFragmentContent;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "videoFragmentContent");
        Observable layoutClicks = RxView.clicks(constraintLayout);

        // One emission up front, then one for every tap on the content
        VideoFragmentMapper layoutMapper = new VideoFragmentMapper(this, 1);
        Observable initialClick = Observable.just(Unit.INSTANCE);
        Observable merged = Observable.concat(initialClick, layoutClicks);
        // switchMap drops the stream started for the previous tap on each new tap, so only the
        // most recent one can still emit to the consumer.
        Observable layoutClicksObs = merged.switchMap(layoutMapper);

        VideoFragmentConsumer layoutConsumer = new VideoFragmentConsumer(this, 6);
        Disposable layoutDisp = layoutClicksObs.subscribe(layoutConsumer, errHandler, onComplete);

        // Fourteen subscriptions in all; a stream added above must also be listed here, or it is
        // not tracked with the rest.
        Disposable[] all = {permSubscription, sub0, sub1, sub2, stopCamDisp, switchCamDisp, muteDisp, endCallDisp, callStateDisp, dispatched, stateDisp, eventDisp, presenceDisp, layoutDisp};
        disposables.addAll(all);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Detach the video surfaces from the native call
        Call2 session = callContainer;
        // Each link in the chain can be null, so the handles are cleared only when a connection, a
        // current call and its underlying call all exist.
        if (session != null) {
            ActiveCall activeCall = ((CallConnection) session).currentCall();
            if (activeCall != null) {
                Call call = ((CallContainer) activeCall).call;
                if (call != null) {
                    call.setNativeWindowHandles(null, null);
                }
            }
        }

        // Re-read and null-checked on its own, so the capture device is switched even when there
        // is no current call.
        Call2 session2 = callContainer;
        if (session2 != null) {
            ((CallConnection) session2).selectCaptureDevice("Logo");
        }
    }

    /**
     * Registers the surface callback and texture listener from the Lazy fields; onDestroyView
     * later removes these same instances.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentVideoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SurfaceView surfaceView = (SurfaceView) binding.surfaceViewIncomingCall;
        SurfaceHolder holder = surfaceView.getHolder();

        SurfaceCallback callback = (SurfaceCallback) surfaceCallback.getValue();
        holder.addCallback(callback);

        FragmentVideoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextureView textureView = (TextureView) binding2.textureViewPreview;
        SurfaceStateListener listener = (SurfaceStateListener) textureListener.getValue();
        textureView.setSurfaceTextureListener(listener);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the wrapper only on the first call, so repeated attaches and getContext calls share
     * one wrapper. Both values read the base context, so this must first run while that context is
     * non-null.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = i.t(super.getContext());
        }
    }
}
