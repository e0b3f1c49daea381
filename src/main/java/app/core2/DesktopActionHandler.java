/*
 * Groups many small Rx callbacks for the desktop fragment into one class. Each instance holds the
 * fragment and an integer kind, and apply switches on that kind to turn an incoming value into an
 * Observable, a Completable or a message. test checks a MyPhoneState and is used as a filter. Each
 * case casts its argument without checking, so a caller must pair a kind with the input type that
 * case expects. Kind 5 and any kind above 15 fall to the default branch, which expects an Optional
 * call.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.calls.CallConnection;
import app.calls.TelephonyRegistrationManager;
import app.common.DialogOptions;
import app.common.DialogButton;
import app.common.MessageParams;
import app.common.TextFieldState;
import app.dispatch5.ActionDispatcher;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import app.dispatch2.MultiFunction;
import app.dispatch2.MultiTask;
import app.fragments.ActionConsumer;
import app.myphone.MyPhoneState;
import app.request.CallbackConsumer;
import app.session.ServerVersionStatus;
import app.sync.ChainedTask;
import account.MultiListener;
import com.telvafen.myphone.connection.HttpException;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Observable;
import dialogs.AlertDialogFragment;
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable;
import runtime.Intrinsics;
import schedulers.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import rx.internal.operators.SingleFlatMapCompletable;
import streams.CombinedStream;
import streams.EmptyObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.ItemObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import operators.ObservableWrapper;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class DesktopActionHandler implements Function, Predicate {
    // Selects which action this instance performs.
    public final int kind;
    /**
     * The fragment every case reads its services and late-set fields from; apply and test copy it
     * into a local first.
     */
    public final DesktopFragmented fragment;

    public DesktopActionHandler(DesktopFragmented fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object t) {
        DesktopFragmented fragment = this.fragment;
        switch (kind) {
            // Checks the Pair only for null. It reads the silent-mode setting and maps it to
            // confirmation dialog options through SILENT_MODE_LABEL (kind 1).
            case 0: {
                Intrinsics.checkNotNullParameter((Pair) t, "it");
                BehaviorFlow flow = SettingsDefaults.silentMode(fragment.getSettingsService());
                ObservableHide source = new ObservableHide(flow);
                // take(1) keeps only the first emitted value, so later changes to the setting do
                // not build further dialogs from this trigger.
                return source.take(1L).map(Mappers.SILENT_MODE_LABEL);
            }
            // Turns a failure into a message. An HttpException with status 403 gets the
            // IP-blacklist text. Any other error uses its own message, or its simple class name
            // when that is null; e.g. a message-less IllegalStateException yields
            // "IllegalStateException".
            case 1: {
                // The input is cast to Exception, so a Throwable that is not an Exception fails
                // here with ClassCastException.
                Throwable error = (Exception) t;
                Intrinsics.checkNotNullParameter(error, "error");
                String message;
                if (error instanceof HttpException && ((HttpException) error).statusCode == 403) {
                    message = fragment.getString(R.string.msg_ip_blacklisted);
                } else {
                    message = error.getMessage();
                    if (message == null) {
                        message = error.getClass().getSimpleName();
                    }
                }
                Intrinsics.checkNotNull(message);
                return new MessageParams(message, 0, 6);
            }
            // Only builds the result: a ChainedTask over the fragment and the flag, wrapped in
            // MultiListener and then DeferredCompletable. Nothing in this branch runs the task
            // itself.
            case 2: {
                boolean enabled = (Boolean) t;
                MultiListener indexedAction = new MultiListener(14,
                        new ChainedTask(fragment, enabled));
                return new DeferredCompletable(0, indexedAction);
            }
            // Emits the current registration state once. telephonyRegistrationManager is a
            // late-set field, and reading it before assignment goes to the throwing path below
            // instead of returning.
            case 3: {
                Intrinsics.checkNotNullParameter((Unit) t, "it");
                TelephonyRegistrationManager telephonyRegistrationManager =
                        fragment.telephonyRegistrationManager;
                if (telephonyRegistrationManager != null) {
                    ObservableRefCount eventStreamImpl = telephonyRegistrationManager
                            .registrationState;
                    return eventStreamImpl.take(1L);
                }
                Intrinsics.throwUninitializedPropertyAccessException("telephonyRegistrationManager");
                // Throwing null raises a NullPointerException and ends the branch, so no value is
                // returned even if the call above returns.
                throw null;
            }
            // Ignores the Unit. ObservableHide exposes the controller's status stream without
            // letting subscribers reach the underlying source's own type.
            case 4: {
                Unit unit = (Unit) t;
                Observable behaviorSubject = fragment.getMyPhoneController().observeStatus();
                Objects.requireNonNull(behaviorSubject);
                return new ObservableHide(behaviorSubject);
            }
            // Acts only on an empty call list. An empty list switches off the scheduled-background
            // mode and returns the deferred work from DispatchingSupplier kind 0. Any non-empty
            // list completes at once; e.g. [] triggers the work, while a one-call list yields
            // COMPLETE.
            case 6: {
                List it = (List) t;
                Intrinsics.checkNotNullParameter(it, "calls");
                Completable completable;
                if ((it.isEmpty() ? 1 : 0) != 0) {
                    UiCallNotifier uiCallNotifier = fragment.uiCallNotifier;
                    if (uiCallNotifier != null) {
                        // This side effect runs while apply maps the value, not when the returned
                        // Completable is subscribed.
                        uiCallNotifier.setScheduledBackground(false);
                        DispatchingSupplier factoryScope = new DispatchingSupplier(0, fragment);
                        return new DeferredCompletable(1, factoryScope);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("uiCallNotifier");
                    throw null;
                } else {
                    completable = CompletableConstants.COMPLETE;
                }
                return completable;
            }
            // Clears the sticky errors by writing the empty string under "settings.sticky_errors",
            // and returns the store's own result for that write.
            case 7: {
                Unit unit = (Unit) t;
                SettingsStore settingsStore = fragment.getSettingsService();
                int environment = SettingsDefaults.ENVIRONMENT_PROD;
                return settingsStore.putString("settings.sticky_errors", "");
            }
            // Emits the active profile name once. Like case 3, profileRegistry must already be
            // set, or the branch throws.
            case 8: {
                Unit unit = (Unit) t;
                ProfileRegistry profileRegistry = fragment.profileRegistry;
                if (profileRegistry != null) {
                    ObservableRefCount eventStreamImpl = profileRegistry.activeProfileNameState;
                    return eventStreamImpl.take(1L);
                }
                Intrinsics.throwUninitializedPropertyAccessException("profileRegistry");
                throw null;
            }
            // Splits the Pair into a destination and a flag. It then reads the landscape-mode
            // setting (false when unset) and flat-maps it into the work ActionConsumer builds for
            // that destination and flag.
            case 9: {
                Pair part = (Pair) t;
                Intrinsics.checkNotNullParameter(part, "<name for destructuring parameter 0>");
                DestinationInfo destinationInfo = (DestinationInfo) part.getFirst();
                boolean flag = ((Boolean) part.getSecond()).booleanValue();
                SettingsStore settingsStore = fragment.getSettingsService();
                int environment = SettingsDefaults.ENVIRONMENT_PROD;
                return new SingleFlatMapCompletable(new operators.ObservableWrapper(
                        settingsStore.observeBoolean("settings.landscape_mode", false)),
                        new ActionConsumer(fragment, destinationInfo, flag), 3);
            }
            // An empty Optional means there is nothing to warn about and completes at once. A
            // present status yields the outdated-PBX prompt.
            case 10: {
                Optional it = (Optional) t;
                Intrinsics.checkNotNullParameter(it, "warn");

                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Debug;
                // Logs only when the logger's level sorts at or below Debug, so the message string
                // is not built otherwise.
                if (logger.level.compareTo(level) <= 0) {
                    String msg = "showUpdatePbxWarning - " + it;
                    logger.compositeSink.log(level, fragment.TAG, msg);
                }
                Completable completable;
                if (it.isPresent()) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(fragment);
                    Context context = (Context) actionDispatcher.target;
                    String string = context.getString(R.string.empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = context.getString(R.string.outdated_pbx_warning);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                    AlertDialogFragment yesNoPrompt = new AlertDialogFragment(actionDispatcher, false, string2, string);
                    completable = new DeferredCompletable(0, yesNoPrompt);

                    // Only Outdated adds a further step; any other present status, such as
                    // Unsupported, gets the prompt alone.
                    if (it.get() == ServerVersionStatus.Outdated) {
                        CallStatusViewModel desktopService = fragment.getDesktopService();
                        ObservableRefCount activeProfileNameState = desktopService
                                .profileRegistry.activeProfileNameState;
                        Objects.requireNonNull(activeProfileNameState);
                        // A one-shot read of the active profile name is handed to events
                        // ActionConsumer kind 13 on the desktop service. Its items are then
                        // ignored, so only completion or error remains.
                        Observable replayObservable = activeProfileNameState.take(1L);

                        app.events.ActionConsumer indexedConsumer = new app.events.ActionConsumer(13, desktopService);
                        CallbackConsumer callbackConsumer = AppSchedulers.DEFAULT_CONSUMER;
                        Action errorMode = AppSchedulers.DEFAULT_ERROR_MODE;
                        CombinedStream retryPolicy = new CombinedStream(replayObservable,
                                indexedConsumer, callbackConsumer, errorMode);
                        ObservableIgnoreElementsCompletable retryWrapper = new ObservableIgnoreElementsCompletable(retryPolicy);

                        // The prompt and the profile-name step are combined into one Completable,
                        // which becomes the result.
                        completable = new FlatMapSingle(completable, 0, retryWrapper);
                    }
                } else {
                    completable = CompletableConstants.COMPLETE;
                }
                return completable;
            }
            // Pairs the text entered in a dialog with the controller's status stream. MultiTask
            // receives the fragment, that text and the status values.
            case 11: {
                TextFieldState dialogOutput = (TextFieldState) t;
                Intrinsics.checkNotNullParameter(dialogOutput, "dialogOutput");
                Observable behaviorSubject = fragment.getMyPhoneController().observeStatus();
                Objects.requireNonNull(behaviorSubject);
                operators.ObservableWrapper observable = new operators.ObservableWrapper(behaviorSubject);

                MultiTask multiTask = new MultiTask(fragment, dialogOutput, false, 2);
                return new FlatMapSingle(observable, 5, multiTask);
            }
            // Only a Positive press with a non-null tag writes anything. The tag is read as a
            // Boolean and stored negated under "silent_mode"; e.g. tag true writes false. Any
            // other button, or a null tag, completes immediately.
            case 12: {
                DialogOptions options = (DialogOptions) t;
                Intrinsics.checkNotNullParameter(options, "it");
                if (options.listener == DialogButton.Positive) {
                    Object tag = options.tag;
                    if (tag != null) {
                        SettingsStore settingsStore = fragment.getSettingsService();
                        boolean silentMode = !((Boolean) tag).booleanValue();
                        int environment = SettingsDefaults.ENVIRONMENT_PROD;
                        return settingsStore.putBoolean("silent_mode", silentMode);
                    }
                }
                return CompletableConstants.COMPLETE;
            }
            // When calls exist, it follows the controller's updates through a CombinedStream with
            // PrepareConferenceData kind 3 and the default consumer and error action. Otherwise it
            // returns the shared EmptyObservable instance.
            case 13: {
                boolean allCallExist = ((Boolean) t).booleanValue();
                Observable active;
                if (allCallExist) {
                    Observable source1 = fragment.getMyPhoneController().getUpdates();
                    PrepareConferenceData prepareConferenceData = new PrepareConferenceData(fragment, 3);
                    CallbackConsumer consumer = AppSchedulers.DEFAULT_CONSUMER;
                    Action errorMode = AppSchedulers.DEFAULT_ERROR_MODE;
                    active = new CombinedStream(source1, prepareConferenceData, consumer, errorMode);
                } else {
                    active = EmptyObservable.INSTANCE;
                }
                return active;
            }
            // The Boolean is unboxed only to enforce its type, and a null input fails here. The
            // flag's value does not matter: the result is always the licence service's deferred
            // work from DispatchingSupplier kind 1.
            case 14: {
                ((Boolean) t).booleanValue();

                LicenseService licenseService = fragment.getLicenseService();
                DispatchingSupplier factoryScope = new DispatchingSupplier(1, licenseService);
                return new DeferredCompletable(1, factoryScope);
            }
            // Handles an Intent paired with whether notification access is enabled; a null flag
            // fails the check below. With access, DurationFormatter kind 0 does the work.
            case 15: {
                Pair statusPair = (Pair) t;
                Intrinsics.checkNotNullParameter(statusPair, "<name for destructuring parameter 0>");
                Intent intent = (Intent) statusPair.getFirst();
                Boolean isNotificationAccessEnabled = (Boolean) statusPair.getSecond();
                Intrinsics.checkNotNull(isNotificationAccessEnabled);

                Completable result;
                if (isNotificationAccessEnabled) {
                    DurationFormatter consumer =
                            new DurationFormatter(fragment, intent, 0);
                    result = new DeferredCompletable(3, consumer);
                } else {
                    // Without access, only a VIEW intent whose data URI has the file or content
                    // scheme proceeds. E.g. a VIEW intent with a content-scheme URI goes on, while
                    // an http URI, a missing URI or another action completes at once.
                    int constant = DesktopFragmented.REQUEST_CODE_NONE;

                    String scheme2 = null;

                    Objects.requireNonNull(fragment);
                    Uri data = intent.getData();
                    // A missing data URI leaves the scheme null, which the check below treats as
                    // no match.
                    if (data != null) {
                        scheme2 = data.getScheme();
                    }

                    if (scheme2 != null && ((Intrinsics.areEqual(scheme2, "file") ||
                            Intrinsics.areEqual(scheme2, "content"))
                            &&
                            Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW"))) {
                        LicenseService licenseService = fragment.getLicenseService();
                        Mappers predicate = Mappers.FILE_OR_CONTENT_FILTER;

                        Observable stream = licenseService.licenseStore;
                        Objects.requireNonNull(stream);
                        // Waits on the licence store filtered with FILE_OR_CONTENT_FILTER (kind
                        // 17, which passes true values), then runs DurationFormatter kind 1 with
                        // the same intent.
                        ItemObservable streamObservable = new ItemObservable(stream, predicate, 1);

                        ObservableWrapper wrapper = new ObservableWrapper(streamObservable);
                        return wrapper.flatMapCompletable(new DurationFormatter(fragment, intent, 1));
                    } else {
                        result = CompletableConstants.COMPLETE;
                        return result;
                    }
                }
                return result;
            }
            // An empty Optional yields a single Optional.empty(). A present call maps its video
            // state through CALL_TO_MODEL (kind 15, the videoInStarted flag), passes the result
            // through d_2.H, and keeps items that MODEL_TO_STRING accepts (kind 16, a Pair whose
            // two Booleans differ). Each kept item is mapped with MultiFunction kind 2, which
            // holds the fragment and the call.
            default: {
                Optional thetaCall = (Optional) t;
                Intrinsics.checkNotNullParameter(thetaCall, "call");
                Observable textUpdates = !thetaCall.isPresent()
                        ? Observable.just(Optional.empty())
                        : com.bumptech.glide.d_2
                        .H((((CallConnection) thetaCall.get()).observeVideoState().map(Mappers.CALL_TO_MODEL)))
                        .filter(Mappers.MODEL_TO_STRING)
                        .map(new MultiFunction(fragment, 2, thetaCall));
                return textUpdates;
            }
        }
    }

    /**
     * Passes a state only when the extension has at least one own profile and a current forwarding
     * profile is set. Either failure cancels the vibrator and logs an error before rejecting. The
     * profile-count check runs first, so with no profiles the null-profile message is never
     * logged.
     */
    @Override
    public boolean test(Object t) {
        DesktopFragmented fragment = this.fragment;
        MyPhoneState mfState = (MyPhoneState) t;
        Intrinsics.checkNotNullParameter(mfState, "mfState");
        if (mfState.extensionInfo.getMyProfiles().size() == 0) {
            fragment.getVibrator().cancel();
            Logger logger = fragment.getLogger();
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                logger.compositeSink.log(level, fragment.TAG,
                        "there are no forwarding profiles");
            }
            return false;
        }
        if (mfState.forwardingProfile == null) {
            fragment.getVibrator().cancel();
            Logger logger = fragment.getLogger();
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                logger.compositeSink.log(level, fragment.TAG, "current forwarding profile is null");
            }
            return false;
        }
        return true;
    }
}
