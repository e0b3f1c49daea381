/*
 * Lists forwarding profiles for a status change and shows a time-based status label below them.
 * Views are looked up by hand in onCreateView, the list adapter and label click listener are
 * attached in onViewCreated, and the view holder is dropped in onDestroyView. onStart subscribes
 * ProfileStatusUpdater variants to three sources: status events paired with the presenter's state
 * flow, profile selections, and the status reported by the presenter's secondary. All three
 * subscriptions are held in the shared disposables.
 */
package com.telvafen.sipphone.forwarding.fwprofileslist;

import app.scheduler.CallbackAdapter;

import app.fragments.ClickDispatcher;
import app.fragments.HiltFragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.forwarding.EditFwProfilePresenter;

import app.forwarding.profiles.ProfileStatusAdapter;
import app.forwarding.profiles.ProfileStatusUpdater;

import app.core2.LogLevel;

import app.work.TaskDispatcher;
import app.work.ContactListHolder;

import app.helpers.AppUtils;
import app.util.CommonUtils;
import app.push.CallDependencies;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import app.rx.functions.Callbacks;
import io.reactivex.rxjava3.functions.Consumer;

public final class ChangeProfileStatusFragment
		extends HiltFragmentBase {
	
	/**
	 * Not assigned in this class; onStart throws if it is still null.
	 */
	public TaskDispatcher presenter;
	
	/**
	 * Like presenter, never assigned here; onStart throws UninitializedPropertyAccessException if
	 * it was not set.
	 */
	public EditFwProfilePresenter editPresenter;
	
	/**
	 * Holds the views inflated in onCreateView until onDestroyView clears it.
	 */
	public ContactListHolder binding;
	
	public final ProfileStatusAdapter adapter = new ProfileStatusAdapter(this);
	
	/**
	 * Subjects without a stored value: only events emitted after onStart subscribes reach the
	 * updaters.
	 */
	public final PublishSubject selectionSubject = PublishSubject.create();
	public final PublishSubject statusSubject = PublishSubject.create();
	
	public ChangeProfileStatusFragment() {
		super(2);
	}
	
	@Override
	public final void onCreate(Bundle bundle) {
		Logger logger = getLogger();
		LogLevel level = LogLevel.Debug;
		// Logs only when the logger's minimum level is Debug or lower.
		if (logger.minLevel.compareTo(level) <= 0) {
			logger.sink.log(level, logTag, "onCreate");
		}
		
		super.onCreate(bundle);
		// Results that child fragments post under this request key go to CallbackAdapter 8,
		// delivered while this fragment is at least started.
		getChildFragmentManager().setFragmentResultListener("req_temp_change_status", this,
				new CallbackAdapter(8, this));
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Logger logger = getLogger();
		LogLevel level = LogLevel.Debug;
		if (logger.minLevel.compareTo(level) <= 0) {
			logger.sink.log(level, logTag, "onCreateView");
		}
		
		View root = inflater.inflate(R.layout.fragment_change_profile, container, false);
		// id always names the view currently being looked up, so the exception below reports the
		// first missing one; if lbl_title is absent, the message names lbl_title.
		int id = R.id.hline;
		View hLine = d_2.u(root, id);
		if (hLine != null) {
			id = R.id.lbl_title;
			TextView lblTitle = (TextView)d_2.u(root, id);
			if (lblTitle != null) {
				id = R.id.list_profiles;
				RecyclerView listProfiles = (RecyclerView)d_2.u(root, id);
				if (listProfiles != null) {
					id = R.id.time_based_status;
					// The layout root must be a FrameLayout, or this cast throws.
					FrameLayout layoutRoot = (FrameLayout)root;
					TextView timeBasedStatus = (TextView)d_2.u(root, id);
					if (timeBasedStatus != null) {
						// The title label is only checked for presence; the holder keeps the root,
						// the divider line, the list and the time-based status label.
						binding = new ContactListHolder(layoutRoot, hLine, listProfiles, timeBasedStatus, 17);
						Intrinsics.checkNotNullExpressionValue(layoutRoot, "getRoot(...)");
						return layoutRoot;
					}
				}
			}
		}
		
		throw new NullPointerException("Missing required view with ID: ".concat(
				root.getResources().getResourceName(id)));
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing the holder releases the destroyed views; onViewCreated relies on onCreateView
		// having set it again.
		binding = null;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		EditFwProfilePresenter editPresenter = this.editPresenter;
		if (editPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("editPresenter");
			throw null;
		}
		ObservableDistinctUntilChanged stateFlow = editPresenter.createStateFlow();
		// Each statusSubject event is paired with the presenter's state flow through
		// AppUtils.withLatestFromOne before it reaches updater 0.
		Observable observer = AppUtils.withLatestFromOne(statusSubject, stateFlow);
		ProfileStatusUpdater statusUpdater = new ProfileStatusUpdater(this, 0);
		// No error handler is supplied, so errors in these streams go to
		// Callbacks.MISSING_ERROR_HANDLER.
		Consumer onError = Callbacks.MISSING_ERROR_HANDLER;
		Action onComplete = Callbacks.EMPTY_ACTION;
		Disposable statusObserver = observer.subscribe(statusUpdater, onError, onComplete);
		CompositeDisposable disposables = this.disposables;
		CommonUtils.addDisposable(disposables, statusObserver);
		ProfileStatusUpdater selectionUpdater = new ProfileStatusUpdater(this, 1);
		CommonUtils.addDisposable(disposables, selectionSubject.subscribe(selectionUpdater, onError, onComplete));
		TaskDispatcher presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		// presenter.secondary is cast to CallDependencies so its status stream can feed updater 2.
		CommonUtils.addDisposable(disposables, ((CallDependencies)presenter.secondary).observeStatus().subscribe(
						new ProfileStatusUpdater(this, 2), onError, onComplete));
	}
	
	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		Logger logger = getLogger();
		LogLevel level = LogLevel.Debug;
		if (logger.minLevel.compareTo(level) <= 0) {
			logger.sink.log(level, logTag, "onViewCreated");
		}
		
		super.onViewCreated(view, bundle);
		ContactListHolder binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((RecyclerView) binding.secondView).setAdapter(adapter);
		ContactListHolder binding1 = this.binding;
		Intrinsics.checkNotNull(binding1);
		ClickDispatcher listener = new ClickDispatcher(13, this);
		((TextView) binding1.thirdView).setOnClickListener(listener);
	}
}
