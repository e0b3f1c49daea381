/*
 * Maps dialer items to the commands that carry them out, and supplies the error mapping used when
 * starting a conference. For any kind other than 0, apply logs the item and picks a Completable by
 * the item's type. It sanitizes phone numbers through PhoneNumberUtils, and for call-bound actions
 * it takes the first value of the current call view model's activeCallStream. The Completable then
 * becomes a Single that runs DialerRunnable on success and yields Pair(item, null), while failures
 * become LoggingErrorMapper's value. Kind 0 receives a Throwable and returns a failed Completable
 * carrying a LocalizedException.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import combine.Combiners;
import app.core2.LogLevel;
import common.ProfileMappers;
import common.RxOutlines;
import completables.ConvertedSingle;
import app.dispatch2.FlatMapSingle;
import completables.SingleCompletable;
import delegates.ConferenceCallback;
import app.work.DialerRxWrapper;
import delegates.NumberCallback;
import app.work.SwitchDelegate;
import extensions.Extensions;
import app.util.ResourceStrings;
import app.util.CommonUtils;
import singles.FunctionSingle;
import sources.CallableSource;
import tasks.CallTask;

public final class ConferenceActionHandler implements Function {
    // Selects which mapping apply() performs.
    public final int kind;
    public final DialerManagerImpl dialerManager;

    public ConferenceActionHandler(DialerManagerImpl dialerManager, int kind) {
        this.kind = kind;
        this.dialerManager = dialerManager;
    }

    @Override
    public final Object apply(Object value) {
        DialerManagerImpl manager = this.dialerManager;
        switch (this.kind) {
            case 0: {
                Throwable err = (Throwable) value;
                Logger logger = manager.log;
                String tag = DialerManagerImpl.TAG;
                LogLevel level = LogLevel.Error;
                // The message is built only when the logger's level does not come after Error in
                // LogLevel's order, so skipped logs cost no string formatting.
                if (logger.level.compareTo(level) <= 0) {
                    String message = Extensions.describeError(err, "failed to start conf", false);
                    logger.writer.write(level, tag, message);
                }
                LocalizedException error;
                if (err instanceof LocalizedException) {
                    // A LocalizedException already carries user-facing text, so it is passed on
                    // unchanged rather than wrapped again.
                    error = (LocalizedException) err;
                } else {
                    Object[] formatArgs = new Object[0];
                    Context context = manager.context;
                    String localizedMessage = context.getString(R.string.status_request_failed, Arrays.copyOf(formatArgs, 0));
                    int errorCode = LocalizedException.DEFAULT_ERROR_CODE;
                    Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 0);
                    // The debug message is always resolved in US English.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(Locale.US);
                    Resources resources = context.createConfigurationContext(configuration).getResources();
                    String debugMessage = ResourceStrings.format(formatArgsCopy, formatArgsCopy.length, resources, R.string.status_request_failed, "getString(...)");
                    // Any other error gets the localized status_request_failed text for the user
                    // and is kept as the cause.
                    error = new LocalizedException(localizedMessage, debugMessage, err);
                }
                return Completable.error(error);
            }
            default: {
                DialerItem item = (DialerItem) value;
                LogLevel level = LogLevel.Debug;
                Logger logger = manager.log;
                if (logger.level.compareTo(level) <= 0) {
                    String message = "perform " + item;
                    logger.writer.write(level, DialerManagerImpl.TAG, message);
                }
                Completable command;
                if (item instanceof CallAction) {
                    ProfileRegistry profileRegistry = manager.profileRegistry;
                    Observable profiles = profileRegistry.profilesObservable;
                    // CallAction: the first emitted profile, mapped through
                    // ProfileMappers.current, is handed to the SwitchDelegate built with the item
                    // and manager.
                    Single firstProfile = RxOutlines.firstOrError(profiles, profiles);
                    ConvertedSingle converted = new ConvertedSingle(firstProfile, 4, ProfileMappers.current);
                    SwitchDelegate delegate = new SwitchDelegate(item, 18, manager);
                    command = new FlatMapSingle(converted, 4, delegate);
                } else if (item instanceof Voicemail) {
                    Voicemail voicemail = (Voicemail) item;
                    String sanitized = PhoneNumberUtils.sanitize(voicemail.number);
                    Observable observable = CommonUtils.observeStatusEvents(manager.myPhoneController);
                    // Voicemail: waits for the phone controller's first status event; firstOrError
                    // fails with NoSuchElementException if that stream completes without one.
                    Single mapped = observable.firstOrError().map(new NumberMapper(0, sanitized, false));
                    DialerRxWrapper wrapper = new DialerRxWrapper(manager, 13, voicemail.name);
                    command = new FlatMapSingle(mapped, 5, wrapper);
                } else {
                    // CallState2 items are handled as blind transfers to the sanitized number,
                    // with CallErrorHandler kind 1 run on failure.
                    boolean isBlindTransfer = item instanceof CallState2;
                    CurrentCallVm currentCallVm = manager.currentCallVm;
                    if (isBlindTransfer) {
                        String sanitized = PhoneNumberUtils.sanitize(((CallState2) item).number);
                        Observable activeCall = ((CurrentCallViewModel) currentCallVm).activeCallStream;
                        Single firstCall = RxOutlines.firstOrError(activeCall, activeCall);
                        NumberCallback callback = new NumberCallback(manager, 18, sanitized);
                        command = new FlatMapSingle(firstCall, 5, callback).doOnError(new CallErrorHandler(manager, sanitized, 1));
                    } else if (item instanceof AttTransferAction) {
                        String sanitized = PhoneNumberUtils.sanitize(((AttTransferAction) item).number);
                        Observable activeCall = ((CurrentCallViewModel) currentCallVm).activeCallStream;
                        Single firstCall = RxOutlines.firstOrError(activeCall, activeCall);
                        CallTask callTask = new CallTask(manager, sanitized, "", 1);
                        id.y0_2 source = new id.y0_2(2, callTask);
                        CallErrorHandler errorHandler = new CallErrorHandler(manager, sanitized, 0);
                        // AttTransferAction: the first active call and the result of the call task
                        // for the sanitized number are zipped into a Pair, which
                        // ConferenceConsumer kind 0 then handles; both Singles must succeed for
                        // the zip to emit.
                        Single zipped = Single.zip(firstCall, new FunctionSingle(source, errorHandler, 1), Combiners.PAIR);
                        ConferenceConsumer consumer = new ConferenceConsumer(manager, 0);
                        FunctionSingle transfer = new FunctionSingle(zipped, consumer, 3);
                        command = new SingleCompletable(5, transfer);
                    } else if (item instanceof ConferenceState2) {
                        Iterable numbers = (Iterable) ((ConferenceState2) item).participants;
                        // ConferenceState2: every participant number is sanitized; an empty
                        // participant list gives the wrapper an empty list.
                        ArrayList<String> sanitizedNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                        for (String number : (Iterable<String>) numbers) {
                            sanitizedNumbers.add(PhoneNumberUtils.sanitize(number));
                        }
                        Observable activeCall = ((CurrentCallViewModel) currentCallVm).activeCallStream;
                        Single firstCall = RxOutlines.firstOrError(activeCall, activeCall);
                        DialerRxWrapper wrapper = new DialerRxWrapper(manager, 15, sanitizedNumbers);
                        FlatMapSingle conference = new FlatMapSingle(firstCall, 5, wrapper);
                        // Kind 0 of this class takes a Throwable, so wrapping the conference start
                        // with it sends failures through the logging and LocalizedException
                        // mapping above.
                        ConferenceActionHandler errorMapper = new ConferenceActionHandler(manager, 0);
                        command = new FlatMapSingle(conference, 3, errorMapper);
                    } else {
                        // Any DialerItem type not handled above throws
                        // NoWhenBranchMatchedException from apply itself, before a command exists.
                        if (!(item instanceof ConferenceCall)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ConferenceCall conferenceCall = (ConferenceCall) item;
                        String sanitized = PhoneNumberUtils.sanitize(conferenceCall.number);
                        Observable activeCall = ((CurrentCallViewModel) currentCallVm).activeCallStream;
                        Single firstCall = RxOutlines.firstOrError(activeCall, activeCall);
                        ConferenceCallback callback = new ConferenceCallback(manager, sanitized, conferenceCall.name, 25);
                        // ConferenceCall: the first active call is passed to ConferenceCallback
                        // with the sanitized number and the item's name; ConferenceConsumer kind 2
                        // runs on failure.
                        command = new FlatMapSingle(firstCall, 5, callback).doOnError(new ConferenceConsumer(manager, 2));
                    }
                }
                // Because onErrorReturn replaces errors, command failures do not reach subscribers
                // as errors; DialerRunnable runs only when the command completes.
                Single result = command.doOnComplete(new DialerRunnable(manager, 1, item)).toSingleDefault(new Pair(item, null));
                LoggingErrorMapper startState = new LoggingErrorMapper(manager, item);
                return result.onErrorReturn(startState);
            }
        }
    }
}
