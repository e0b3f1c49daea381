/*
 * A settings screen with debug, audio, tunnel, push and video toggles, built as a fragment that
 * injects itself and drives its widgets through RxJava streams. The attach callbacks first wrap
 * the context once and then copy services from the app container once, and onCreateView must store
 * the binding before onViewCreated or onStart read it. In onStart each stored setting key is
 * observed with a default and fed to a consumer bound to this fragment, while widget events go to
 * mappers bound to it. Every subscription made there joins the inherited disposable set, and any
 * getter for an injected field throws if read before injection.
 */
package com.telvafen.sipphone.dev;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import account.SyncAccountManager;

import app.audio.AudioParametersService;
import app.audio.AudioParametersSubscriber;
import app.audio.PlaybackFunctions;

import common.CommonUtils;

import app.functional.Supplier2;

import app.crashreport.CrashKeys;

import app.core2.AppComponent;
import app.core2.BaseFragment;
import app.core2.DispatchingSupplier;
import app.core2.FragmentHost;

import app.binding.DialerSettingsBinding;

import app.dev.AecToggleConsumer;
import app.dev.AgcToggleConsumer;
import app.dev.AudioLogThresholdConsumer;
import app.dev.DevClickListener;
import devtools.DevComponentHolder;
import devtools.DevDropdownItems;
import app.dev.DevFragmentConsumer;
import app.dev.DevMappers;
import app.dev.DevServiceHub;
import app.dev.DevSettingsMapper;
import app.dev.CheckboxEnabledConsumer;
import app.dev.DevUiStreamHandler;
import app.dev.LoggingConsumer;
import app.dev.NoiseSuppressorToggleConsumer;
import app.dev.OboeQuirksConsumer;

import disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;

import factories.FactoryFunction;

import app.imaging.FeatureRegistry;

import io.reactivex.rxjava3.functions.Consumer;

import app.myphone.MultiActionHandler;

import app.worker.IdEquality;
import app.worker.WorkUtils;

import viewmodel.ServiceLocator;

import injection.ComponentManager;
import injection.FragmentContextWrapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import androidx.work.WorkManager;
import jobs.WorkResultFunction;

import app.dispatch4.ActionLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.memory.MemoryService;

import app.push.MyPhoneController;

import app.session.AuthMode;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Reflection;
import runtime.Intrinsics;
import kotlin.reflect.KClass;

import x7.e_2;

import rxfunctions.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import rxhelpers.ErrorHandlers;
import rxhelpers.ExceptionHandler;
import rxhelpers.SchedulerPool;

import rxmaybe.FilterObservable;
import rxmaybe.ResultMapper;
import observers.SafeSubscriber;

import app.scheduler.CallbackAdapter;
import observables.CombinedStream;
import rxobs.DeferredObservable;
import rxobs.DeferredValue;
import observables.MappedObservable;
import id.ObservableWrapper;
import rxobs.ObserverWrapper;

import rxops.MapObservable;

import io.reactivex.rxjava3.core.Scheduler;

import app.schedule.Schedulers;

import app.dispatch2.BehaviorFlow;
import app.dispatch2.FlatMapSingle;

import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.dispatch5.SettingsValueMapper;

import sliders.ListenerSlider;

import io.reactivex.rxjava3.disposables.Disposable;

import app.contacts.sync.SyncStatDao;
import app.contacts.sync.SyncStatService;

import time.Duration2;
import kotlin.time.DurationUnit;

import viewevents.ViewObservable;

import app.chat.ViewModelSupplier;

import app.work.CrashReporter;
import work.QueryCallable;

/**
 * A fragment that is also a Supplier2, so get() hands out its component. The injected fields stay
 * null until the first attach, and the binding stays null until onCreateView has run, so the order
 * of lifecycle calls matters for almost every method below.
 */
public final class DevFragment extends BaseFragment implements Supplier2 {
    /**
     * Written once inside the synchronized block of get(); volatile makes a fully built manager
     * visible to threads that read it on the unlocked fast path.
     */
    public volatile ComponentManager fragmentComponentManager;
    /**
     * Set together with componentManager in initContext, from the context seen at that moment;
     * getContext uses it to decide whether to return null.
     */
    public boolean contextAvailable;
    /**
     * Despite its name this holds the FragmentContextWrapper that getContext returns; it stays
     * null until initContext first runs with a context.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Monitor used only by get() to make sure the component manager is created once.
     */
    public final Object lock = new Object();
    /**
     * Flipped to true before any field is assigned, so a second onAttach call skips the whole
     * injection block.
     */
    public boolean injected = false;
    /**
     * Set once by injectFragment; read through getSettingsService, which throws instead of
     * returning null while this is unset.
     */
    public SettingsStore settingsService;
    /**
     * Source of the memoryStates and processStates streams subscribed in onStart, both checked for
     * null at their point of use.
     */
    public MemoryService memoryService;
    /**
     * Read in onStart for its status events and for its polling source; a missing value throws at
     * either use.
     */
    public MyPhoneController myPhoneController;
    /**
     * Read only through getAudioParametersServiceField, which throws while this is unset.
     */
    public AudioParametersService audioParametersService;
    /**
     * Its accountLazy stream is observed on the main thread in onStart.
     */
    public SyncAccountManager accountMgr;
    /**
     * onStart requires it to be set before its main-thread subscriptions and throws otherwise.
     */
    public SchedulerProvider schedulers;
    /**
     * Provides the sync-stat DAO whose table is queried again and again in onStart.
     */
    public SyncStatService syncStatService;
    /**
     * Filled from the container's crashKeys provider, despite the field name.
     */
    public CrashKeys configService;
    public Asserts asserts;

    /**
     * Lazy holder for the DevServiceHub view model; getViewModel forces it, and the value is built
     * on the first call and reused after that.
     */
    public final ViewModelLazy viewModel;

    /**
     * Set by onCreateView and read by nearly every later method; each reader checks it and throws
     * while it is still null.
     */
    public DialerSettingsBinding binding;

    public DevFragment() {
        // Owner producer bound to this fragment; the view-model lookups below are all derived from
        // it.
        FactoryFunction ownerProducer = new FactoryFunction(8, this);
        // ownerLazy is built with LazyThreadSafetyMode.NONE, which means it is initialised without
        // synchronization.
        Lazy ownerLazy = i.u(LazyThreadSafetyMode.NONE, new FactoryFunction(9, ownerProducer));
        // The Kotlin class object of DevServiceHub tells ViewModelLazy which view-model type to
        // create or fetch.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DevServiceHub.class);
        // The store, extras and factory producers all receive the same ownerLazy, so they resolve
        // one and the same owner.
        ViewModelSupplier storeProducer = new ViewModelSupplier(27, ownerLazy);
        ViewModelSupplier extrasProducer = new ViewModelSupplier(28, ownerLazy);
        ActionLambda factoryProducer = new ActionLambda(this, 18, ownerLazy);
        // ViewModelLazy does not touch the store or the factory until getValue() is first called,
        // so building it in the constructor is done before any context exists.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The superclass is attached first, so super.getContext() can return the new context when
        // initContext reads it.
        super.onAttach(context);
        // Wrapping the context has to come before injection, because injection goes through get(),
        // which builds its component from this fragment.
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        // The deprecated Activity overload follows the same steps as the Context overload, with an
        // extra identity check placed before them.
        super.onAttach(activity);
        // Kept in a local so the check and its message read one consistent value.
        final FragmentContextWrapper contextWrapper = componentManager;
        // The check passes when no wrapper exists yet; otherwise the wrapper's activity must be
        // this same activity, so attaching again to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || ComponentManager.activityOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are guarded inside, so a repeat attach to the same activity does nothing
        // more.
        initContext();
        injectFragment();
    }

    public final void initContext() {
        // Runs only once. A later call keeps the first wrapper even after the fragment is attached
        // again, which is why onAttach(Activity) checks the activity first.
        if (componentManager == null) {
            // This calls super.getContext() and not the override on purpose. The override calls
            // initContext, so calling it here while componentManager is still null would recurse
            // without end.
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            contextAvailable = i.t(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag guards against a second onAttach, since both overloads call this method.
        if (!injected) {
            // The flag is set before the calls that can fail, so a failed injection is not tried
            // again on a later attach.
            injected = true;
            // get() returns the generated component, which is cast through DevComponentHolder to
            // FragmentHost to reach the app container; each provider's get() result is then cast
            // to the field's type.
            AppComponent appComponent = ((FragmentHost) (DevComponentHolder) get()).appContainer;
            // logger is not declared in this class; it is assigned here along with the fields
            // declared above.
            logger = (Logger) appComponent.logger.get();
            settingsService = (SettingsStore) appComponent.settingsStore.get();
            memoryService = (MemoryService) appComponent.memoryService.get();
            myPhoneController = (MyPhoneController) appComponent.myPhoneController.get();
            audioParametersService = (AudioParametersService) appComponent.audioParametersService.get();
            accountMgr = (SyncAccountManager) appComponent.accountMgr.get();
            schedulers = (SchedulerProvider) appComponent.schedulers.get();
            syncStatService = (SyncStatService) appComponent.syncStatService.get();
            configService = (CrashKeys) appComponent.crashKeys.get();
            // Fetched into a local, so nothing in this class reads it afterwards.
            FeatureRegistry featureRegistry = (FeatureRegistry) appComponent.featureRegistry.get();
            asserts = (Asserts) appComponent.asserts.get();
        }
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked read skips the monitor once the manager exists, and
        // the second read inside the lock stops two threads from both creating one.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new ComponentManager(this);
                }
            }
        }
        // Each call asks the single manager for its component, so every caller sees what that
        // manager returns.
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and no context was recorded as
        // available during initContext; in every other case it returns the wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        // Creates the wrapper on demand, for a caller that asks for the context before onAttach
        // has run initContext.
        initContext();
        // Callers receive the FragmentContextWrapper and not the raw host context. This includes
        // requireContext(), which goes through this override.
        return componentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the framework is passed, together with this fragment, through
        // ServiceLocator.wrapFactory, and the result becomes this fragment's default ViewModel
        // factory.
        return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null inflater fails here with a named parameter, before any inflation is tried.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the layout is only parsed; the fragment machinery adds the
        // returned root to the container itself.
        View inflated = inflater.inflate(R.layout.fragment_dev, container, false);
        // From here on, `i` is a local int that shadows the imported class `i`. Each step stores
        // the id it is about to look for, so when a null check fails, `i` names exactly that view.
        int i = R.id.all_rules_button;
        // The casts assume each id resolves to a view of the declared class; a view of another
        // class raises ClassCastException instead of the missing-view error.
        Button allRulesButton = (Button) d_2.u(inflated, R.id.all_rules_button);
        if (allRulesButton != null) {
            i = R.id.audio_dev_aec;
            SwitchMaterial aec = (SwitchMaterial) d_2.u(inflated, R.id.audio_dev_aec);
            if (aec != null) {
                i = R.id.audio_dev_agc;
                SwitchMaterial agc = (SwitchMaterial) d_2.u(inflated, R.id.audio_dev_agc);
                if (agc != null) {
                    i = R.id.audio_dev_extra_logging;
                    SwitchMaterial extraLogging = (SwitchMaterial) d_2.u(inflated, R.id.audio_dev_extra_logging);
                    if (extraLogging != null) {
                        i = R.id.audio_dev_log_threshold_slider;
                        Slider logThresholdSlider = (Slider) d_2.u(inflated, R.id.audio_dev_log_threshold_slider);
                        if (logThresholdSlider != null) {
                            i = R.id.audio_dev_log_threshold_txt;
                            TextView logThresholdTxt = (TextView) d_2.u(inflated, R.id.audio_dev_log_threshold_txt);
                            if (logThresholdTxt != null) {
                                i = R.id.audio_dev_ns;
                                SwitchMaterial ns = (SwitchMaterial) d_2.u(inflated, R.id.audio_dev_ns);
                                if (ns != null) {
                                    i = R.id.audio_mode_description;
                                    TextView audioModeDesc = (TextView) d_2.u(inflated, R.id.audio_mode_description);
                                    if (audioModeDesc != null) {
                                        i = R.id.auth_method_auto;
                                        RadioButton methodAuto = (RadioButton) d_2.u(inflated, R.id.auth_method_auto);
                                        if (methodAuto != null) {
                                            i = R.id.auth_method_classic;
                                            RadioButton methodClassic = (RadioButton) d_2.u(inflated, R.id.auth_method_classic);
                                            if (methodClassic != null) {
                                                i = R.id.auth_method_jwt;
                                                RadioButton methodJwt = (RadioButton) d_2.u(inflated, R.id.auth_method_jwt);
                                                if (methodJwt != null) {
                                                    i = R.id.auth_type;
                                                    TextView authType = (TextView) d_2.u(inflated, R.id.auth_type);
                                                    if (authType != null) {
                                                        i = R.id.contacts_sync_details_txt;
                                                        TextView contactsSyncTxt = (TextView) d_2.u(inflated, R.id.contacts_sync_details_txt);
                                                        if (contactsSyncTxt != null) {
                                                            i = R.id.crash_app_button;
                                                            Button crashApp = (Button) d_2.u(inflated, R.id.crash_app_button);
                                                            if (crashApp != null) {
                                                                // The root is cast only after the crash button is
                                                                // found; the layout's root element has to be a
                                                                // LinearLayout, otherwise this throws
                                                                // ClassCastException.
                                                                LinearLayout root = (LinearLayout) inflated;
                                                                i = R.id.fetch_remote_settings_btn;
                                                                Button fetchRemote = (Button) d_2.u(inflated, R.id.fetch_remote_settings_btn);
                                                                if (fetchRemote != null) {
                                                                    i = R.id.jb_max_size_slider;
                                                                    Slider jbMaxSlider = (Slider) d_2.u(inflated, R.id.jb_max_size_slider);
                                                                    if (jbMaxSlider != null) {
                                                                        i = R.id.jb_max_size_value_txt;
                                                                        TextView jbMaxValueTxt = (TextView) d_2.u(inflated, R.id.jb_max_size_value_txt);
                                                                        if (jbMaxValueTxt != null) {
                                                                            i = R.id.memory_details_txt;
                                                                            TextView memoryDetailsTxt = (TextView) d_2.u(inflated, R.id.memory_details_txt);
                                                                            if (memoryDetailsTxt != null) {
                                                                                i = R.id.myphone_auth_strategy;
                                                                                RadioGroup authStrategyGroup = (RadioGroup) d_2.u(inflated, R.id.myphone_auth_strategy);
                                                                                if (authStrategyGroup != null) {
                                                                                    i = R.id.notifications_switch;
                                                                                    SwitchMaterial notificationsSwitch = (SwitchMaterial) d_2.u(inflated, R.id.notifications_switch);
                                                                                    if (notificationsSwitch != null) {
                                                                                        i = R.id.oboe_quirks_manager_checkbox;
                                                                                        SwitchMaterial oboeQuirks = (SwitchMaterial) d_2.u(inflated, R.id.oboe_quirks_manager_checkbox);
                                                                                        if (oboeQuirks != null) {
                                                                                            i = R.id.overridden_rules_button;
                                                                                            Button overriddenRulesButton = (Button) d_2.u(inflated, R.id.overridden_rules_button);
                                                                                            if (overriddenRulesButton != null) {
                                                                                                i = R.id.predefined_audio_settings_list;
                                                                                                TextInputLayout predefinedList = (TextInputLayout) d_2.u(inflated, R.id.predefined_audio_settings_list);
                                                                                                if (predefinedList != null) {
                                                                                                    i = R.id.process_details_txt;
                                                                                                    TextView processDetailsTxt = (TextView) d_2.u(inflated, R.id.process_details_txt);
                                                                                                    if (processDetailsTxt != null) {
                                                                                                        i = R.id.push_renewal_interval;
                                                                                                        EditText pushRenewalInterval = (EditText) d_2.u(inflated, R.id.push_renewal_interval);
                                                                                                        if (pushRenewalInterval != null) {
                                                                                                            i = R.id.push_subscriptions_txt;
                                                                                                            TextView pushSubscriptionsTxt = (TextView) d_2.u(inflated, R.id.push_subscriptions_txt);
                                                                                                            if (pushSubscriptionsTxt != null) {
                                                                                                                i = R.id.remote_settings_track;
                                                                                                                RadioGroup remoteSettingsTrack = (RadioGroup) d_2.u(inflated, R.id.remote_settings_track);
                                                                                                                if (remoteSettingsTrack != null) {
                                                                                                                    i = R.id.ringtone_compat_mode;
                                                                                                                    SwitchMaterial ringtoneCompatMode = (SwitchMaterial) d_2.u(inflated, R.id.ringtone_compat_mode);
                                                                                                                    if (ringtoneCompatMode != null) {
                                                                                                                        i = R.id.schedule_details_txt;
                                                                                                                        TextView scheduleDetailsTxt = (TextView) d_2.u(inflated, R.id.schedule_details_txt);
                                                                                                                        if (scheduleDetailsTxt != null) {
                                                                                                                            i = R.id.show_cert_errors;
                                                                                                                            SwitchMaterial showCertErrors = (SwitchMaterial) d_2.u(inflated, R.id.show_cert_errors);
                                                                                                                            if (showCertErrors != null) {
                                                                                                                                i = R.id.show_slow_tunnel_connection_checkbox;
                                                                                                                                SwitchMaterial showSlowTunnelCheckbox = (SwitchMaterial) d_2.u(inflated, R.id.show_slow_tunnel_connection_checkbox);
                                                                                                                                if (showSlowTunnelCheckbox != null) {
                                                                                                                                    i = R.id.switch_push_renewal;
                                                                                                                                    SwitchCompat switchPushRenewal = (SwitchCompat) d_2.u(inflated, R.id.switch_push_renewal);
                                                                                                                                    if (switchPushRenewal != null) {
                                                                                                                                        i = R.id.sync_contacts_button;
                                                                                                                                        Button syncContacts = (Button) d_2.u(inflated, R.id.sync_contacts_button);
                                                                                                                                        if (syncContacts != null) {
                                                                                                                                            i = R.id.sync_progress;
                                                                                                                                            ProgressBar syncProgress = (ProgressBar) d_2.u(inflated, R.id.sync_progress);
                                                                                                                                            if (syncProgress != null) {
                                                                                                                                                i = R.id.sync_title;
                                                                                                                                                TextView syncTitle = (TextView) d_2.u(inflated, R.id.sync_title);
                                                                                                                                                if (syncTitle != null) {
                                                                                                                                                    i = R.id.track_dev;
                                                                                                                                                    RadioButton trackDev = (RadioButton) d_2.u(inflated, R.id.track_dev);
                                                                                                                                                    if (trackDev != null) {
                                                                                                                                                        i = R.id.track_prod;
                                                                                                                                                        RadioButton trackProd = (RadioButton) d_2.u(inflated, R.id.track_prod);
                                                                                                                                                        if (trackProd != null) {
                                                                                                                                                            i = R.id.track_test;
                                                                                                                                                            RadioButton trackTest = (RadioButton) d_2.u(inflated, R.id.track_test);
                                                                                                                                                            if (trackTest != null) {
                                                                                                                                                                i = R.id.tunnel_tracing_checkbox;
                                                                                                                                                                SwitchMaterial tunnelTracing = (SwitchMaterial) d_2.u(inflated, R.id.tunnel_tracing_checkbox);
                                                                                                                                                                if (tunnelTracing != null) {
                                                                                                                                                                    i = R.id.use_routing_hacks;
                                                                                                                                                                    SwitchMaterial useRoutingHacks = (SwitchMaterial) d_2.u(inflated, R.id.use_routing_hacks);
                                                                                                                                                                    if (useRoutingHacks != null) {
                                                                                                                                                                        i = R.id.use_tunnel_checkbox;
                                                                                                                                                                        SwitchMaterial useTunnel = (SwitchMaterial) d_2.u(inflated, R.id.use_tunnel_checkbox);
                                                                                                                                                                        if (useTunnel != null) {
                                                                                                                                                                            i = R.id.use_tunnel_encryption_checkbox;
                                                                                                                                                                            SwitchMaterial useTunnelEncryption = (SwitchMaterial) d_2.u(inflated, R.id.use_tunnel_encryption_checkbox);
                                                                                                                                                                            if (useTunnelEncryption != null) {
                                                                                                                                                                                i = R.id.vce_tracing_checkbox;
                                                                                                                                                                                SwitchMaterial vceTracing = (SwitchMaterial) d_2.u(inflated, R.id.vce_tracing_checkbox);
                                                                                                                                                                                if (vceTracing != null) {
                                                                                                                                                                                    i = R.id.video_codec_h264;
                                                                                                                                                                                    SwitchMaterial h264 = (SwitchMaterial) d_2.u(inflated, R.id.video_codec_h264);
                                                                                                                                                                                    if (h264 != null) {
                                                                                                                                                                                        i = R.id.video_codec_vp8;
                                                                                                                                                                                        SwitchMaterial vp8 = (SwitchMaterial) d_2.u(inflated, R.id.video_codec_vp8);
                                                                                                                                                                                        if (vp8 != null) {
                                                                                                                                                                                            i = R.id.video_codec_vp9;
                                                                                                                                                                                            SwitchMaterial vp9 = (SwitchMaterial) d_2.u(inflated, R.id.video_codec_vp9);
                                                                                                                                                                                            if (vp9 != null) {
                                                                                                                                                                                                i = R.id.warn_push_interval;
                                                                                                                                                                                                TextView warnPushInterval = (TextView) d_2.u(inflated, R.id.warn_push_interval);
                                                                                                                                                                                                if (warnPushInterval != null) {
                                                                                                                                                                                                    // Reached only after every one of the 47 lookups
                                                                                                                                                                                                    // succeeds; all of them, plus the root, go into the
                                                                                                                                                                                                    // binding in one constructor call, in the order that
                                                                                                                                                                                                    // constructor expects.
                                                                                                                                                                                                    this.binding = new DialerSettingsBinding(root, allRulesButton, aec, agc, extraLogging, logThresholdSlider, logThresholdTxt, ns, audioModeDesc, methodAuto, methodClassic, methodJwt, authType, contactsSyncTxt, crashApp, fetchRemote, jbMaxSlider, jbMaxValueTxt, memoryDetailsTxt, authStrategyGroup, notificationsSwitch, oboeQuirks, overriddenRulesButton, predefinedList, processDetailsTxt, pushRenewalInterval, pushSubscriptionsTxt, remoteSettingsTrack, ringtoneCompatMode, scheduleDetailsTxt, showCertErrors, showSlowTunnelCheckbox, switchPushRenewal, syncContacts, syncProgress, syncTitle, trackDev, trackProd, trackTest, tunnelTracing, useRoutingHacks, useTunnel, useTunnelEncryption, vceTracing, h264, vp8, vp9, warnPushInterval);
                                                                                                                                                                                                    // Guards the non-null return type, although the root
                                                                                                                                                                                                    // came from the inflater and was already used in
                                                                                                                                                                                                    // every lookup.
                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                                                    return root;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup was null; `i` still holds that lookup's id, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = inflated.getResources().getResourceName(i);
        // NullPointerException with the missing view's name; no binding is stored, so binding
        // stays null after this failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Start from the inflater the base fragment would normally use.
        final LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's setup but changes its context, so views inflated
        // through it get the FragmentContextWrapper as their context.
        return superInflater.cloneInContext(new FragmentContextWrapper(superInflater, this));
    }

    public final DevServiceHub getViewModel() {
        // The first call creates or fetches the DevServiceHub through the producers set up in the
        // constructor; later calls return that same instance.
        return (DevServiceHub) this.viewModel.getValue();
    }

    public final SettingsStore getSettingsService() {
        SettingsStore settingsStore = this.settingsService;
        // Returns the injected store only once injectFragment has run.
        if (settingsStore != null) {
            return settingsStore;
        }
        // Throws for the unset field. If it ever returned, `throw null` would still raise a
        // NullPointerException, so this getter never returns null.
        Intrinsics.throwUninitialized("settingsService");
        throw null;
    }

    @Override
    public final void onStart() {
        // The whole body sits in one try, so any throwable, checked or not, leaves onStart through
        // sneakyThrow at the end without being wrapped.
        try {
            super.onStart();
            SettingsStore settingsStore = getSettingsService();
            int marker = SettingsDefaults.MARKER;
            // Default false when the key has never been stored.
            BehaviorFlow unlockedSetting = settingsStore.observeBoolean("settings.dev.fragment_unlocked", false);
            ObservableWrapper unlockedFirst = new ObservableWrapper(unlockedSetting);
            DevMappers unlockedFilter = DevMappers.DEFAULT_CHECK_A;
            // Only values that pass DevMappers.DEFAULT_CHECK_A go on to the mapper.
            FilterObservable unlockedOnly = new FilterObservable(unlockedFirst, unlockedFilter, 0);
            DevSettingsMapper unlockMapper = new DevSettingsMapper(this, 16);
            // Subscribed with no callbacks; the resulting disposable is added to the shared set on
            // the next lines.
            Disposable unlockDisposable = new FlatMapSingle(unlockedOnly, 4, unlockMapper).subscribe();
            // The inherited `disposables` set gathers every subscription made in this method
            // through CommonUtils.addDisposable.
            CompositeDisposable compositeDisposable = disposables;
            CommonUtils.addDisposable(compositeDisposable, unlockDisposable);
            MemoryService memoryService = this.memoryService;
            // A local null check with the same throwing pattern as the getters, repeated here each
            // time a lateinit-style field is read.
            if (memoryService == null) {
                Intrinsics.throwUninitialized("memoryService");
                throw null;
            }
            DevFragmentConsumer memoryConsumer = new DevFragmentConsumer(this, 25);
            // These two are matched by position, whatever their names in AppSchedulers say: they
            // are passed as the error callback and the completion callback of the three-argument
            // subscribe calls below.
            Consumer onError = AppSchedulers.consumer;
            Action onComplete = AppSchedulers.errorMode;
            // Each memory state is delivered to a consumer bound to this fragment, which carries
            // tag 25.
            CommonUtils.addDisposable(compositeDisposable, memoryService.memoryStates.subscribe(memoryConsumer, onError, onComplete));
            DialerSettingsBinding binding1 = binding;
            // binding must already be set by onCreateView; the fragment lifecycle runs
            // onCreateView before onStart for a fragment that has a view.
            if (binding1 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Events from the notifications switch are mapped by mapper 23, and the result is then
            // passed to mapper 24.
            Observable notificationClicks = IdEquality.observe(binding1.notificationsSwitch).map(new DevSettingsMapper(this, 23));
            DevSettingsMapper notificationMapper = new DevSettingsMapper(this, 24);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(notificationClicks, notificationMapper, 1).k());
            MemoryService memoryService1 = this.memoryService;
            if (memoryService1 == null) {
                Intrinsics.throwUninitialized("memoryService");
                throw null;
            }
            DevFragmentConsumer processConsumer = new DevFragmentConsumer(this, 28);
            // The process states have their own consumer but share the same error and completion
            // callbacks as the memory subscription.
            CommonUtils.addDisposable(compositeDisposable, memoryService1.processStates.subscribe(processConsumer, onError, onComplete));
            // Default false when the key has never been stored.
            Observable notificationsSetting = getSettingsService().observeBoolean("settings.dev.notifications", false);
            DevFragmentConsumer notificationsConsumer = new DevFragmentConsumer(this, 29);
            // The SafeSubscriber is both the observer wrapped for delivery and the disposable
            // added to the set afterwards, so disposing the set reaches this subscription.
            SafeSubscriber notificationsSubscriber = new SafeSubscriber(notificationsConsumer);
            try {
                notificationsSetting.subscribe(new ObserverWrapper(0, notificationsSubscriber));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                CrashReporter.reportException(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
            CommonUtils.addDisposable(compositeDisposable, notificationsSubscriber);
            // This key defaults to true, unlike the dev flags above, and it goes to checkbox
            // consumer 0 through the same guarded subscription.
            Observable scheduleRefreshSetting = getSettingsService().observeBoolean("settings.push.schedule_refresh_enabled", true);
            CheckboxEnabledConsumer scheduleRefreshConsumer = new CheckboxEnabledConsumer(this, 0);
            SafeSubscriber scheduleRefreshSubscriber = new SafeSubscriber(scheduleRefreshConsumer);
            try {
                scheduleRefreshSetting.subscribe(new ObserverWrapper(0, scheduleRefreshSubscriber));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                CrashReporter.reportException(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
            CommonUtils.addDisposable(compositeDisposable, scheduleRefreshSubscriber);
            DialerSettingsBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Changes of the push-renewal switch go through CombinedStream with checkbox consumer
            // 1, the empty consumer and the completion action, and then to mapper 9.
            Observable pushRenewalChanges = IdEquality.changes(binding2.switchPushRenewal);
            CheckboxEnabledConsumer pushRenewalConsumer = new CheckboxEnabledConsumer(this, 1);
            Consumer emptyConsumer = AppSchedulers.emptyConsumer;
            CombinedStream pushRenewalStream = new CombinedStream(pushRenewalChanges, pushRenewalConsumer, emptyConsumer, onComplete);
            DevSettingsMapper pushRenewalMapper = new DevSettingsMapper(this, 9);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(pushRenewalStream, pushRenewalMapper, 1).k());
            // The refresh interval is derived by SettingsDefaults from the store, so the raw key
            // is not read here; it is delivered to consumer 11.
            Observable refreshInterval = SettingsDefaults.scheduleRefreshInterval(getSettingsService());
            DevFragmentConsumer refreshIntervalConsumer = new DevFragmentConsumer(this, 11);
            SafeSubscriber refreshIntervalSubscriber = new SafeSubscriber(refreshIntervalConsumer);
            try {
                refreshInterval.subscribe(new ObserverWrapper(0, refreshIntervalSubscriber));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                CrashReporter.reportException(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
            CommonUtils.addDisposable(compositeDisposable, refreshIntervalSubscriber);
            DialerSettingsBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            TextView pushRenewalInterval = binding3.pushRenewalInterval;
            // The existing filters are kept, and the new length limit is added as one more entry.
            InputFilter[] filters = pushRenewalInterval.getFilters();
            Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
            // Limit the input to the number of digits of the largest allowed interval in minutes.
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(String.valueOf(Duration2.convert(SettingsDefaults.MAX_REFRESH_INTERVAL, DurationUnit.MINUTES))
                    .length());
            int length = filters.length;
            // Arrays.copyOf keeps the runtime array type InputFilter[], so the cast at setFilters
            // succeeds. The extra last slot stays null until the next line fills it.
            Object[] extendedFilters = Arrays.copyOf(filters, length + 1);
            extendedFilters[length] = filter;
            pushRenewalInterval.setFilters((InputFilter[]) extendedFilters);
            DialerSettingsBinding binding4 = binding;
            if (binding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // skip(1) drops the first value this text source emits; only later edits are parsed
            // with DevMappers.DURATION_PARSER.
            Observable intervalChanges = d_2.l(binding4.pushRenewalInterval).skip(1L).map(DevMappers.DURATION_PARSER);
            e_2 identity = AppSchedulers.identity;
            e_2 equality = AppSchedulers.equality;
            // The parsed intervals pass through MappedObservable with the shared identity and
            // equality functions before mapper 10 sees them.
            MappedObservable distinctIntervals = new MappedObservable(intervalChanges, identity, equality, 0);
            DevSettingsMapper intervalMapper = new DevSettingsMapper(this, 10);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(distinctIntervals, intervalMapper, 1).k());
            MyPhoneController myPhoneController = this.myPhoneController;
            if (myPhoneController == null) {
                Intrinsics.throwUninitialized("myPhoneController");
                throw null;
            }
            // Status events from the phone controller are mapped with STATUS_MAPPER before
            // consumer 12 receives them.
            CommonUtils.addDisposable(compositeDisposable, CommonUtils.observeStatusEvents(myPhoneController).map(DevMappers.STATUS_MAPPER).subscribe(new DevFragmentConsumer(this, 12), onError, onComplete));
            // requireContext() goes through the getContext override, so WorkManager receives the
            // wrapper. It throws IllegalStateException when the fragment has no context.
            WorkManager workManager = WorkManager.getInstance(requireContext());
            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
            // The observer is tied to the view lifecycle owner, so LiveData delivers work infos
            // only while the view is active. It is removed when the shared disposables are
            // disposed, or at the latest when the view is destroyed.
            LiveData workInfos = workManager.getWorkInfosByTagLiveData("3cx_worker");
            // getViewLifecycleOwner throws IllegalStateException when there is no view, so this
            // subscription relies on onCreateView having returned a view.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DevUiStreamHandler workInfoHandler = new DevUiStreamHandler(this, 0);
            androidx.navigation.fragment.p_2 workInfoObserver = new androidx.navigation.fragment.p_2(workInfoHandler, 1);
            workInfos.observe(viewLifecycleOwner, workInfoObserver);
            CommonUtils.addDisposable(compositeDisposable, Disposable.fromAction(() -> workInfos.removeObserver(workInfoObserver)));
            SyncAccountManager accountMgr = this.accountMgr;
            if (accountMgr == null) {
                Intrinsics.throwUninitialized("accountMgr");
                throw null;
            }
            // schedulers has to be injected at this point, or onStart throws before the account
            // subscription is made.
            if (this.schedulers == null) {
                Intrinsics.throwUninitialized("schedulers");
                throw null;
            }
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // observeOn(mainThread) makes sure consumer 13 receives account values on the main
            // thread, whatever thread accountLazy emits on.
            CommonUtils.addDisposable(compositeDisposable, accountMgr.accountLazy.observeOn(mainThread).subscribe(new DevFragmentConsumer(this, 13), onError, onComplete));
            SyncStatService syncStatService = this.syncStatService;
            if (syncStatService == null) {
                Intrinsics.throwUninitialized("syncStatService");
                throw null;
            }
            // secondaryStats supplies the DAO; getClass() on it throws a NullPointerException
            // right away if it is null, before any query is built.
            SyncStatDao syncStatDao = (SyncStatDao) syncStatService.secondaryStats.getValue();
            syncStatDao.getClass();
            TreeMap queryMap = RoomSQLiteQuery.queryPool;
            // The query has no bound arguments and reads every row of the syncstat table.
            RoomSQLiteQuery query = WorkUtils.obtainQuery(0, "SELECT * FROM syncstat");
            String[] tables = {"syncstat"};
            // The callable is tied to this DAO and query; ResultMapper later wraps it so each
            // table change runs the query again.
            QueryCallable callable = new QueryCallable(syncStatDao, query, 1);
            RoomDatabase database = syncStatDao.database;
            Executor queryExecutor = database.getQueryExecutor();
            // Without a query executor there is no scheduler to run the reads on, so this throws.
            if (queryExecutor == null) {
                Intrinsics.throwUninitialized("internalQueryExecutor");
                throw null;
            }
            Scheduler singleScheduler = Schedulers.singleScheduler;
            ExecutorScheduler executorScheduler = new ExecutorScheduler(queryExecutor, false, false);
            ResultMapper resultMapper = new ResultMapper(callable);
            // The table observer watches only "syncstat" on this database, so writes to other
            // tables do not trigger a new read.
            MultiActionHandler tableObserver = new MultiActionHandler(tables, 10, database);
            BehaviorFlow tableChanges = new BehaviorFlow(4, tableObserver);
            // Subscribing, unsubscribing and the query work after each change all run on the
            // database's query executor, which keeps the reads off the main thread.
            Observable subscribedChanges = tableChanges.subscribeOn(executorScheduler);
            Observable scheduledChanges = subscribedChanges.unsubscribeOn(executorScheduler).observeOn(executorScheduler);
            WorkResultFunction queryFunction = new WorkResultFunction(26, resultMapper);
            // For each table-change signal, queryFunction runs the query through resultMapper; the
            // results arrive on the executor thread.
            Observable syncStats = new DeferredObservable(scheduledChanges, queryFunction, 1);
            if (this.schedulers == null) {
                Intrinsics.throwUninitialized("schedulers");
                throw null;
            }
            // The results are moved to the main thread before consumer 14 handles them.
            CommonUtils.addDisposable(compositeDisposable, syncStats.observeOn(AndroidSchedulers.mainThread()).subscribe(new DevFragmentConsumer(this, 14), onError, onComplete));
            // Defaults to true; this is read through the two-argument subscribe, so no completion
            // callback is attached.
            BehaviorFlow ringtoneCompatSetting = getSettingsService().observeBoolean("settings.ringtone.compatibility_mode", true);
            CommonUtils.addDisposable(compositeDisposable, new ObservableWrapper(ringtoneCompatSetting).subscribe(new DevFragmentConsumer(this, 15), onError));
            DialerSettingsBinding binding5 = binding;
            if (binding5 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Each switch change becomes a Completable through mapper 11, and these are merged by
            // flatMapCompletable; the empty subscribe() attaches no error callback.
            CommonUtils.addDisposable(compositeDisposable, IdEquality.changes(binding5.ringtoneCompatMode).flatMapCompletable(new DevSettingsMapper(this, 11)).subscribe());
            // Defaults to false; this uses the same pair of subscriptions, one for the stored
            // value and one for the switch, as the ringtone setting above.
            BehaviorFlow certErrorsSetting = getSettingsService().observeBoolean("settings.dev.show_cert_errors", false);
            CommonUtils.addDisposable(compositeDisposable, new ObservableWrapper(certErrorsSetting).subscribe(new DevFragmentConsumer(this, 16), onError));
            DialerSettingsBinding binding6 = binding;
            if (binding6 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            CommonUtils.addDisposable(compositeDisposable, IdEquality.changes(binding6.showCertErrors).flatMapCompletable(new DevSettingsMapper(this, 12)).subscribe());
            MyPhoneController myPhoneController1 = this.myPhoneController;
            if (myPhoneController1 == null) {
                Intrinsics.throwUninitialized("myPhoneController");
                throw null;
            }
            // The polling source built from the phone controller delivers to consumer 17.
            CommonUtils.addDisposable(compositeDisposable, CommonUtils.createPollingSource(myPhoneController1).subscribe(new DevFragmentConsumer(this, 17), onError, onComplete));
            DialerSettingsBinding binding7 = binding;
            if (binding7 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            RadioGroup authStrategyGroup = binding7.myphoneAuthStrategy;
            // Changes of the auth-strategy radio group feed mapper 13 through flatMapCompletable.
            ViewObservable authStrategyChanges = new ViewObservable(authStrategyGroup, 1);
            CommonUtils.addDisposable(compositeDisposable, new BehaviorFlow(1, authStrategyChanges).flatMapCompletable(new DevSettingsMapper(this, 13)).subscribe());
            SettingsStore settingsStore1 = getSettingsService();
            AuthMode.Companion.getClass();
            CommonUtils.addDisposable(compositeDisposable,
                    Preconditions.subscribeWith(settingsStore1.observeInt(AuthMode.DEFAULT.ordinal(), "settings.myphone_auth_method_selection_strategy").map(SettingsValueMapper.RINGER_MODE_MAPPER), null,
                    new DevUiStreamHandler(this, 1), 3));
            // Tunnel use defaults to true. Its switch changes go through mapper 14 below.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.tunnel_enabled", true).subscribe(new DevFragmentConsumer(this, 18), onError, onComplete));
            DialerSettingsBinding binding8 = binding;
            if (binding8 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable useTunnelChanges = IdEquality.changes(binding8.useTunnelCheckbox);
            DevSettingsMapper useTunnelMapper = new DevSettingsMapper(this, 14);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(useTunnelChanges, useTunnelMapper, 1).k());
            // Tunnel encryption defaults to true and is handled by consumer 19, with mapper 15 for
            // the switch.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.enableTunnelEncryption", true).subscribe(new DevFragmentConsumer(this, 19), onError, onComplete));
            DialerSettingsBinding binding9 = binding;
            if (binding9 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable tunnelEncryptionChanges = IdEquality.changes(binding9.useTunnelEncryptionCheckbox);
            DevSettingsMapper tunnelEncryptionMapper = new DevSettingsMapper(this, 15);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(tunnelEncryptionChanges, tunnelEncryptionMapper, 1).k());
            // The slow-tunnel indicator defaults to false and is handled by consumer 20, with
            // mapper 17 for the switch.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.slow_tnl_media_indicator", false).subscribe(new DevFragmentConsumer(this, 20), onError, onComplete));
            DialerSettingsBinding binding10 = binding;
            if (binding10 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable slowTunnelChanges = IdEquality.changes(binding10.showSlowTunnelConnectionCheckbox);
            DevSettingsMapper slowTunnelMapper = new DevSettingsMapper(this, 17);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(slowTunnelChanges, slowTunnelMapper, 1).k());
            // VCE tracing defaults to false and is handled by consumer 21, with mapper 18 for the
            // switch.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.vce.tracing", false).subscribe(new DevFragmentConsumer(this, 21), onError, onComplete));
            DialerSettingsBinding binding11 = binding;
            if (binding11 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable vceTracingChanges = IdEquality.changes(binding11.vceTracingCheckbox);
            DevSettingsMapper vceTracingMapper = new DevSettingsMapper(this, 18);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(vceTracingChanges, vceTracingMapper, 1).k());
            // Tunnel tracing defaults to false and is handled by consumer 22, with mapper 19 for
            // the switch.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.tunnel.tracing", false).subscribe(new DevFragmentConsumer(this, 22), onError, onComplete));
            DialerSettingsBinding binding12 = binding;
            if (binding12 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable tunnelTracingChanges = IdEquality.changes(binding12.tunnelTracingCheckbox);
            DevSettingsMapper tunnelTracingMapper = new DevSettingsMapper(this, 19);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(tunnelTracingChanges, tunnelTracingMapper, 1).k());
            // Every audio-parameter read goes through the checking getter, so an uninjected
            // service throws on its first use.
            MappedObservable framesPerBurst = getAudioParametersServiceField().framesPerBurstSetting();
            AudioParametersService audioParameters = getAudioParametersServiceField();
            AudioParametersSubscriber firstSubscriber = new AudioParametersSubscriber(audioParameters, 0);
            // Each DeferredValue is built around a subscriber tied to the audio service, and their
            // results become the second and fourth inputs of the combine.
            Observable firstValues = new DeferredValue(1, firstSubscriber).r();
            Observable audioConfig = getAudioParametersServiceField().observeAudioConfig();
            AudioParametersService audioParameters1 = getAudioParametersServiceField();
            AudioParametersSubscriber secondSubscriber = new AudioParametersSubscriber(audioParameters1, 1);
            // combineLatest emits nothing until all four sources have emitted at least once; after
            // that, every emission from any source produces a new value for consumer 23, built by
            // DEFAULT_CHECK_B from the latest four.
            CommonUtils.addDisposable(compositeDisposable, Observable.combineLatest(framesPerBurst, firstValues, audioConfig, new DeferredValue(1, secondSubscriber).r(), DevMappers.DEFAULT_CHECK_B).subscribe(new DevFragmentConsumer(this, 23), onError, onComplete));
            AutoCompleteTextView autoCompleteView = getAutoCompleteView();
            ExceptionHandler exceptionHandler = ExceptionHandler.DEFAULT;
            // When the preset field is not an AutoCompleteTextView, the preset subscription is
            // skipped entirely, and onViewCreated likewise leaves it without an adapter.
            if (autoCompleteView != null) {
                DispatchingSupplier itemClicks = new DispatchingSupplier(3, autoCompleteView);
                // Item clicks on the preset list are turned into values by DevMappers.ENUM_LOOKUP
                // before mapper 20 handles them.
                Observable selectedPresets = new BehaviorFlow(5, itemClicks).map(DevMappers.ENUM_LOOKUP);
                DevSettingsMapper presetMapper = new DevSettingsMapper(this, 20);
                CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithHandler(new MapObservable(selectedPresets, presetMapper, 1), new DevUiStreamHandler(this, 2), exceptionHandler));
            }
            // The result is discarded; the only effect is that the getter throws if the service is
            // unset.
            getAudioParametersServiceField();
            // Frames-per-burst and audio config are combined by COMBINER_A and then mapped with
            // FRAME_RATIO into a derived value.
            Observable combinedSettings = Observable.combineLatest(getAudioParametersServiceField().framesPerBurstSetting(), getAudioParametersServiceField().observeAudioConfig(), SchedulerPool.COMBINER_A).map(PlaybackFunctions.FRAME_RATIO);
            MappedObservable distinctSettings = new MappedObservable(combinedSettings, identity, equality, 0);
            // Consumer 24 receives the latest config, the frames-per-burst value and the derived
            // value together, and only after each of the three has emitted at least once.
            CommonUtils.addDisposable(compositeDisposable, Observable.combineLatest(getAudioParametersServiceField().observeAudioConfig(), getAudioParametersServiceField().framesPerBurstSetting(), distinctSettings, SchedulerPool.COMBINER_B).subscribe(new DevFragmentConsumer(this, 24), onError, onComplete));
            DialerSettingsBinding binding13 = binding;
            if (binding13 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Slider jbMaxSizeSlider = binding13.jbMaxSizeSlider;
            // Slider changes are read with mode 1, converted by FLOAT_TO_INT_A and handed to
            // mapper 21.
            ListenerSlider sliderChanges = new ListenerSlider(jbMaxSizeSlider, 1);
            BehaviorFlow sliderChangeStream = new BehaviorFlow(4, sliderChanges);
            Observable jitterValues = new MappedObservable(sliderChangeStream, identity, equality, 0).map(DevMappers.FLOAT_TO_INT_A);
            DevSettingsMapper jitterMapper = new DevSettingsMapper(this, 21);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(jitterValues, jitterMapper, 1).k());
            MappedObservable maxJitterSetting = getAudioParametersServiceField().maxJitterBufferSetting();
            ObservableWrapper maxJitterFirst = new ObservableWrapper(maxJitterSetting);
            DevUiStreamHandler maxJitterHandler = new DevUiStreamHandler(this, 3);
            // The stored maximum jitter-buffer size goes to UI handler 3, with
            // ErrorHandlers.ON_ERROR for failures.
            CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeOrDefault(maxJitterFirst, ErrorHandlers.ON_ERROR, maxJitterHandler));
            // take(1) limits the stored value to its first emission, so later store updates do not
            // reach consumer 26 along this path.
            Observable initialMaxJitter = getAudioParametersServiceField().maxJitterBufferSetting().take(1L);
            DialerSettingsBinding binding14 = binding;
            if (binding14 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Slider jbMaxSizeSlider1 = binding14.jbMaxSizeSlider;
            ListenerSlider sliderTouches = new ListenerSlider(jbMaxSizeSlider1, 0);
            BehaviorFlow sliderTouchStream = new BehaviorFlow(4, sliderTouches);
            // merge sends consumer 26 that single stored value together with slider readings in
            // mode 0 converted by FLOAT_TO_INT_B, in the order they arrive.
            CommonUtils.addDisposable(compositeDisposable, Observable.merge(initialMaxJitter, new MappedObservable(sliderTouchStream, identity, equality, 0).map(DevMappers.FLOAT_TO_INT_B)).subscribe(new DevFragmentConsumer(this, 26), onError, onComplete));
            // Routing hacks default to true. Stored values pass through consumer 27 inside
            // CombinedStream before UI handler 4 sees them.
            BehaviorFlow routingHacksSetting = getSettingsService().observeBoolean("settings.use_hacks_for_tcom_audio_routing", true);
            DevFragmentConsumer routingHacksConsumer = new DevFragmentConsumer(this, 27);
            CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWith(new CombinedStream(routingHacksSetting, routingHacksConsumer, emptyConsumer, onComplete), new DevUiStreamHandler(this, 4), null, 6));
            DialerSettingsBinding binding15 = binding;
            if (binding15 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Switch changes become Completables through mapper 22; UI handler 5 and the default
            // exception handler take part in the subscription.
            CommonUtils.addDisposable(compositeDisposable, Preconditions.subscribeWithHandler(IdEquality.changes(binding15.useRoutingHacks).flatMapCompletable(new DevSettingsMapper(this, 22)), new DevUiStreamHandler(this, 5), exceptionHandler));
            // Extra audio logging defaults to false; the stored value goes to LoggingConsumer and
            // the switch to mapper 2.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.audio_dev.logging", false).subscribe(new LoggingConsumer(this), onError, onComplete));
            DialerSettingsBinding binding16 = binding;
            if (binding16 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable extraLoggingChanges = IdEquality.changes(binding16.audioDevExtraLogging);
            DevSettingsMapper extraLoggingMapper = new DevSettingsMapper(this, 2);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(extraLoggingChanges, extraLoggingMapper, 1).k());
            // The default 6000 comes first, the same argument order as the other observeInt call.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeInt(6000, "settings.dev.audio_dev.logging_threshold").subscribe(new AudioLogThresholdConsumer(this), onError, onComplete));
            DialerSettingsBinding binding17 = binding;
            if (binding17 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Slider thresholdSlider = binding17.audioDevLogThresholdSlider;
            // Threshold slider changes in mode 1 pass through MappedObservable and then to mapper
            // 3, with no float-to-int step on this path.
            ListenerSlider thresholdChanges = new ListenerSlider(thresholdSlider, 1);
            BehaviorFlow thresholdStream = new BehaviorFlow(4, thresholdChanges);
            MappedObservable distinctThresholds = new MappedObservable(thresholdStream, identity, equality, 0);
            DevSettingsMapper thresholdMapper = new DevSettingsMapper(this, 3);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(distinctThresholds, thresholdMapper, 1).k());
            // Echo cancellation defaults to true; the stored value goes to AecToggleConsumer and
            // the switch to mapper 4.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.audio_dev.aec", true).subscribe(new AecToggleConsumer(this), onError, onComplete));
            DialerSettingsBinding binding18 = binding;
            if (binding18 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable aecChanges = IdEquality.changes(binding18.audioDevAec);
            DevSettingsMapper aecMapper = new DevSettingsMapper(this, 4);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(aecChanges, aecMapper, 1).k());
            // Noise suppression defaults to true; the stored value goes to
            // NoiseSuppressorToggleConsumer and the switch to mapper 5.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.audio_dev.ns", true).subscribe(new NoiseSuppressorToggleConsumer(this), onError, onComplete));
            DialerSettingsBinding binding19 = binding;
            if (binding19 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable nsChanges = IdEquality.changes(binding19.audioDevNs);
            DevSettingsMapper nsMapper = new DevSettingsMapper(this, 5);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(nsChanges, nsMapper, 1).k());
            // Gain control defaults to true; the stored value goes to AgcToggleConsumer and the
            // switch to mapper 0.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.audio_dev.agc", true).subscribe(new AgcToggleConsumer(this), onError, onComplete));
            DialerSettingsBinding binding20 = binding;
            if (binding20 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable agcChanges = IdEquality.changes(binding20.audioDevAgc);
            DevSettingsMapper agcMapper = new DevSettingsMapper(this, 0);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(agcChanges, agcMapper, 1).k());
            // The quirks manager defaults to false, unlike the three audio flags above; its switch
            // goes to mapper 1.
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.audio_dev.oboe_quirks_manager", false).subscribe(new OboeQuirksConsumer(this), onError, onComplete));
            DialerSettingsBinding binding21 = binding;
            if (binding21 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable oboeQuirksChanges = IdEquality.changes(binding21.oboeQuirksManagerCheckbox);
            DevSettingsMapper oboeQuirksMapper = new DevSettingsMapper(this, 1);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(oboeQuirksChanges, oboeQuirksMapper, 1).k());
            DialerSettingsBinding binding22 = binding;
            if (binding22 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // The two rules buttons feed consumers 0 and 1, and their events are observed the same
            // way as the notifications switch.
            CommonUtils.addDisposable(compositeDisposable, IdEquality.observe(binding22.overriddenRulesButton).subscribe(new DevFragmentConsumer(this, 0), onError, onComplete));
            DialerSettingsBinding binding23 = binding;
            if (binding23 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            CommonUtils.addDisposable(compositeDisposable, IdEquality.observe(binding23.allRulesButton).subscribe(new DevFragmentConsumer(this, 1), onError, onComplete));
            // getViewModel creates the view model on its first use in this method; the calls after
            // it return the same instance.
            DevServiceHub devViewModel = getViewModel();
            DevFragmentConsumer logConsumer = new DevFragmentConsumer(this, 2);
            CommonUtils.addDisposable(compositeDisposable, devViewModel.logStream.subscribe(logConsumer, onError, onComplete));
            DevServiceHub devViewModel1 = getViewModel();
            DevFragmentConsumer bindingConsumer = new DevFragmentConsumer(this, 3);
            CommonUtils.addDisposable(compositeDisposable, devViewModel1.binding.subscribe(bindingConsumer, onError, onComplete));
            DialerSettingsBinding binding24 = binding;
            if (binding24 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            RadioGroup remoteSettingsTrack = binding24.remoteSettingsTrack;
            ViewObservable trackChanges = new ViewObservable(remoteSettingsTrack, 1);
            // Changes of the remote-settings track radio group go to consumer 4, and the fetch
            // button's clicks go to consumer 5 just below.
            CommonUtils.addDisposable(compositeDisposable, new BehaviorFlow(1, trackChanges).subscribe(new DevFragmentConsumer(this, 4), onError, onComplete));
            DialerSettingsBinding binding25 = binding;
            if (binding25 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            CommonUtils.addDisposable(compositeDisposable, IdEquality.observe(binding25.fetchRemoteSettingsBtn).subscribe(new DevFragmentConsumer(this, 5), onError, onComplete));
            DevServiceHub devViewModel2 = getViewModel();
            DevFragmentConsumer settingsConsumer = new DevFragmentConsumer(this, 6);
            // The view model's settings and error streams have separate consumers, 6 and 7.
            CommonUtils.addDisposable(compositeDisposable, devViewModel2.settingsStream.subscribe(settingsConsumer, onError, onComplete));
            DevServiceHub devViewModel3 = getViewModel();
            DevFragmentConsumer errorConsumer = new DevFragmentConsumer(this, 7);
            CommonUtils.addDisposable(compositeDisposable, devViewModel3.errorStream.subscribe(errorConsumer, onError, onComplete));
            // All three codec flags default to true, each with a stored-value consumer (8, 9, 10)
            // and a switch mapper (6, 7, 8).
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.video.codec_h264", true).subscribe(new DevFragmentConsumer(this, 8), onError, onComplete));
            DialerSettingsBinding binding26 = binding;
            if (binding26 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable h264Changes = IdEquality.changes(binding26.videoCodecH264);
            DevSettingsMapper h264Mapper = new DevSettingsMapper(this, 6);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(h264Changes, h264Mapper, 1).k());
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.video.codec_vp8", true).subscribe(new DevFragmentConsumer(this, 9), onError, onComplete));
            DialerSettingsBinding binding27 = binding;
            if (binding27 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable vp8Changes = IdEquality.changes(binding27.videoCodecVp8);
            DevSettingsMapper vp8Mapper = new DevSettingsMapper(this, 7);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(vp8Changes, vp8Mapper, 1).k());
            CommonUtils.addDisposable(compositeDisposable, getSettingsService().observeBoolean("settings.dev.video.codec_vp9", true).subscribe(new DevFragmentConsumer(this, 10), onError, onComplete));
            DialerSettingsBinding binding28 = binding;
            if (binding28 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            Observable vp9Changes = IdEquality.changes(binding28.videoCodecVp9);
            DevSettingsMapper vp9Mapper = new DevSettingsMapper(this, 8);
            CommonUtils.addDisposable(compositeDisposable, new MapObservable(vp9Changes, vp9Mapper, 1).k());
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the `throw` in front of it only tells the compiler that
            // this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A null view fails here with the parameter's name, before the superclass runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding has to be set by onCreateView, which the fragment lifecycle runs before this
        // method.
        DialerSettingsBinding bindings = this.binding;
        if (bindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // Listeners are set once per view, here and not in onStart, so restarting the fragment
        // does not add them again.
        DevClickListener syncContactsListener = new DevClickListener(this, 0);
        bindings.syncContactsButton.setOnClickListener(syncContactsListener);
        DialerSettingsBinding bindings1 = this.binding;
        if (bindings1 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        DevClickListener crashAppListener = new DevClickListener(this, 1);
        bindings1.crashAppButton.setOnClickListener(crashAppListener);
        // The adapter uses requireContext(), which is the wrapper from getContext, together with
        // the fixed item list from DevDropdownItems.
        ArrayAdapter adapter = new ArrayAdapter<>(requireContext(), R.layout.item_exposed_dropdown_menu, DevDropdownItems.ITEMS);
        AutoCompleteTextView autoCompleteView = getAutoCompleteView();
        // No adapter is set when the preset field is not an AutoCompleteTextView, which matches
        // the skipped preset subscription in onStart.
        if (autoCompleteView != null) {
            autoCompleteView.setAdapter(adapter);
        }
    }

    public final AutoCompleteTextView getAutoCompleteView() {
        DialerSettingsBinding bindings = this.binding;
        AutoCompleteTextView autoCompleteView = null;
        if (bindings == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // getEditText returns the TextInputLayout's inner text field, which may be absent.
        EditText editText = bindings.predefinedAudioSettingsList.getEditText();
        // instanceof is false for null, so both a missing field and a plain EditText give null
        // here.
        return editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : autoCompleteView;
    }

    public final AudioParametersService getAudioParametersServiceField() {
        AudioParametersService audioParametersService2 = this.audioParametersService;
        // Returns the injected service, or throws while injectFragment has not yet set it.
        if (audioParametersService2 != null) {
            return audioParametersService2;
        }
        Intrinsics.throwUninitialized("audioParametersService");
        throw null;
    }

    // Rethrows the throwable as it is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no checked exception has to be
        // declared. The unchecked cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }


    /** The extras of a contacts sync started by hand from this screen: manual and expedited. */
    public final android.os.Bundle getSyncOptions() {
        // A new Bundle is built on every call, so a caller may change it without affecting later
        // calls.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        return extras;
    }

    /** Offers the shared file (the rules dump) to the apps that take it. */
    public final void handleShareData(app.imaging.ShareData shareData) {
        // ACTION_SEND carries a single stream, which is the URI from shareData.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        // The MIME type filters which apps are offered as targets.
        intent.setType(shareData.mimeType);
        intent.putExtra(android.content.Intent.EXTRA_STREAM, shareData.uri);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareData.fileName);
        // Without this flag the receiving app could not open the content URI, because read
        // permission is granted only for this intent.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser asks the user every time, with the file name as the chooser title.
        startActivity(android.content.Intent.createChooser(intent, shareData.fileName));
    }
}
