/*
 * Full-screen incoming-call screen. onCreate inflates the layout, checks the required views and
 * wraps them in a binding. onStart subscribes to call-state updates and attaches the list adapter,
 * and onStop notifies the UI notifier. closeActivity and openDialer both end the screen and share
 * the closed flag, so whichever runs first does the work and later calls only log. Volume keys are
 * forwarded to the call manager as a signal before default key handling. Injected fields are read
 * through null checks that end in a throw.
 */
package com.telvafen.sipphone.incomingcalls;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.f_2;

import androidx.activity.OnBackPressedDispatcher;

import app.calls.CallManager;
import app.calls.CallStateSource2;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.widget.UserImage;

import app.core2.ActionDispatcher;
import app.core2.LogLevel;
import app.core2.UiCallNotifier;

import app.calls2.CallMapper;
import app.calls2.CallsUpdateConsumer;
import app.calls2.IncomingCallsAdapter;
import app.calls2.IncomingCallsPlaceholder;
import app.calls2.IncomingCallsPresenter;
import app.calls2.PresenterTags;

import io.reactivex.rxjava3.core.Observable;

import le.h_2;

import util.CommonUtils;

import app.binding.ChatItemViewHolder;

import x7.e_2;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

public final class IncomingCallsActivity extends Hilt_IncomingCallsActivity {
	public static final int DEFAULT_STATE = 0;
	public ChatItemViewHolder binding;
	/**
	 * Set once the screen has been finished by closeActivity or openDialer; both check it first,
	 * so finish and its follow-up steps run at most once.
	 */
	public boolean closed;

	/**
	 * Registered with the back-pressed dispatcher at the start of onCreate, before the layout is
	 * inflated.
	 */
	public final IncomingCallsPlaceholder onBackPressedCallback = new IncomingCallsPlaceholder(0, true);

	public IncomingCallsPresenter presenter;

	public IncomingCallsAdapter adapter;
	public IPictureService pictureService;
	public UiCallNotifier uiNotifier;

	/**
	 * Finishes the screen. If the UI notifier had scheduled a move to background, the flag is
	 * cleared first and the whole task is sent back with moveTaskToBack(true), which moves it even
	 * when this activity is not the task root.
	 */
	public final void closeActivity() {
		if (!this.closed) {
			Logger logger = this.getLogger();
			String tag = logTag;
			// Logs only when the logger's level is Debug or a LogLevel constant ordered before it;
			// the same check guards every log call in this class.
			if (logger.level.compareTo(LogLevel.Debug) <= 0) {
				logger.compositeSink.log(LogLevel.Debug, tag, "closeActivity");
			}

			UiCallNotifier uiNotifier = this.uiNotifier;
			// A null uiNotifier never gets past this point: the branch ends in a throw.
			if (uiNotifier == null) {
				h_2.j("uiNotifier");
				throw null;
			}
			if (uiNotifier.isScheduledBackground) {
				if (uiNotifier == null) {
					h_2.j("uiNotifier");
					throw null;
				}

				// Clearing the flag here means this close consumes the scheduled background move.
				uiNotifier.setScheduledBackground(false);
				Logger logger1 = this.getLogger();
				if (logger1.level.compareTo(LogLevel.Debug) <= 0) {
					logger1.compositeSink.log(LogLevel.Debug, tag, "move to background");
				}

				this.moveTaskToBack(true);
			}

			this.finish();
			this.closed = true;
		} else {
			Logger logger = this.getLogger();

			if (logger.level.compareTo(LogLevel.Debug) <= 0) {
				logger.compositeSink.log(LogLevel.Debug, logTag, "closeActivity - already called");
			}
		}
	}

	/**
	 * Never returns null: an uninjected presenter ends in a throw instead.
	 */
	public final IncomingCallsPresenter getPresenter() {
		IncomingCallsPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		}
		h_2.j("presenter");
		throw null;
	}

	/**
	 * Hands off to DesktopFragmented with action "open_dialer" and finishes; unlike closeActivity,
	 * it never moves the task to the background.
	 */
	public final void openDialer() {
		if (!this.closed) {
			final Logger logger = this.getLogger();
			String tag = logTag;
			if (logger.level.compareTo(LogLevel.Debug) <= 0) {
				logger.compositeSink.log(LogLevel.Debug, tag, "openDialer");
			}

			Intent intent = new Intent(this.getApplicationContext(), DesktopFragmented.class);
			// setFlags replaces any flags already on the intent with this mask rather than adding
			// to them.
			intent = intent.setFlags(0x14000000);
			final Intent intent1 = intent.setAction("open_dialer");
			h_2.d(intent1, "setAction(...)");
			startActivity(intent1);
			this.finish();
			this.closed = true;
		} else {
			Logger logger = getLogger();
			String tag = logTag;
			if (logger.level.compareTo(LogLevel.Debug) <= 0) {
				logger.compositeSink.log(LogLevel.Debug, tag, "openDialer - already called");
			}
		}
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		final OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();

		IncomingCallsPlaceholder callbackPlaceholder = this.onBackPressedCallback;
		h_2.e(callbackPlaceholder, "onBackPressedCallback");
		dispatcher.addCallback(callbackPlaceholder);
		// Inflated without a parent; the binding constructor later casts this root to
		// LinearLayout.
		View incoming_calls_ui = getLayoutInflater().inflate(R.layout.activity_incoming_calls, null, false);

		int i2;
		final View inflate = incoming_calls_ui;

		// i2 always holds the ID of the view being looked up, so when a check fails, control drops
		// to the end and the exception names that view.
		i2 = R.id.aux_answer_btn;
		final ImageButton aux_answer_btn = (ImageButton) d_2.u(inflate, R.id.aux_answer_btn);
		if(aux_answer_btn != null) {
			i2 = R.id.aux_drop_btn;
			final ImageButton aux_drop_btn = (ImageButton) d_2.u(inflate, R.id.aux_drop_btn);
			if(aux_drop_btn != null) {
				i2 = R.id.aux_vmail_btn;
				final ImageButton aux_vmail_btn = (ImageButton) d_2.u(inflate, R.id.aux_vmail_btn);
				if(aux_vmail_btn != null) {
					i2 = R.id.extra;
					final TextView extra_text_view = (TextView) d_2.u(inflate, R.id.extra);
					if(extra_text_view != null) {
						i2 = R.id.incoming_calls_list_view;
						final RecyclerView incoming_calls_list_view = (RecyclerView) d_2.u(inflate, R.id.incoming_calls_list_view);
						if(incoming_calls_list_view != null) {
							i2 = R.id.lbl_call_from;
							// This view and lt_answer must exist, but neither is kept in the
							// binding.
							if((TextView) d_2.u(inflate, R.id.lbl_call_from) != null) {
								i2 = R.id.lt_answer;
								if((LinearLayout) d_2.u(inflate, R.id.lt_answer) != null) {
									final LinearLayout lt_decline = (LinearLayout) d_2.u(inflate, R.id.lt_decline);
									final LinearLayout lt_drop = (LinearLayout) d_2.u(inflate, R.id.lt_drop);
									i2 = R.id.lt_vmail;
									final LinearLayout lt_vmail = (LinearLayout) d_2.u(inflate, R.id.lt_vmail);
									if (lt_vmail != null) {
										i2 = R.id.multiple_incoming_call_layout;
										final LinearLayout multiple_incoming_call_layout = (LinearLayout) d_2.u(inflate, R.id.multiple_incoming_call_layout);
										if (multiple_incoming_call_layout != null) {
											i2 = R.id.name;
											final TextView name = (TextView) d_2.u(inflate, R.id.name);
											if (name != null) {
												i2 = R.id.number;
												final TextView number = (TextView) d_2.u(inflate, R.id.number);
												if (number != null) {
													i2 = R.id.single_incoming_call_layout;
													final View single_incoming_call_layout = d_2.u(inflate, R.id.single_incoming_call_layout);
													if (single_incoming_call_layout != null) {
														i2 = R.id.user_image;
														final UserImage user_image = (UserImage) d_2.u(inflate, R.id.user_image);
														if (user_image != null) {
															// Built only after every checked lookup succeeded;
															// the inflated root then becomes the content view.
															this.binding = new ChatItemViewHolder((LinearLayout) inflate, aux_answer_btn, aux_drop_btn, aux_vmail_btn, extra_text_view, incoming_calls_list_view, lt_vmail, multiple_incoming_call_layout, name, number, single_incoming_call_layout, user_image);
															this.setContentView(inflate);
															// show over the lock screen, turn the screen on and keep it on
															this.getWindow().addFlags(0x680080);
															if (this.binding == null) {
																h_2.j("binding");
																throw null;
															} else {
																final UserImage userImage = (UserImage) this.binding.statusText;
																// Enlarges the user image's initials label to size
																// 48 in unit 1.
																userImage.binding.lblInitials.setTextSize(1, 48.0f);
																final OnBackPressedDispatcher dispatcher1 = this.getOnBackPressedDispatcher();
																// A second back callback, with first argument 1, is
																// added once the layout is in place; the dispatcher
																// runs the most recently added enabled callback
																// first.
																final IncomingCallsPlaceholder callback = new IncomingCallsPlaceholder(1, true);
																dispatcher1.getClass();
																dispatcher1.addCallback(callback);
															}
															// Success returns here, so the code below runs only
															// when a checked lookup came back null.
															return;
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
		// Example: if R.id.number is absent, i2 equals R.id.number and the message ends with that
		// ID's resource name.
		String resourceName = inflate.getResources().getResourceName(i2);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
		h_2.e(keyEvent, "event");
		final Logger logger = this.getLogger();
		if (logger.level.compareTo(LogLevel.Debug) <= 0) {
			final StringBuilder message = new StringBuilder("onKeyDown: code=");
			message.append(n);
			message.append(", event=");
			message.append(keyEvent);
			logger.compositeSink.log(LogLevel.Debug, logTag, message.toString());
		}
		// volume up / volume down
		if (n == 24 || n == 25) {
			// Casting telephony to CallManager requires the presenter's call-state source to be
			// that concrete type.
			final CallManager connectionManager = (CallManager)this.getPresenter().telephony;
			final Unit unit = Unit.INSTANCE;
			connectionManager.signal.onNext(unit);
		}

		// Always returns the parent's result, so forwarding the signal does not by itself consume
		// the key.
		return super.onKeyDown(n, keyEvent);
	}

	@Override
	public final void onStart() {
		super.onStart();
		final IncomingCallsPresenter callsPresenter = this.getPresenter();
		// Cleared on every start, before the subscription begins delivering call updates.
		callsPresenter.answerPending = false;
		final String tag = PresenterTags.presenterTag;
		final CallStateSource2 telephony = callsPresenter.telephony;
		h_2.e(telephony, "<this>");
		final CallManager connectionManager = (CallManager)telephony;

		// switchMap drops the previous inner stream whenever storage emits again, so only the
		// latest stored state is mapped; the ActionDispatcher stage below behaves the same way for
		// each mapped result.
		final Observable callUpdates = connectionManager.storage.updates.switchMap(CallMapper.callStates);
		final ActionDispatcher actionDispatcher = new ActionDispatcher(10, callsPresenter);

		final Observable dispatchedUpdates = callUpdates.switchMap(actionDispatcher);
		final e_2 ioScheduler = f_2.a;
		// Consecutive updates that compare equal are filtered out here, so the consumers see only
		// changes.
		final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged mappedObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(dispatchedUpdates, ioScheduler, f_2.h);
		final CallsUpdateConsumer actionDispatcher2 = new CallsUpdateConsumer(this, 0);
		final CallsUpdateConsumer callsUpdateConsumer = new CallsUpdateConsumer(this, 1);
		// In subscribe(onNext, onError, onComplete), the consumer with tag 0 receives each update
		// and the one with tag 1 receives errors.
		final Disposable disposable = mappedObservable.subscribe(actionDispatcher2, callsUpdateConsumer, f_2.c);
		// Adding the subscription to the inherited disposables collection ties its cleanup to that
		// collection rather than to this method.
		CommonUtils.addDisposable(this.disposables, disposable);
		if (this.binding == null) {
			h_2.j("binding");
			throw null;
		} else {
			if (this.adapter == null) {
				h_2.j("adapter");
				throw null;
			} else {
				// The adapter is attached on every start; binding and adapter must both be set,
				// otherwise the method throws.
				this.binding.recyclerView.setAdapter(this.adapter);
				if (this.binding == null) {
					h_2.j("binding");
					throw null;
				} else {
					// A null item animator turns off RecyclerView's change animations when rows
					// update.
					this.binding.recyclerView.setItemAnimator(null);
				}
			}
		}
	}

	@Override
	public final void onStop() {
		// After the parent's stop, the notifier is told the screen stopped; a null uiNotifier ends
		// in a throw.
		super.onStop();
		final UiCallNotifier uiNotifier = this.uiNotifier;
		if(uiNotifier == null) {
			h_2.j("uiNotifier");
			throw null;
		} else {
			uiNotifier.onActivityStop();
		}
	}
}
