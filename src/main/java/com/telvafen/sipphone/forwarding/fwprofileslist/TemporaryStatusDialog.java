/*
 * Lets the user temporarily override the forwarding status for a chosen time span, shown either as
 * a dialog or as an embedded view. onCreateDialog builds an AlertDialog around the content form.
 * onCreateView is used only when not shown as a dialog; it inflates a layout with its own override
 * and cancel buttons. Both paths push the form into timeSubject, and the embedded path also pushes
 * the buttons. Because these are BehaviorSubjects, onStart receives the latest form and buttons
 * whenever it subscribes, then combines them with the active profile and service status to update
 * views and handle clicks.
 */
package com.telvafen.sipphone.forwarding.fwprofileslist;

import app.checks.Preconditions;

import app.fragments.WizardStepSupplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import app.forwarding.destination.ViewModelStoreProvider;

import app.binding.MessageFormBinding;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import app.forwarding.profiles.TemporaryStatusDialogArgs;
import app.forwarding.profiles.SelectionViewModel;

import app.core2.AppComponent;
import app.core2.FragmentHost;
import app.core2.LogLevel;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.functions.Functions;
import androidx.appcompat.app.AlertDialog;
import app.forwarding.profiles.ForwardingProfilesComponent;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.rx.combiners.SchedulerPool;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import app.common.BaseDialogFragment;

import app.push.CallDependencies;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.forwarding.profiles.DisableViewsConsumer;
import app.forwarding.profiles.ViewMapper;
import app.forwarding.profiles.StatusDialogConsumer;
import app.forwarding.profiles.DialogShowListener;
import app.actions.MultiLambda;

import app.work.CrashReporter;
import app.helpers.AppUtils;
import app.util.CommonUtils;
import io.reactivex.rxjava3.functions.Action;
import app.rx.functions.Callbacks;
import io.reactivex.rxjava3.functions.Consumer;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;


public final class TemporaryStatusDialog
		extends BaseDialogFragment {
	
	/**
	 * Built once by initializeComponentContext and returned by getContext.
	 */
	public FragmentContextWrapper componentContext;
	public boolean contextFixDisabled;
	/**
	 * These stay null until ensureLogger runs on attach; onStart throws if profileRegistry or
	 * fwProfileService is still missing.
	 */
	public CallDependencies fwProfileService;
	public SoftKeyboardHelper softKeyboardHelper;
	public ProfileRegistry profileRegistry;
	public Asserts asserts;
	/**
	 * Makes the injection in ensureLogger run once across both onAttach overloads.
	 */
	public boolean injected = false;
	
	/**
	 * Created in the constructor and resolved only on first read.
	 */
	public final ViewModelLazy viewModel;
	
	/**
	 * onCreate replaces it with the request key from the arguments; without arguments it keeps its
	 * constructor value.
	 */
	public String requestKey;
	
	/**
	 * Each subject replays its latest value to new subscribers. None starts with a value, so any
	 * combination waits for a first push.
	 */
	public final BehaviorSubject timeSubject;
	public final BehaviorSubject overrideSubject;
	public final BehaviorSubject cancelSubject;
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		ensureLogger();
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper context = componentContext;
		// A null wrapper means first attach; otherwise the activity must be the one the existing
		// wrapper was built on.
		Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		ensureLogger();
	}
	
	public TemporaryStatusDialog() {
		super(true);
		
		WizardStepSupplier factory = new WizardStepSupplier(17, this);
		// The store, extras and factory providers all read the same Lazy owner, which is requested
		// with LazyThreadSafetyMode.NONE.
		Lazy owner = i.u(LazyThreadSafetyMode.NONE, new WizardStepSupplier(18, factory));
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectionViewModel.class);
		ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner, 8);
		ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(owner, 9);
		androidx.fragment.app.m_2 factoryProvider = new androidx.fragment.app.m_2(this, 8, owner);
		viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
		
		this.requestKey = "";
		timeSubject = BehaviorSubject.create();
		overrideSubject = BehaviorSubject.create();
		cancelSubject = BehaviorSubject.create();
	}
	
	@Override
	public final void ensureLogger() {
		// Injects the logger, profile service, keyboard helper, profile registry and asserts from
		// the app component, once.
		if (!injected) {
			injected = true;
			AppComponent c = ((FragmentHost) (ForwardingProfilesComponent) get()).appComponent;
			logger = (Logger) c.loggerProvider.get();
			fwProfileService = (CallDependencies) c.fwProfileServiceProvider.get();
			softKeyboardHelper = (SoftKeyboardHelper) c.softKeyboardHelperProvider.get();
			profileRegistry = (ProfileRegistry) c.profileRegistryProvider.get();
			asserts = (Asserts) c.assertsProvider.get();
		}
	}
	
	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new FragmentContextWrapper(context, this);
			contextFixDisabled = i.t(super.getContext());
		}
	}
	
	@Override
	public final Context getContext() {
		// Returns null only while there is no base context and contextFixDisabled is false.
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		Bundle args = getArguments();
		// Missing arguments are reported through asserts and the dialog is dismissed, with
		// requestKey left at its constructor value.
		if (args == null) {
			Asserts asserts = this.asserts;
			if (asserts == null) {
				Intrinsics.throwUninitializedPropertyAccessException("asserts");
				throw null;
			}
			
			asserts.assertFailure(logTag, "no arguments");
			dismiss();
		}
		else {
			TemporaryStatusDialogArgs dialogArgs = TemporaryStatusDialogArgs.fromBundle(args);
			Intrinsics.checkNotNullExpressionValue(dialogArgs, "fromBundle(...)");
			String reqKey = dialogArgs.getRequestKey();
			Intrinsics.checkNotNullExpressionValue(reqKey, "getRequestKey(...)");
			requestKey = reqKey;
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// When shown as a dialog the content comes from onCreateDialog, so no view is created
		// here.
		if (getShowsDialog()) {
			return null;
		}
		else {
			Logger logger = getLogger();
			LogLevel level = LogLevel.Debug;
			if (logger.minLevel.compareTo(level) <= 0) {
				logger.sink.log(level, logTag, "creating the view");
			}
			
			var root = getLayoutInflater().inflate(R.layout.dialog_temp_status, container,
					false);
			// id always names the view currently being looked up, so the exception below reports
			// the first missing one.
			int id = R.id.btn_cancel;
			Button btnCancel = (Button)d_2.u(root, id);
			if (btnCancel != null) {
				id = R.id.btn_override;
				Button btnOverride = (Button)d_2.u(root, id);
				if (btnOverride != null) {
					id = R.id.content;
					View contentView = d_2.u(root, id);
					if (contentView != null) {
						var content = MessageFormBinding.bind(contentView);
						id = R.id.lt_buttons;
						LinearLayout ltButtons = (LinearLayout)d_2.u(root,
								id);
						if (ltButtons != null) {
							RelativeLayout layoutContent = (RelativeLayout)root;
							// Pushing the buttons and form here lets the onStart streams that need
							// them emit in embedded mode.
							overrideSubject.onNext(btnOverride);
							cancelSubject.onNext(btnCancel);
							// The status list starts disabled in both modes.
							content.statusList.setEnabled(false);
							// Both modes fill the time list from the same string array and item
							// layout.
							ArrayAdapter<CharSequence> ad = ArrayAdapter.createFromResource(requireContext(),
									R.array.override_profile_time_strings, R.layout.item_spinner_medium);
							content.timeList.setAdapter(ad);
							timeSubject.onNext(content);
							return layoutContent;
							
						}
					}
				}
			}
			
			throw new NullPointerException("Missing required view with ID: ".concat(
					root.getResources().getResourceName(id)));
		}
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		ProfileRegistry registry = profileRegistry;
		if (registry == null) {
			Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
			throw null;
		}
		// Emits only after the active profile, a form and an override button have all arrived, and
		// then again on every change of any of them.
		Observable source1 = registry.observeActiveProfile();
		Observable source2 = timeSubject;
		Intrinsics.checkNotNullParameter(source2, "source2");
		Observable source3 = overrideSubject;
		Intrinsics.checkNotNullParameter(source3, "source3");
		SchedulerPool combiner = SchedulerPool.COMBINE_THREE;
		Observable combined = Observable.combineLatest(source1, source2, source3, combiner);
		DisableViewsConsumer disableViews = DisableViewsConsumer.INSTANCE;
		Consumer onError = Callbacks.MISSING_ERROR_HANDLER;
		Action onComplete = Callbacks.EMPTY_ACTION;
		Disposable disposable = combined.subscribe(disableViews, onError, onComplete);
		CompositeDisposable disposables = this.disposables;
		CommonUtils.addDisposable(disposables, disposable);
		// switchMap drops the event stream of the previous form when a new form is pushed, so only
		// the current form's events reach consumer 1.
		CommonUtils.addDisposable(disposables, source2.switchMap(ViewMapper.BINDING_EVENTS).subscribe(
						new StatusDialogConsumer(this, 1), onError, onComplete));
		Observable mapped = source2.map(ViewMapper.BINDING_VALUES);
		CallDependencies ca = fwProfileService;
		if (ca == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fwProfileService");
			throw null;
		}
		// Combines the form values, the override button and the service status with the three-way
		// combiner for consumer 2.
		CommonUtils.addDisposable(disposables, Observable.combineLatest(mapped, source3, ca.observeStatus(), combiner).subscribe(
				new StatusDialogConsumer(this, 2), onError, onComplete));
		// Override clicks are switch-mapped from the latest button, combined with the form, and
		// passed through MultiLambda 11 before consumer 4.
		Observable message = d_2.s(Observable.combineLatest(source2, source3.switchMap(ViewMapper.OVERRIDE_CLICKS), SchedulerPool.COMBINE_TWO),
				new MultiLambda(11, this));
		StatusDialogConsumer consumer = new StatusDialogConsumer(this, 4);
		LambdaObserver subscriber = new LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
		
		// A NullPointerException from subscribing passes through unchanged. Any other throwable
		// goes to CrashReporter.rethrowIfFatal and, if that returns, is wrapped in a
		// NullPointerException with the original as its cause.
		try {
			message.subscribe(subscriber);
		} catch (NullPointerException nullPointerException) {
			throw nullPointerException;
		} catch (Throwable throwable) {
			CrashReporter.rethrowIfFatal(throwable);
			NullPointerException failure = new NullPointerException("subscribeActual failed");
			failure.initCause(throwable);
			throw failure;
		}
		
		// Added only after subscribe succeeds, so disposing the shared set also ends this stream.
		CommonUtils.addDisposable(disposables, subscriber);
		ViewMapper cancelClicks = ViewMapper.CANCEL_CLICKS;
		// Each cancel click, switch-mapped from the latest cancel button, is paired with the
		// latest form before consumer 0.
		CommonUtils.addDisposable(disposables, AppUtils.withLatestFromOne(cancelSubject.switchMap(cancelClicks), source2).subscribe(
				new StatusDialogConsumer(this, 0), onError, onComplete));
	}
	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Logger logger = getLogger();
		LogLevel level = LogLevel.Debug;
		if (logger.minLevel.compareTo(level) <= 0) {
			logger.sink.log(level, logTag, "creating the dialog");
		}
		MessageFormBinding dialogContent = MessageFormBinding.bind(getLayoutInflater().inflate(
				R.layout.dialog_temp_status_content, null, false));
		// Neither button gets a click listener here; DialogShowListener is given the dialog when
		// it is shown.
		AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(
				dialogContent.rootLayout).setPositiveButton(R.string.apply, null).setNegativeButton(
				R.string.cancel, null).create();
		dialog.setOnShowListener(new DialogShowListener(this, dialog));
		dialogContent.statusList.setEnabled(false);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(),
				R.array.override_profile_time_strings, R.layout.item_spinner_medium);
		dialogContent.timeList.setAdapter(adapter);
		// Only the form is pushed on this path; nothing here pushes to overrideSubject or
		// cancelSubject.
		timeSubject.onNext(dialogContent);
		return dialog;
	}
}
