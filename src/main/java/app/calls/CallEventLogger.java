/*
 * Implements one RxJava Consumer whose behaviour is picked by the integer kind given at
 * construction, so a single class serves many CallConnection stream subscriptions. Most kinds only
 * write the received value to the owner's logger under CallConnection.TAG, and each write sits
 * behind a level check so the message text is built only when it will be written. Three kinds also
 * act on the owner: kind 8 records the latest call state, kind 1 rewires attendant-transfer
 * merging between calls, and kind 7 pushes a signal into the owner's captureDevices subject. Any
 * kind without its own case, for example 15, is handled as a recording error.
 */
package app.calls;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import logging.LogWriter;
import app.util.ConferenceHashing;

import java.util.Optional;

public final class CallEventLogger implements io.reactivex.rxjava3.functions.Consumer {
    public final CallConnection owner;
    /**
     * Fixed for the life of the instance, so a given instance always runs the same branch.
     */
    public final int kind;

    // kind selects which CallConnection stream callback this instance performs

    public CallEventLogger(CallConnection owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        // Each branch returns right after its work, so no case falls through into the next. The
        // cast at the top of a branch must match the element type of the stream the instance is
        // subscribed to, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    // LogLevel is an enum, so compareTo orders by declaration. The message is
                    // written only when the logger's configured level is declared at or before
                    // Verbose; otherwise the concatenation is skipped entirely.
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "canConvertToConferenceStream - " + booleanValue);
                    }
                    return;
                }
            case 12:
                {
                    boolean booleanValue = (Boolean) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "isRecordingActive - " + booleanValue);
                    }
                    return;
                }
            case 9:
                {
                    Throwable e = (Throwable) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel error = LogLevel.Error;
                    if (logger.level.compareTo(error) <= 0) {
                        // Passes true as the last formatter argument, where the default branch
                        // passes false; these are the only two branches that format a throwable.
                        logger.compositeSink.write(error, tag, ExceptionFormatter.format(e, "call state stream failed", true));
                    }
                    return;
                }
            case 5:
                {
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "resolved call data - " + o);
                    }
                    return;
                }
            case 8:
                {
                    CallState2 state = (CallState2) o;
                    CallConnection owner = this.owner;
                    Logger logger = owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel debug = LogLevel.Debug;
                    if (logger.level.compareTo(debug) <= 0) {
                        // The uuid is read only when debug output is enabled, so the line names
                        // which connection changed state.
                        String uuid = owner.callData.uuid;
                        logger.compositeSink.write(debug, tag, "call state=" + state + ", call[" + uuid + "]");
                    }
                    // Sits outside the level check, so currentState follows every emission
                    // whatever the logging configuration.
                    owner.currentState = state;
                    return;
                }
            case 1:
                {
                    // The pair carries the previous and the new attendant-transfer partner as
                    // Optionals, and either side may be empty.
                    kotlin.Pair pair = (kotlin.Pair) o;
                    Optional previousOptional = (Optional) pair.getFirst();
                    Optional nextOptional = (Optional) pair.getSecond();
                    CallConnection previous;
                    // The first Optional is null-checked before orElse, so a null element and an
                    // empty one both end up as no previous call.
                    if (previousOptional != null) {
                        previous = (CallConnection) previousOptional.orElse(null);
                    } else {
                        previous = null;
                    }
                    CallConnection next = (CallConnection) ExceptionFormatter.orNull(nextOptional);
                    CallConnection owner = this.owner;
                    LogLevel debug = LogLevel.Debug;
                    Logger logger = owner.logger;
                    int compareTo = logger.level.compareTo(debug);
                    String tag = CallConnection.TAG;
                    LogWriter sink = logger.compositeSink;
                    if (compareTo <= 0) {
                        String thisId = owner.callData.uuid;
                        // Missing partners are passed to the message as null ids instead of being
                        // skipped.
                        String previousId = previous != null ? previous.callData.uuid : null;
                        String nextId = next != null ? next.callData.uuid : null;
                        sink.write(debug, tag,
                                ConferenceHashing.buildMessage("notifyAttendantCall - this=", thisId, ", prev=", previousId, ", new=").append(nextId).toString());
                    }
                    // The old partner is cancelled before the new one is linked. If prev and new
                    // are the same connection, it is first merged with null and then merged with
                    // owner, so it ends up linked. Reversing the order would leave it unlinked.
                    if (previous != null) {
                        LogLevel warning = LogLevel.Warning;
                        if (logger.level.compareTo(warning) <= 0) {
                            sink.write(warning, tag, "    cancel attendant transfer for attendantCall=" + previous.callData.uuid);
                        }
                        previous.mergeWith(null);
                    }
                    if (next != null) {
                        if (logger.level.compareTo(debug) <= 0) {
                            sink.write(debug, tag, "    set a new call for attendant transfer " + next.callData.uuid);
                        }
                        // mergeWith is called on the new partner with this owner as its argument,
                        // in the same way that null is passed to the previous partner to clear it.
                        next.mergeWith(owner);
                    }
                    return;
                }
            case 11:
                {
                    Optional optional = (Optional) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "conf info - " + optional);
                    }
                    return;
                }
            case 13:
                {
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "core call data - " + o);
                    }
                    return;
                }
            case 14:
                {
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "server info stream - " + o);
                    }
                    return;
                }
            case 6:
                {
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "attributes = " + o);
                    }
                    return;
                }
            case 3:
                {
                    ContactAndConfNumber resolved = (ContactAndConfNumber) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        // The contact is unwrapped only inside the level check. When it is absent,
                        // string concatenation renders the name as null, giving name="null".
                        ImmutableContact contact = (ImmutableContact) ExceptionFormatter.orNull(resolved.contact);
                        logger.compositeSink.write(verbose, tag, "finished resolving the contact, name=\""
                                + (contact != null ? contact.getDisplayName() : null) + "\"");
                    }
                    return;
                }
            case 4:
                {
                    Optional optional = (Optional) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        // Same pattern as the contact case, except that the emission itself is the
                        // Optional owner contact.
                        ImmutableContact contact = (ImmutableContact) optional.orElse(null);
                        logger.compositeSink.write(verbose, tag, "finished resolving the conference owner, name=\""
                                + (contact != null ? contact.getDisplayName() : null) + "\"");
                    }
                    return;
                }
            case 10:
                {
                    Optional optional = (Optional) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        logger.compositeSink.write(verbose, tag, "core call state - " + optional);
                    }
                    return;
                }
            case 2:
                {
                    Optional optional = (Optional) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel verbose = LogLevel.Verbose;
                    if (logger.level.compareTo(verbose) <= 0) {
                        // Unlike the other Optional-logging cases, the value is unwrapped first,
                        // so an empty connection logs as local connection - null instead of the
                        // Optional's own text.
                        logger.compositeSink.write(verbose, tag, "local connection - " + optional.orElse(null));
                    }
                    return;
                }
            case 7:
                // The only branch that writes no log line. The emitted value is discarded, and
                // each emission becomes a Unit signal on captureDevices.
                this.owner.captureDevices.onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                {
                    // Catches every kind without its own case and casts to Throwable, so an
                    // instance built with an unlisted kind can only accept throwables.
                    Throwable e = (Throwable) o;
                    Logger logger = this.owner.logger;
                    String tag = CallConnection.TAG;
                    LogLevel error = LogLevel.Error;
                    if (logger.level.compareTo(error) <= 0) {
                        logger.compositeSink.write(error, tag, ExceptionFormatter.format(e, "setRecording error", false));
                    }
                    return;
                }
        }
    }
}
