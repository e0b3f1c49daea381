/*
 * Shows and edits one away-forwarding profile as a preference screen, with the profile chosen by
 * the fpId navigation argument. Attaching builds a wrapped component context and injects the
 * logger, asserts and presenter once. onCreatePreferences then inflates the screen, removes or
 * disables entries based on the custom and can-edit flags, and hands the voicemail-enabled flag to
 * the two voicemail preferences. onStart subscribes to the presenter's forwarding state narrowed
 * to that profile, sharing one replayed stream between two subscribers, and also combines the
 * presenter's state flow with the session state. bindPreferences pushes a profile's values into
 * every leaf preference and attaches the listeners.
 */
package com.telvafen.sipphone.forwarding.editfwprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;
import androidx.preference.PreferenceManager;

import app.binding.Dispatcher;
import app.checks.Preconditions;
import app.core2.AppComponent;
import app.core2.BasePreferenceFragment;
import app.core2.FragmentHost;
import app.forwarding.AwayFwClickListener;
import app.forwarding.AwayFwProfile;
import app.forwarding.EditAwayFwProfileFragmentArgs;
import app.forwarding.EditFwProfileFragmentInjector;
import app.forwarding.EditFwProfilePresenter;
import app.forwarding.EnumSwitchMap;
import app.forwarding.ProfilePreferenceKey;
import app.forwarding.FwPreferenceKeyLookup;
import app.forwarding.FwProfileConsumer;
import app.forwarding.FwProfileContext;
import app.forwarding.FwProfileLambda;
import app.forwarding.FwProfilePresenterBase;
import app.forwarding.PreferenceValueLambda;
import app.forwarding2.ForwardProfileFilter;
import app.fragments.WizardStepSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.ComponentManager;
import hilt.FragmentContextWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.locator.ServiceLocator;
import androidx.navigation.NavArgsLazy;
import app.prefs.SummaryProvider;
import app.push.AccountConfig;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import app.rx.combiners.SchedulerPool;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import app.rx.functions.Callbacks;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.session.MyPhoneConnection;
import app.util.CommonUtils;
import app.work.TaskDispatcher;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

public final class EditAwayFwProfileFragment
		extends BasePreferenceFragment
		implements GeneratedComponentManager {
	
	/**
	 * Wraps the attached context for the injection component and is built once by
	 * initializeComponentContext.
	 */
	public FragmentContextWrapper componentContext;
	/**
	 * Set together with componentContext; when it is false, getContext returns null as soon as the
	 * base fragment has no context.
	 */
	public boolean contextFixDisabled;
	/**
	 * Volatile so that the unlocked null check in generatedComponent sees a manager published by
	 * another thread.
	 */
	public volatile ComponentManager componentManager;
	public EditFwProfilePresenter presenter;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	/**
	 * Lazily reads EditAwayFwProfileFragmentArgs: onStart takes fpId from it, and
	 * onCreatePreferences takes the custom and can-edit flags.
	 */
	public final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(
			EditAwayFwProfileFragmentArgs.class), new WizardStepSupplier(
					13, this));
	/**
	 * A PublishSubject stores no value, so a subscriber sees only changes emitted after it
	 * subscribes.
	 */
	public final PublishSubject subject = PublishSubject.create();
	// The profile changes, under the name the edit screens' shared callbacks read them.
	public final PublishSubject autoDisposeScope = subject;
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Both attach overloads run these two steps, and the guards inside make a repeated run a
		// no-op.
		initializeComponentContext();
		inject();
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper context = this.componentContext;
		// A null wrapper means this is the first attach; otherwise the activity must be the one
		// the existing wrapper was built on.
		Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
	
	public EditAwayFwProfileFragment() {
		super(R.id.editAwayFwProfileFragment);
	}
	
	public final void inject() {
		// The guard makes injection run once, even though both onAttach overloads call it.
		if (!injected) {
			injected = true;
			// The generated component is cast to the injector interface and then to FragmentHost,
			// so a component that is not a FragmentHost fails here with ClassCastException.
			FragmentHost host = (FragmentHost) (EditFwProfileFragmentInjector) generatedComponent();
			AppComponent component = host.appComponent;
			logger = (Logger) component.loggerProvider.get();
			asserts = (Asserts) component.assertsProvider.get();
			presenter = host.editFwProfilePresenter();
		}
	}
	
	/**
	 * Walks the group depth first. Nested groups are recursed into and then skipped, so only leaf
	 * preferences get summaries, values and listeners. A key with no lookup entry maps to -1 and
	 * gets only the change listener. For example, a case-3 leaf whose profile customName is
	 * "Lunch" gets the summary "Lunch", and if it is an EditTextPreference its text also becomes
	 * "Lunch".
	 */
	public final void bindPreferences(AwayFwProfile profile, PreferenceGroup group, TaskDispatcher prefListener) {
		int count = group.getPreferenceCount();
		for (int i = 0; i < count; i++) {
			var pref = group.getPreference(i);
			Intrinsics.checkNotNullExpressionValue(pref, "getPreference(...)");
			if (pref instanceof PreferenceGroup) {
				this.bindPreferences(profile, (PreferenceGroup)pref, prefListener);
				continue;
			}
			
			String summary = null;
			
			ProfilePreferenceKey preferenceKey = FwPreferenceKeyLookup.fromKey(pref.getKey());
			// Cases 1 and 2 build the summary from the inner and outer destination states using
			// the current context; cases 3 and 4 take the profile's own strings.
			switch (preferenceKey == null ? -1 : EnumSwitchMap.$SwitchMap$app$forwarding$FwPreferenceKey[preferenceKey.ordinal()]) {
				case 1: {
					ForwardDestinationState value = profile.internalsForwardTo;
					Context context = requireContext();
					Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
					summary = value.getSummary(context);
					break;
				}
				case 2: {
					ForwardDestinationState value = profile.externalsForwardTo;
					Context context = requireContext();
					Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
					summary = value.getSummary(context);
					break;
				}
				case 3:
					summary = profile.customName;
					break;
				case 4:
					summary = profile.statusMessage;
					break;
				default:
					// do nothing
			}
			
			// A null summary leaves the summary from the XML in place.
			if (summary != null) {
				pref.setSummary(summary);
			}
			
			// A preference that is not a switch forces -1 here, so it never reaches the
			// SwitchPreference casts.
			switch (pref instanceof SwitchPreference ? preferenceKey == null ? -1 : EnumSwitchMap.$SwitchMap$app$forwarding$FwPreferenceKey[preferenceKey.ordinal()] : -1) {
				case 5:
					((SwitchPreference)pref).setChecked(profile.externalsVMail);
					break;
				case 6:
					((SwitchPreference)pref).setChecked(profile.internalsVMail);
					break;
				case 7:
					((SwitchPreference)pref).setChecked(profile.acceptPush);
					break;
				default:
					break;
			}
			
			// custom name and message show their own text as summary
			if (pref instanceof EditTextPreference && summary != null) {
				EditTextPreference editPref = (EditTextPreference)pref;
				editPref.setText(summary);
				// Other edit-text preferences get their text set but no bind listener.
				if (preferenceKey == ProfilePreferenceKey.CustomName || preferenceKey == ProfilePreferenceKey.CustomMessage) {
					editPref.setOnBindEditTextListener(new SummaryProvider(13));
				}
			}
			
			// Only the two destination entries get a click listener; AwayFwClickListener receives
			// the profile, this fragment and 0 or 1.
			switch (preferenceKey == null ? -1 : EnumSwitchMap.$SwitchMap$app$forwarding$FwPreferenceKey[preferenceKey.ordinal()]) {
				case 1:
					pref.setOnPreferenceClickListener(new AwayFwClickListener(profile, this, 0));
					break;
				case 2:
					pref.setOnPreferenceClickListener(new AwayFwClickListener(profile, this, 1));
					break;
				default:
					break;
			}
			
			// Set last, on every leaf, including leaves whose key matched no case.
			pref.setOnPreferenceChangeListener(prefListener);
		}
	}
	
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check avoids taking the lock on every call, and the
		// inner recheck stops two threads from creating two managers.
		if (componentManager == null) {
			Object lock = this.componentManagerLock;
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
	public final Context getContext() {
		// Returns null only while there is no base context and contextFixDisabled is false;
		// otherwise it builds the wrapper if needed and returns it.
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// ServiceLocator wraps the default factory, so view models for this fragment are created
		// through it.
		return ServiceLocator.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public final void onDisplayPreferenceDialog(Preference preference) {
		ProfilePreferenceKey preferenceKey = FwPreferenceKeyLookup.fromKey(preference.getKey());
		int index;
		// An unknown key maps to -1, which falls through to the default dialog below.
		if (preferenceKey == null) {
			index = -1;
		}
		else {
			index = EnumSwitchMap.$SwitchMap$app$forwarding$FwPreferenceKey[preferenceKey.ordinal()];
		}
		// destination preferences open their own screen instead of a dialog
		if (index != 1 && index != 2) {
			super.onDisplayPreferenceDialog(preference);
		}
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Cloning the inflater into a FragmentContextWrapper gives the inflated views the
		// component context.
		return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		FwProfilePresenterBase presenterBase = getPresenter();
		// fpId selects which profile the forwarding state stream is narrowed to.
		int fpId = ((EditAwayFwProfileFragmentArgs) viewModelLazy.getValue()).getFpId();
		// replay(1) combined with ObservableRefCount connects upstream on the first subscriber and
		// replays the last profile to the second subscriber. It disconnects once both subscribers
		// are disposed.
		ConnectableObservable source = ((EditFwProfilePresenter) presenterBase).repo.forwardingState.map(new DialerCallMapper(fpId, 2)).filter(ForwardProfileFilter.presentFilter).map(
				ForwardProfileFilter.contactExtractor).replay(1);
		Observable observer = new ObservableRefCount(source);
		FwProfileConsumer onProfile = new FwProfileConsumer(this, 0);
		FwProfileConsumer onProfileError = new FwProfileConsumer(this, 1);
		Action onComplete = Callbacks.EMPTY_ACTION;
		// Profiles go to FwProfileConsumer variant 0 and errors to variant 1; completion is
		// ignored.
		Disposable disposable = observer.subscribe(onProfile, onProfileError, onComplete);
		CompositeDisposable disposables = this.disposables;
		CommonUtils.addDisposable(disposables, disposable);
		// Each profile is switch-mapped through Dispatcher 15, so a new profile cancels the inner
		// stream started for the previous one.
		CommonUtils.addDisposable(disposables, observer.switchMap(new Dispatcher(15, this)).subscribe(new FwProfileConsumer(this, 2),
				new FwProfileConsumer(this, 3), onComplete));
		ObservableDistinctUntilChanged stateFlow = ((EditFwProfilePresenter) getPresenter()).createStateFlow();
		FwProfileContext controller = ((EditFwProfilePresenter) getPresenter()).service;
		// combineLatest emits only after both the state flow and the mapped session state have
		// emitted, and then again on every change of either.
		CommonUtils.addDisposable(disposables, Preconditions.subscribe(Observable.combineLatest(stateFlow, CommonUtils.observeSessionState(controller.controller).map(
				new Dispatcher(19, controller)), SchedulerPool.COMBINE_TWO),
				new FwProfileLambda(this, 0),
				new FwProfileLambda(this, 1), 2));
	}
	
	@Override
	public final void onCreatePreferences(Bundle bundle, String s) {
		PreferenceManager manager = getPreferenceManager();
		// getPreferenceManager is null before super.onCreate runs, and nothing could be inflated
		// without it.
		if (manager == null) {
			throw new RuntimeException("This should be called after super.onCreate.");
		}
		setPreferenceScreen(manager.inflateFromResource(
				requireContext(), R.xml.away_fw_profile, getPreferenceScreen()));
		NavArgsLazy navArgs = viewModelLazy;
		// Profiles that are not custom lose the custom_name entry when the screen holds one.
		if (!((EditAwayFwProfileFragmentArgs) navArgs.getValue()).getIsCustom()) {
			PreferenceGroup group = getPreferenceScreen();
			EditTextPreference preference = (EditTextPreference) group.findPreference("custom_name");
			if (preference != null) {
				getPreferenceScreen().removePreference(preference);
			}
		}
		// Without edit rights, every preference on the screen stays visible but is disabled.
		if (!((EditAwayFwProfileFragmentArgs) navArgs.getValue()).getCanEdit()) {
			PreferenceScreen screen = getPreferenceScreen();
			Intrinsics.checkNotNullExpressionValue(screen, "getPreferenceScreen(...)");
			ServiceLocator.setPreferencesEnabled(screen, false);
		}
		MyPhoneConnection connection = ((EditFwProfilePresenter) getPresenter()).service.controller.getConnection();
		AccountConfig config;
		boolean enabled;
		// Voicemail counts as enabled only when there is a connection with an account config that
		// enables it; a missing connection or config gives false.
		if (connection != null && (config = connection.accountConfig) != null) {
			enabled = config.voiceMailEnabled;
		}
		else {
			enabled = false;
		}
		
		// Each voicemail preference is found by key and handed the flag through
		// PreferenceValueLambda, with index 0 and 1 respectively.
		findPreference("out_of_office_hours_forward_internals_voice_mail", new PreferenceValueLambda(0, enabled));
		findPreference("out_of_office_hours_forward_externals_voice_mail", new PreferenceValueLambda(1, enabled));
	}
	
	/** Runs action on the preference with this key (see findPreference). */
	public final Preference withPreference(String key, kotlin.jvm.functions.Function1 action) {
		return findPreference(key, action);
	}
	
	public final FwProfilePresenterBase getPresenter() {
		EditFwProfilePresenter presenter = this.presenter;
		// Throws UninitializedPropertyAccessException until inject has set the presenter; the
		// trailing throw null is never reached.
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		return presenter;
	}
	
	public final void initializeComponentContext() {
		// Built only once, so later calls keep the first wrapper even if the base context changes.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = new FragmentContextWrapper(context, this);
			contextFixDisabled = i.t(super.getContext());
		}
	}
}
