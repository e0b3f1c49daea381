/*
 * Keypad screen for the no-call state, built as a custom view that inflates its layout, checks
 * each required child and wires the keypad to a lazily created keypad view model. The constructor
 * injects the logger once, creates three publish subjects and, outside edit mode, registers the
 * view as a lifecycle observer. onStart subscribes the view-model and keypad streams into one
 * disposable bag, and onStop clears that bag, so the subscriptions live only between start and
 * stop. setText feeds text into the view model's input subject.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.functions.Consumer;
import common.Helpers;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.MessageView;
import app.core2.ComponentHolder2;
import io.reactivex.rxjava3.disposables.Disposable;
import disposal.DisposableBag;
import functions.Defaults;
import io.reactivex.rxjava3.functions.Action;
import handlers.ErrorHandlerFactory;
import io.reactivex.rxjava3.core.Observable;
import app.fragments.WizardStepSupplier;
import kotlin.Lazy;

import app.observables.CombinedStream;
import runtime.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.util.CommonUtils;
import app.actions.ConnectionView;

public final class NoCallsDialerView extends ConnectionView implements DefaultLifecycleObserver {
    /**
     * Holds every subscription made in onStart; onStop clears it.
     */
    public final DisposableBag disposables;
    /**
     * Set during construction by injection; getLog throws if it is read while still null.
     */
    public Logger log;
    /**
     * Each ...Subject field and its ...Stream partner hold the same PublishSubject, so a value
     * pushed through one is seen by subscribers of the other.
     */
    public final PublishSubject navigateToContactsSearchSubject;
    public final PublishSubject navigateToContactsSearchStream;
    public final PublishSubject requestPermissionsSubject;
    public final PublishSubject requestPermissionsStream;
    public final PublishSubject callViaSystemDialerSubject;
    public final PublishSubject callViaSystemDialerStream;
    public final androidx.lifecycle.a1_2 binding;
    /**
     * Created in the constructor but resolved only on the first getVm call.
     */
    public final Lazy viewModelLazy;
    // The names the view's handlers read these under.
    public final androidx.lifecycle.a1_2 stateHolder;
    /**
     * Aliases: systemNumberSubject is the call-via-system-dialer subject, contactSubject the
     * request-permissions subject and actionSubject the contacts-search subject.
     */
    public final PublishSubject systemNumberSubject, contactSubject, actionSubject;


    /**
     * Looks up the five required children in a fixed order. The first one missing throws
     * NullPointerException naming its resource, so a constructed view always has all five.
     */
    public NoCallsDialerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Field injection, done once.
        if (!injected) {
            injected = true;
            log = (Logger) ((ComponentHolder2) (NoCallsDialerViewInjector) generatedComponent())
                    .singletonComponent.loggerProvider.get();
        }
        disposables = new DisposableBag(1);
        PublishSubject subject = PublishSubject.create();
        requestPermissionsSubject = subject;
        requestPermissionsStream = subject;
        PublishSubject subject2 = PublishSubject.create();
        callViaSystemDialerSubject = subject2;
        callViaSystemDialerStream = subject2;
        PublishSubject subject3 = PublishSubject.create();
        navigateToContactsSearchSubject = subject3;
        navigateToContactsSearchStream = subject3;
        // These aliases must follow the three creations above, since they copy those same subject
        // references.
        systemNumberSubject = subject2;
        contactSubject = subject;
        actionSubject = subject3;
        // Built before inflation, but nothing reads it until getVm runs.
        viewModelLazy = android.support.v4.media.session.i.v(new WizardStepSupplier(9, this));
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_keypad, this, false);
        addView(view);
        // missingId is advanced before each lookup, so the exception below names the id whose
        // lookup failed.
        int missingId = R.id.keypad_screen_no_calls;
        KeypadScreen screen = (KeypadScreen) com.bumptech.glide.d_2.u(view, R.id.keypad_screen_no_calls);
        if (screen != null) {
            missingId = R.id.keypad_view_no_calls;
            KeypadView keypadView = (KeypadView) com.bumptech.glide.d_2.u(view, R.id.keypad_view_no_calls);
            if (keypadView != null) {
                missingId = R.id.lt_has_profile_no_calls;
                LinearLayout profileLayout = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_has_profile_no_calls);
                if (profileLayout != null) {
                    missingId = R.id.msgNoProfile;
                    MessageView noProfileMessage = (MessageView) com.bumptech.glide.d_2.u(view, R.id.msgNoProfile);
                    if (noProfileMessage != null) {
                        missingId = R.id.txt_line_status_no_calls;
                        TextView lineStatus = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_line_status_no_calls);
                        if (lineStatus != null) {
                            FrameLayout root = (FrameLayout) view;
                            this.binding = new androidx.lifecycle.a1_2(screen, keypadView, profileLayout, noProfileMessage, lineStatus, 4);
                            this.stateHolder = this.binding;

                            // Preconfigures the keypad for this screen: the add-call action, and
                            // redial on the main button.
                            keypadView.setAction(KeypadState$Action.AddCall);

                            keypadView.setMainButtonAction(KeypadView.MainButtonAction.Redial);

                            // In the layout editor's edit mode registration is skipped; otherwise
                            // the lifecycle reached through the context drives onStart and onStop.
                            if (!isInEditMode()) {
                                CommonUtils.addLifecycleObserver(context, this);
                            }
                            // Returns once every lookup has succeeded; reaching the throw below
                            // means one lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Both static accessors return the same lazily created view model as getVm.
     */
    public static final KeypadFragmentViewModel vmOf(NoCallsDialerView view) {
        return view.getVm();
    }

    public static final KeypadFragmentViewModel getViewModel(NoCallsDialerView view) {
        return view.getVm();
    }

    /**
     * Builds an error handler from this view's context and logger. Each subscription in onStart
     * passes its own name to it.
     */
    public final androidx.navigation.fragment.m_2 createHandler(String name) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return ErrorHandlerFactory.create(context, getLog(), name);
    }

    public final Observable getCallViaSystemDialerStream() {
        return this.callViaSystemDialerStream;
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not set the logger.
     */
    public final Logger getLog() {
        Logger log = this.log;
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        return log;
    }

    public final Observable getNavigateToContactsSearchStream() {
        return this.navigateToContactsSearchStream;
    }

    public final Observable getRequestPermissionsAndMakeCallStream() {
        return this.requestPermissionsStream;
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    private final KeypadFragmentViewModel getVm() {
        return (KeypadFragmentViewModel) this.viewModelLazy.getValue();
    }

    public final void setLog(Logger log) {
        Intrinsics.checkNotNullParameter(log, "<set-?>");
        this.log = log;
    }

    /**
     * Subscriptions are added to the bag that onStop clears, so each start subscribes afresh
     * instead of stacking onto earlier subscriptions.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        // Result unused; the call only forces the lazy view model to be created before its streams
        // are read.
        vmOf(this);
        Observable profileStream = getVm().profileStream;
        NoCallsDialerBinder profileConsumer = new NoCallsDialerBinder(this, 0);
        Consumer onError = Defaults.onErrorMissing;
        Action onComplete = Defaults.emptyAction;
        // Profile updates go to binder variant 0; errors go to the default missing-error consumer.
        Disposable profileDisposable = profileStream.subscribe(profileConsumer, onError, onComplete);
        DisposableBag disposables = this.disposables;
        CommonUtils.addDisposable(disposables, profileDisposable);
        androidx.lifecycle.a1_2 binding = this.binding;
        // Each main-button press is paired with the latest view-model state; withLatestFrom drops
        // presses that come before the first state emission.
        Observable buttonStream = ((KeypadView) binding.c).getMainButtonActionStream()
                .withLatestFrom(getVm().stateStream, MainButtonStateCombiner.INSTANCE);
        NoCallsDialerBinder makeCallConsumer = new NoCallsDialerBinder(this, 1);
        Consumer emptyConsumer = Defaults.emptyConsumer;
        // The paired presses go to binder variant 1, and failures reach the handler named "make
        // call".
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(
                new CombinedStream(buttonStream, makeCallConsumer, emptyConsumer, onComplete),
                createHandler("make call"), null, 6));

        // Each remaining subscription routes one stream to a numbered handler variant, with an
        // error handler named after that stream.
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(getVm().callResultsStream,
                createHandler("call results"), new NoCallsDialerHandler(this, 2), 2));
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(getVm().statusTextStream,
                createHandler("status text"), new NoCallsDialerHandler(this, 3), 2));

        KeypadView keypadView = (KeypadView) binding.c;
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(keypadView.getButtonsStream(),
                createHandler("buttons"), new NoCallsDialerHandler(this, 4), 2));
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(keypadView.getToneStream(),
                createHandler("tone"), new NoCallsDialerHandler(this, 5), 2));
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(keypadView.getKeyStream(),
                createHandler("dispatch"), new NoCallsDialerHandler(this, 6), 2));
        // Text typed on the keypad screen goes to handler variant 0; the view model's state goes
        // to variant 1.
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(((KeypadScreen) binding.b).getTextChangesStream(),
                createHandler("input"), new NoCallsDialerHandler(this, 0), 2));
        CommonUtils.addDisposable(disposables, Helpers.subscribeNamed(getVm().stateStream,
                createHandler("state"), new NoCallsDialerHandler(this, 1), 2));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Ends the subscriptions made in onStart, so none stay active between stop and the next
        // start.
        disposables.clear();
    }

    public final void setText(String input) {
        // The input must be non-null; it is pushed to the view model's input subject unchanged.
        Intrinsics.checkNotNullParameter(input, "input");
        KeypadFragmentViewModel vm = getVm();
        vm.getClass();
        vm.inputSubject.onNext(input);
    }

    static {
        // Builds the log tag; the result is not kept.
        "3CXPhone.".concat("NoCallsDialerView");
    }
}
