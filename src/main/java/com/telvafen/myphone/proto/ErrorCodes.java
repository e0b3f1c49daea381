/*
 * Maps the integer result codes used in protocol messages to named constants and back. Each
 * constant keeps its code in value, getNumber returns it, and forNumber looks a code up again,
 * returning null for codes with no constant. ErrorCodesVerifier wraps forNumber so a caller can
 * test whether a number is a known code.
 */
package com.telvafen.myphone.proto;

import protobuf.EnumLite;
import protobuf.EnumLiteMap;
import protobuf.EnumVerifier;

public enum ErrorCodes
        implements EnumLite {
    /**
     * Negative codes run from -1 down to -10, so ordinal and number differ: this constant has
     * ordinal 0 but number -1.
     */
    ConferenceWithPinDoesNotExist(-1),
    ConferenceWithPinAlreadyExists(-2),
    ConferencePinAndIdDoesNotMatch(-3),
    ConferenceAccessDenied(-4),
    ConferenceIsCancelled(-5),
    ConferencePinIsReadOnly(-6),
    ConferenceInvalidPin(-7),
    CannotGeneratePin(-8),
    FwdProfileDoesNotExist(-9),
    FwdProfileOverrideExpirationRequired(-10),
    /**
     * The only zero code, yet its ordinal is 10, so stored or compared codes must come from
     * getNumber, not ordinal().
     */
    Success(0),
    NoSuchRequest(1),
    ExceptionOccured(2),
    RequestIsNotSupported(3),
    ServerIsBusy(4),
    BridgeNotFound(5),
    CannotCleanOwnExtension(6),
    SetWakeupCallResult(7),
    ExtensionNotFound(8),
    NoPermission(9),
    /**
     * Codes 10 and 11 are skipped, as are 14 and 15, so forNumber returns null for them.
     */
    WebMeetingNoEmail(12),
    WebMeetingNoAccess(13),
    WebMeetingInvalidOrganizer(16),
    WebMeetingInvalidParameters(17),
    WebMeetingInvalidParticipant(18),
    WebMeetingInvalidPin(19),
    WebMeetingAccessDenied(20),
    WebMeetingNotFound(21),
    WebMeetingCannotDeleteQM(22),
    WebMeetingPinIsReadonly(23),
    WebMeetingNumberToCallIsReadonly(24),
    WebMeetingInvalidWmUser(25),
    /**
     * Codes 26 to 29 are unassigned, so forNumber(27) returns null.
     */
    ExtensionEmailRequired(30),
    QueueNumberRequired(31),
    ChatIsDisabled(32),
    PersonalContactRequired(33),
    RequiredFieldIsEmpty(34),
    ContactNotFound(35),
    ContactIsReadonly(36),
    ActionIsNotAllowed(37),
    FileNotFound(38),
    OwnRecordingsDenied(39),
    InvalidValue(40),
    InvalidMedia(41),
    InvalidOperation(42),
    OperationFailed(43),
    StillProcessing(44);
    private static final EnumLiteMap internalValueMap = new EnumLiteMap() {};
    /**
     * Wire number set once by the constructor; it may be negative.
     */
    private final int value;

    private ErrorCodes(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * The lookup is split over two switches: the first returns for -10 through 9, and any other
     * value falls out of it into the second, whose default yields null. Example: forNumber(-3)
     * returns ConferencePinAndIdDoesNotMatch from the first switch, while forNumber(11) passes
     * through the first and hits default.
     */
    public static ErrorCodes forNumber(int value) {
        switch (value) {
            case -10:
                return FwdProfileOverrideExpirationRequired;
            case -9:
                return FwdProfileDoesNotExist;
            case -8:
                return CannotGeneratePin;
            case -7:
                return ConferenceInvalidPin;
            case -6:
                return ConferencePinIsReadOnly;
            case -5:
                return ConferenceIsCancelled;
            case -4:
                return ConferenceAccessDenied;
            case -3:
                return ConferencePinAndIdDoesNotMatch;
            case -2:
                return ConferenceWithPinAlreadyExists;
            case -1:
                return ConferenceWithPinDoesNotExist;
            case 0:
                return Success;
            case 1:
                return NoSuchRequest;
            case 2:
                return ExceptionOccured;
            case 3:
                return RequestIsNotSupported;
            case 4:
                return ServerIsBusy;
            case 5:
                return BridgeNotFound;
            case 6:
                return CannotCleanOwnExtension;
            case 7:
                return SetWakeupCallResult;
            case 8:
                return ExtensionNotFound;
            case 9:
                return NoPermission;
        }
        switch (value) {
            default:
                return null;
            case 12:
                return WebMeetingNoEmail;
            case 13:
                return WebMeetingNoAccess;
            case 16:
                return WebMeetingInvalidOrganizer;
            case 17:
                return WebMeetingInvalidParameters;
            case 18:
                return WebMeetingInvalidParticipant;
            case 19:
                return WebMeetingInvalidPin;
            case 20:
                return WebMeetingAccessDenied;
            case 21:
                return WebMeetingNotFound;
            case 22:
                return WebMeetingCannotDeleteQM;
            case 23:
                return WebMeetingPinIsReadonly;
            case 24:
                return WebMeetingNumberToCallIsReadonly;
            case 25:
                return WebMeetingInvalidWmUser;
            case 30:
                return ExtensionEmailRequired;
            case 31:
                return QueueNumberRequired;
            case 32:
                return ChatIsDisabled;
            case 33:
                return PersonalContactRequired;
            case 34:
                return RequiredFieldIsEmpty;
            case 35:
                return ContactNotFound;
            case 36:
                return ContactIsReadonly;
            case 37:
                return ActionIsNotAllowed;
            case 38:
                return FileNotFound;
            case 39:
                return OwnRecordingsDenied;
            case 40:
                return InvalidValue;
            case 41:
                return InvalidMedia;
            case 42:
                return InvalidOperation;
            case 43:
                return OperationFailed;
            // This case has no statement, so 44 leaves the switch and reaches the return below;
            // every unlisted value, such as 45 or -11, was already caught by default.
            case 44:
        }
        return StillProcessing;
    }

    public static final class ErrorCodesVerifier implements EnumVerifier {
        public static final EnumVerifier INSTANCE = new ErrorCodesVerifier();

        @Override
        public final boolean isInRange(int value) {
            // True exactly for the cases forNumber lists, e.g. 44, and false for gaps such as 10
            // or anything outside -10..44.
            return ErrorCodes.forNumber(value) != null;
        }
    }
}
