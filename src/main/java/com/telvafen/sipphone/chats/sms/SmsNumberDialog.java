/*
 * Shows a dialog where the user enters or confirms a phone number for an SMS, prefilled from
 * navigation arguments. onCreate parses the arguments into navArgs, and onCreateDialog depends on
 * them to build an AlertDialog around an inflated ChainedTask binding. The binding lives from
 * onCreateDialog until onDismiss. onStart subscribes to the view model's state stream, to
 * numberSubject and to the view model's events. The context wrapper is built on first attach or
 * context request, and the logger is injected once.
 */
package com.telvafen.sipphone.chats.sms;

import a0.e_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.core2.FragmentHost;
import app.core2.LogLevel;

import app.work.ChainedTask;

import app.callhistory.DependencyProvider;
import app.callhistory.DialogButtonListener;

import io.reactivex.rxjava3.core.Observable;

import app.chat.ViewModelSupplier;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.dispatch4.SmsNumberDialogConsumer;
import app.dispatch4.FactoryLambda;
import app.dispatch4.ActionLambda;
import app.dispatch4.SmsNumberDialogArgs;
import app.dispatch4.SmsNumberDialogViewModel;
import app.dispatch4.FragmentComponent;

import component.ComponentManager;
import component.FragmentContextWrapper;

import app.common.BaseDialogFragment;

import streams.MappedObservable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import functions.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import app.request.CallbackConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.appcompat.app.AlertDialog;

import app.forwarding.profiles.DialogShowListener;

import app.util.CommonUtils;

public final class SmsNumberDialog extends BaseDialogFragment {

    /**
     * The SmsNumberDialogViewModel is created only on the first getValue call; onStart calls it
     * twice and gets the same instance both times.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateDialog and cleared in onDismiss.
     */
    public ChainedTask binding;
    /**
     * A PublishSubject does not replay, so numbers pushed before onStart subscribes consumer 1 are
     * lost.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject numberSubject;
    public boolean injected3;
    public boolean injectedFlag;
    public FragmentContextWrapper componentContext;
    /**
     * Filled in onCreate; if onCreateDialog runs before it is set, an uninitialized-property
     * exception is thrown.
     */
    public SmsNumberDialogArgs navArgs;

    public SmsNumberDialog() {
        super(true);
        injectedFlag = false;
        DependencyProvider provider = new DependencyProvider(29, this);
        Lazy ownerProvider = i.u(LazyThreadSafetyMode.NONE, new FactoryLambda(0, provider));
        KClass key = Reflection.getOrCreateKotlinClass(SmsNumberDialogViewModel.class);
        ViewModelSupplier stateSupplier = new ViewModelSupplier(6, ownerProvider);
        ViewModelSupplier bundleSupplier = new ViewModelSupplier(7, ownerProvider);
        ActionLambda actionLambda = new ActionLambda(this, 0, ownerProvider);
        viewModel = new ViewModelLazy(key, stateSupplier, actionLambda, bundleSupplier);
        numberSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    /**
     * Shared by both onAttach overloads; injectedFlag ensures the logger is fetched from the
     * component's app container only once.
     */
    @Override
    public void ensureLogger() {
        if (!injectedFlag) {
            injectedFlag = true;
            logger = (Logger) ((FragmentHost) (FragmentComponent) get()).appContainer.loggerProvider.get();
        }
    }

    /**
     * Only the first call creates the wrapper; injected3 records the superclass context's state at
     * that moment.
     */
    public void initContextWrapper() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new FragmentContextWrapper(baseContext, this);
            injected3 = i.t(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no wrapper setup has been recorded;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !injected3) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        ensureLogger();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach must use the same
        // activity the existing wrapper unwraps to.
        e_2.j(
                wrapper == null || ComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        ensureLogger();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the dialog was opened without arguments.
        Bundle arguments = this.requireArguments();
        SmsNumberDialogArgs args = SmsNumberDialogArgs.fromBundle(arguments);
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
        this.navArgs = args;

        CharSequence numberSeq = args.getNumber();
        Intrinsics.checkNotNullExpressionValue(numberSeq, "getNumber(...)");
        // An empty number is only logged as a warning; the dialog still opens with an empty field.
        if (numberSeq.length() == 0) {
            Logger logger = this.getLogger();
            LogLevel priority = LogLevel.Warning;
            if (logger.level.compareTo(priority) <= 0) {
                String msg = "phone number argument is empty";
                logger.compositeSink.log(priority, this.logTag, msg);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");

        ChainedTask inflatedBinding = ChainedTask.inflate(LayoutInflater.from(ctx));
        this.binding = inflatedBinding;

        SmsNumberDialogArgs args = this.navArgs;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }

        // Lax validation shows send_message_to; otherwise the in-layout title asks for a number
        // with a plus sign. The dialog's own title is always sms.
        int titleRes = args.getLaxValidation() ? R.string.send_message_to : R.string.enter_number_with_plus;
        ((TextView) inflatedBinding.title).setText(titleRes);

        ChainedTask bind = this.binding;
        Intrinsics.checkNotNull(bind);
        SmsNumberDialogArgs navArgs = this.navArgs;
        if (navArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        String numberText = navArgs.getNumber();
        TextInputEditText input1 = (TextInputEditText) bind.numberInput;
        input1.setText(numberText);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String hint = ctx.getString(R.string.number);
        TextInputEditText input2 = (TextInputEditText) bind.numberInput;
        input2.setHint(hint);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextInputEditText input3 = (TextInputEditText) bind.numberInput;
        // Input type 3 is InputType.TYPE_CLASS_PHONE, which brings up a phone-number keyboard.
        input3.setInputType(3);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.sms);
        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        LinearLayout root = (LinearLayout) bind.root;
        // The positive button has no click listener of its own; the negative button uses
        // DialogButtonListener variant 1.
        AlertDialog.Builder dialogBuilder = builder
                .setView(root)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, new DialogButtonListener(1));

        final AlertDialog dialog = dialogBuilder.create();
        // The show listener receives both the dialog and this fragment.
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The binding is cleared before the superclass dismiss handling, so any code that runs
        // after that sees no binding.
        this.binding = null;
        super.onDismiss(dialog);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper wrapper = new FragmentContextWrapper(baseInflater, this);
        return baseInflater.cloneInContext(wrapper);
    }

    @Override
    public void onStart() {
        super.onStart();

        ViewModelLazy stateHolder = viewModel;
        SmsNumberDialogViewModel smsViewModel = (SmsNumberDialogViewModel) stateHolder.getValue();
        // The state stream is read from the view model's delegate and goes to consumer 0.
        Observable stateStream = (Observable) smsViewModel.delegate.e;

        SmsNumberDialogConsumer stateConsumer = new SmsNumberDialogConsumer(this, 0);
        CallbackConsumer errorHandler = AppSchedulers.errorHandler;
        Action errorMode = AppSchedulers.emptyAction;
        Disposable d1 = stateStream.subscribe(stateConsumer, errorHandler, errorMode);
        // Each subscription is added to disposables as soon as it is made.
        CommonUtils.addDisposable(disposables, d1);

        io.reactivex.rxjava3.subjects.PublishSubject numberSubj = numberSubject;
        SmsNumberDialogConsumer textConsumer = new SmsNumberDialogConsumer(this, 1);
        Disposable d2 = numberSubj.subscribe(textConsumer, errorHandler, errorMode);
        CommonUtils.addDisposable(disposables, d2);

        SmsNumberDialogViewModel smsViewModel2 = (SmsNumberDialogViewModel) stateHolder.getValue();
        // One-off events from the delegate go to consumer 2.
        Observable eventStream = smsViewModel2.delegate.events();
        SmsNumberDialogConsumer dismissConsumer = new SmsNumberDialogConsumer(this, 2);
        Disposable d3 = eventStream.subscribe(dismissConsumer, errorHandler, errorMode);
        CommonUtils.addDisposable(disposables, d3);
    }
}
