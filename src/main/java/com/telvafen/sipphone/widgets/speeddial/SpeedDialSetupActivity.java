/*
 * Configuration screen for a speed dial widget. onCreate marks the result as cancelled, pushes the
 * widget id from the launching intent into the view model's stateSubject and builds a view
 * binding, throwing if any required view is absent. onStart then subscribes to clicks on the
 * empty-state panel's cancel button and to the view model's stateStream combined with
 * stateSubject, handing them to SpeedDialSetupConsumer selectors 0 and 1. The view model and the
 * two other lazy values are created on demand, and onStart needs binding from onCreate.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.Dispatcher;
import databinding.ActivitySpeedDialSetupBinding;
import databinding.LayoutHintBinding;
import layouts.LayoutSplashBinding;

import app.worker.IdEquality;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.MessageView;

import dialing.SetupActivityProducer;
import speeddial.SpeedDialAdapter;
import speeddial.SpeedDialSetupConsumer;
import speeddial.SpeedDialSetupViewModel;
import speeddial.WidgetStyle;

import disposal.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.helpers.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import reactive.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import app.dispatch5.ConferenceState2;

import utils.CommonUtils;

import app.work.SwitchDelegate;

public final class SpeedDialSetupActivity extends Hilt_SpeedDialSetupActivity {
    /**
     * Null until onCreate finishes every lookup; onStart fails via checkNotNull otherwise.
     */
    public ActivitySpeedDialSetupBinding binding;
    /**
     * Created lazily through getViewModel; ViewModelLazy caches it, so every call returns the same
     * instance.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialSetupViewModel.class),
                    new SetupActivityProducer(this, 3),
                    new SetupActivityProducer(this, 2),
                    new SetupActivityProducer(this, 4));
    public final Lazy themeColors = i.v(new SetupActivityProducer(this, 1));
    public final Lazy placeholderItem = i.v(new SetupActivityProducer(this, 0));
    public SpeedDialAdapter adapter;
    public WidgetStyle pendingStyle;
    public WidgetStyle oldStyle;
    public static final int STATIC_FLAG = 0;

    public SpeedDialSetupActivity() {
        // Uses the parent constructor that passes the Dark style and skips the parent's listener
        // registration, so the listener is added here instead.
        super(ConferenceState2.Dark);
        injected = false;
        addOnContextAvailableListener(new l_2(this, 7));
    }

    public final SpeedDialSetupViewModel getViewModel() {
        return (SpeedDialSetupViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View speedDialSetupActivity;
        // Result 0 is RESULT_CANCELED, set first so that leaving the screen before any later
        // result is set reports cancellation.
        setResult(0);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, or no "appWidgetId" entry, the id is 0.
        int speedDialWidgetId = extras != null ? extras.getInt("appWidgetId", 0) : 0;
        SpeedDialSetupViewModel speedDialViewModel;
        speedDialViewModel = getViewModel();
        Integer boxedWidgetId = speedDialWidgetId;
        // Pushed during onCreate, before onStart subscribes to anything.
        speedDialViewModel.stateSubject.onNext(boxedWidgetId);
        speedDialSetupActivity = getLayoutInflater().inflate(R.layout.activity_speed_dial_setup, null, false);
        // Tracks which view id is being looked up so a missing one can be reported.
        int missingViewResId = R.id.btn_apply;
        // Each lookup sets the id to report before it runs; a null result either falls out of the
        // labelled block to the final throw or, for children of emptyLayout and quickAccessView,
        // reaches a throw that names the id through that child view's resources.
        Button applyButton = (Button) d_2.u(speedDialSetupActivity, R.id.btn_apply);
        // Example: if rg_style is absent, missingViewResId holds rg_style when the chain fails,
        // break lookup jumps past the inner throws, and the final throw names rg_style; if
        // btn_chats is absent, chatsButtonResId holds btn_chats and the throw just after the
        // quick-access block names it.
        lookup: {
            if (applyButton != null) {
                missingViewResId = R.id.btn_clear_all;
                Button clearAllButton = (Button) d_2.u(speedDialSetupActivity, R.id.btn_clear_all);
                if (clearAllButton != null) {
                    missingViewResId = R.id.grid;
                    GridView speedDialGridView = (GridView) d_2.u(speedDialSetupActivity, R.id.grid);
                    if (speedDialGridView != null) {
                        missingViewResId = R.id.lt_no_profiles;
                        View emptyLayout = d_2.u(speedDialSetupActivity, R.id.lt_no_profiles);
                        if (emptyLayout != null) {
                            // A separate id variable tracks the children of emptyLayout, so
                            // missingViewResId still holds lt_no_profiles while they are checked.
                            int emptyMessageResId = R.id.btn_cancel;
                            Button cancelButton = (Button) d_2.u(emptyLayout, R.id.btn_cancel);
                            if (cancelButton != null) {
                                emptyMessageResId = R.id.message;
                                if ((MessageView) d_2.u(emptyLayout, R.id.message) != null) {
                                    // The message view is fetched again for the binding after its
                                    // null check.
                                    LayoutSplashBinding emptyLayoutBinding = new LayoutSplashBinding((RelativeLayout) emptyLayout, cancelButton, (MessageView) d_2.u(emptyLayout, R.id.message));
                                    // Reached only after both panel children exist; a missing
                                    // lt_setup or quick_access ends at the break below and then
                                    // the final throw.
                                    missingViewResId = R.id.lt_setup;
                                    LinearLayout emptyState = (LinearLayout) d_2.u(speedDialSetupActivity, R.id.lt_setup);
                                    if (emptyState != null) {
                                        missingViewResId = R.id.quick_access;
                                        View quickAccessView = d_2.u(speedDialSetupActivity, R.id.quick_access);
                                        if (quickAccessView != null) {
                                            int chatsButtonResId = R.id.btn_call_history;
                                            if ((Button) d_2.u(quickAccessView, R.id.btn_call_history) != null) {
                                                chatsButtonResId = R.id.btn_chats;
                                                if ((Button) d_2.u(quickAccessView, R.id.btn_chats) != null) {
                                                    // Both quick-access buttons are fetched again here
                                                    // after their null checks.
                                                    LayoutHintBinding quickAccessBinding = new LayoutHintBinding((LinearLayout) quickAccessView, (Button) d_2.u(quickAccessView, R.id.btn_call_history), (Button) d_2.u(quickAccessView, R.id.btn_chats));
                                                    missingViewResId = R.id.radio_bubbles;
                                                    RadioButton radioBubbles = (RadioButton) d_2.u(speedDialSetupActivity, R.id.radio_bubbles);
                                                    if (radioBubbles != null) {
                                                        missingViewResId = R.id.radio_cards;
                                                        RadioButton radioCards = (RadioButton) d_2.u(speedDialSetupActivity, R.id.radio_cards);
                                                        if (radioCards != null) {
                                                            missingViewResId = R.id.radio_list;
                                                            RadioButton radioList = (RadioButton) d_2.u(speedDialSetupActivity, R.id.radio_list);
                                                            if (radioList != null) {
                                                                missingViewResId = R.id.rg_style;
                                                                RadioGroup styleRadioGroup = (RadioGroup) d_2.u(speedDialSetupActivity, R.id.rg_style);
                                                                if (styleRadioGroup != null) {
                                                                    LinearLayout linearLayout = (LinearLayout) speedDialSetupActivity;
                                                                    // Built only when every required view is present; it
                                                                    // receives the two nested bindings, not the raw
                                                                    // emptyLayout and quickAccessView.
                                                                    this.binding = new ActivitySpeedDialSetupBinding(linearLayout,
                                                                            applyButton,
                                                                            clearAllButton,
                                                                            speedDialGridView,
                                                                            emptyLayoutBinding,
                                                                            emptyState,
                                                                            quickAccessBinding,
                                                                            radioBubbles,
                                                                            radioCards,
                                                                            radioList,
                                                                            styleRadioGroup);
                                                                    setContentView(linearLayout);
                                                                    // Returning here is the only way out of onCreate
                                                                    // that does not throw.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // A missing radio button or style group leaves that
                                                    // id in missingViewResId and jumps to the final
                                                    // throw.
                                                    break lookup;
                                                }
                                            }
                                            // Reached when btn_call_history or btn_chats is null;
                                            // chatsButtonResId says which.
                                            throw new NullPointerException("Missing required view with ID: ".concat(quickAccessView.getResources().getResourceName(chatsButtonResId)));
                                        }
                                    }
                                    // Reached when lt_setup or quick_access is null.
                                    break lookup;
                                }
                            }
                            // Reached when btn_cancel or message is null inside emptyLayout.
                            throw new NullPointerException("Missing required view with ID: ".concat(emptyLayout.getResources().getResourceName(emptyMessageResId)));
                        }
                    }
                }
            }
        }
        // Covers every top-level view and every break; the name comes from missingViewResId as
        // last set.
        throw new NullPointerException("Missing required view with ID: ".concat(speedDialSetupActivity.getResources().getResourceName(missingViewResId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // binding must have been set by onCreate; checkNotNull throws otherwise.
        ActivitySpeedDialSetupBinding layoutHolder2 = binding;
        Intrinsics.checkNotNull(layoutHolder2);
        // Despite the variable name, this observes the cancel button held by the binding's panel,
        // not btn_apply.
        Observable applyClicks = IdEquality.clicks(layoutHolder2.panel.btnCancel);
        SpeedDialSetupConsumer clickConsumer = new SpeedDialSetupConsumer(this, 0);
        Consumer onErrorMissing = AppSchedulers.onErrorMissing;
        Action emptyAction = AppSchedulers.emptyAction;
        Disposable clickDisposable = applyClicks.subscribe(clickConsumer, onErrorMissing, emptyAction);
        CompositeDisposable compositeDisposable = disposables;
        // Both subscriptions join the inherited disposables container, tying their lifetime to it.
        CommonUtils.addDisposable(compositeDisposable, clickDisposable);
        SpeedDialSetupViewModel viewModel1 = getViewModel();
        SpeedDialSetupViewModel viewModel2 = getViewModel();
        // viewModel1 and viewModel2 are the same cached instance; its stateStream is paired with
        // stateSubject, the subject onCreate fed with the widget id, and the result goes to
        // selector 1.
        Observable combinedState = AppUtils.withLatestFromOne(viewModel1.stateStream, viewModel2.stateSubject);
        Disposable combinedStateDisposable = combinedState.subscribe(new SpeedDialSetupConsumer(this, 1),
                onErrorMissing,
                emptyAction);
        CommonUtils.addDisposable(compositeDisposable, combinedStateDisposable);
    }
}
