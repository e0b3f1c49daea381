/*
 * Carries out a BLF key press as an RxJava consumer, and kind chooses between two behaviours. With
 * kind 0 it receives the current list of call connections. If the list is non-empty and every call
 * in it is ringing, it diverts the first ringing call to the stored number. In any other case it
 * asks the keypad view model to act on the number and name. With any other kind it receives system
 * parameters and checks that the MyPhone account config supports call pickup. It then dials a
 * string built from the PBX pickup code and the extension number, and failures are thrown as
 * exceptions.
 */
package blf;

import app.calls.CallConnection;
import app.calls.CallState2;

import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerManagerImpl;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import dispatch.ActionParams;
import dispatch.KeypadVmImpl;

import helpers.StringUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.push.AccountConfig;

import io.reactivex.rxjava3.functions.Consumer;

import app.session.MyPhoneConnection;

public final class BlfAccept implements Consumer {
    // 0: divert a ringing call or dial the number, otherwise pick up a call from the extension
    public final int kind;
    /**
     * Supplies the logger, keypad view model, MyPhone connection and dialer that both branches
     * use.
     */
    public final BlfService service;
    /**
     * The divert target, the number handed to the keypad, or the extension whose call is picked
     * up.
     */
    public final String number;
    public final String name;

    public BlfAccept(BlfService blfService, String number, String name, int kind) {
        this.kind = kind;
        this.service = blfService;
        this.number = number;
        this.name = name;
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires the input to be a List of CallConnection, and the Kotlin null
                // check throws if it is null.
                List list = (List) t;
                Intrinsics.checkNotNullParameter(list, "calls");
                // An empty list skips the divert test and goes straight to the keypad action
                // below.
                if (!list.isEmpty()) {
                    Iterable iterable = list;
                    // divert only when every call is ringing
                    boolean z = true;
                    // The Collection check only keeps z true for an empty collection, so with a
                    // non-empty list the loop always runs. Any call that is not ringing clears z;
                    // for example, one ringing call plus one active call leads to the keypad path.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (((CallConnection) it.next()).currentState != CallState2.RINGING) {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (z) {
                        // Because z is true only when every element of a non-empty list is
                        // ringing, the first element always matches, and the
                        // NoSuchElementException below is never reached on this path.
                        Iterator it2 = iterable.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            CallConnection call = (CallConnection) it2.next();
                            if (call.currentState == CallState2.RINGING) {
                                Logger logger = this.service.log;
                                String tag = BlfService.TAG;
                                LogLevel level = LogLevel.Debug;
                                // The message is only built and written when the logger's level is
                                // Debug or lower, so the string work is avoided otherwise.
                                if (logger.level.compareTo(level) <= 0) {
                                    String message = ValueUtils.concat("Diverting the call ", call.callData.callId);
                                    logger.sink.write(level, tag, message);
                                }
                                // Returning right after the divert keeps the keypad action below
                                // from also running for the same press.
                                call.divert(this.number);
                                return;
                            }
                        }
                    }
                }
                Logger logger2 = this.service.log;
                String tag2 = BlfService.TAG;
                LogLevel level2 = LogLevel.Debug;
                if (logger2.level.compareTo(level2) <= 0) {
                    String message = ValueUtils.concat("Committing the action using the number ", this.number);
                    logger2.sink.write(level2, tag2, message);
                }
                // The cast requires the service's keypadVm to be a KeypadVmImpl. Emitting
                // ActionParams on actionRequests hands the number, the name and the flag true to
                // whatever subscribes to that stream.
                KeypadVmImpl keypadVm = (KeypadVmImpl) this.service.keypadVm;
                ActionParams params = new ActionParams(this.number, this.name, true);
                keypadVm.actionRequests.onNext(params);
                return;
            }
            default: {
                // Any kind other than 0 requires the input to be ResponseSystemParameters.
                ResponseSystemParameters parameters = (ResponseSystemParameters) t;
                BlfService service = this.service;
                MyPhoneConnection connection = service.user.connection;
                // A missing connection or a missing account config both fall through to the
                // IllegalStateException at the end of this branch.
                if (connection != null) {
                    AccountConfig config = connection.accountConfig;
                    if (config != null) {
                        // Support is checked before the pickup code is read, so an unsupported PBX
                        // fails with UnsupportedOperationException even when a code is configured.
                        if (!config.callPickupSupported) {
                            throw new UnsupportedOperationException("Call Pickup isn't supported on this version of PBX");
                        }
                        String pickupCode = parameters.getPickupCode();
                        // A null pickup code throws at this check, while an empty one is turned
                        // into null just below and ends in the "Pickup code is empty" error.
                        Intrinsics.checkNotNull(pickupCode);
                        Unit result = null;
                        if (pickupCode.length() <= 0) {
                            pickupCode = null;
                        }
                        if (pickupCode != null) {
                            String tag = BlfService.TAG;
                            LogLevel level = LogLevel.Debug;
                            Logger logger = service.log;
                            if (logger.level.compareTo(level) <= 0) {
                                String message = ValueUtils.concat("Stealing a call from ext.", this.number);
                                logger.sink.write(level, tag, message);
                            }
                            // Builds the dial string from the pickup code and the extension number
                            // via StringUtils.concat.
                            String dialString = StringUtils.concat(pickupCode, this.number);
                            ((DialerManagerImpl) service.dialer).dial(dialString, this.name);
                            // result stays null only when the pickup code was empty, and the check
                            // below turns that case into an exception.
                            result = Unit.INSTANCE;
                        }
                        if (result == null) {
                            throw new IllegalStateException("Pickup code is empty");
                        }
                        return;
                    }
                }
                throw new IllegalStateException("Failed to check if call pickup is supported: No MyPhone connection");
            }
        }
    }
}
