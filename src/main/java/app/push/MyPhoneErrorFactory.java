/*
 * Turns a failed response acknowledgement from the phone server into a ResponseException that
 * carries a message and an English message. When the account asks for localized errors and the
 * server sent no message text, the error code is looked up in a code-to-resource table built in
 * the constructor. The resource is then formatted with the acknowledgement's parameters, once in
 * the current locale and once in US English. In every other case the server's own text fills both
 * slots. If formatting fails, the failure is reported through Asserts and a generic request-failed
 * text is used instead.
 */
package app.push;

import android.content.Context;
import android.content.res.Configuration;

import l8.d0_2;

import com.telvafen.myphone.ResponseException;
import com.telvafen.myphone.proto.ErrorCodes;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseAcknowledge;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import com.telvafen.util.asserts.Asserts;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class MyPhoneErrorFactory {
    public static final String TAG = "Softdial.".concat("MyPhoneErrorFactory");
    public final Context context;
    /**
     * Maps an error code to a string resource id; toResponseException falls back to
     * status_request_failed for any code not put here.
     */
    public final EnumMap messageIds;
    /**
     * Receives a failure report when a resource string cannot be formatted with the server's
     * parameters.
     */
    public final Asserts asserts;

    public MyPhoneErrorFactory(Context context, Asserts asserts) {
        this.context = context;
        this.asserts = asserts;
        // Keyed by ErrorCodes, so each code has at most one resource; putting a code a second time
        // would replace its earlier entry.
        EnumMap map = new EnumMap<>(ErrorCodes.class);
        map.put(ErrorCodes.ConferenceWithPinDoesNotExist, R.string.conference_with_pin_does_not_exist);
        map.put(ErrorCodes.ConferenceWithPinAlreadyExists, R.string.conference_with_pin_already_exists);
        map.put(ErrorCodes.ConferencePinAndIdDoesNotMatch, R.string.conference_pin_and_id_does_not_match);
        map.put(ErrorCodes.ConferenceAccessDenied, R.string.conference_access_denied);
        map.put(ErrorCodes.ConferenceIsCancelled, R.string.conference_is_cancelled);
        map.put(ErrorCodes.ConferencePinIsReadOnly, R.string.conference_pin_is_read_only);
        map.put(ErrorCodes.ConferenceInvalidPin, R.string.conference_invalid_pin);
        map.put(ErrorCodes.CannotGeneratePin, R.string.cannot_generate_pin);
        map.put(ErrorCodes.FwdProfileDoesNotExist, R.string.fwd_profile_does_not_exist);
        map.put(ErrorCodes.FwdProfileOverrideExpirationRequired, R.string.fwd_profile_override_expiration_required);
        // Success is mapped too, but the lookup only runs for acknowledgements whose success flag
        // is false.
        map.put(ErrorCodes.Success, R.string.success);
        map.put(ErrorCodes.NoSuchRequest, R.string.no_such_request);
        map.put(ErrorCodes.ExceptionOccured, R.string.exception_occurred);
        map.put(ErrorCodes.RequestIsNotSupported, R.string.request_is_not_supported);
        map.put(ErrorCodes.ServerIsBusy, R.string.server_is_busy);
        map.put(ErrorCodes.BridgeNotFound, R.string.bridge_not_found_ack);
        map.put(ErrorCodes.CannotCleanOwnExtension, R.string.cannot_clean_own_extension);
        map.put(ErrorCodes.SetWakeupCallResult, R.string.set_wakeup_call_result);
        map.put(ErrorCodes.ExtensionNotFound, R.string.extension_not_found);
        map.put(ErrorCodes.NoPermission, R.string.no_permission);
        map.put(ErrorCodes.WebMeetingNoEmail, R.string.web_meeting_no_email);
        map.put(ErrorCodes.WebMeetingNoAccess, R.string.web_meeting_no_access);
        map.put(ErrorCodes.WebMeetingInvalidOrganizer, R.string.web_meeting_invalid_organizer);
        map.put(ErrorCodes.WebMeetingInvalidParameters, R.string.web_meeting_invalid_parameters);
        map.put(ErrorCodes.WebMeetingInvalidParticipant, R.string.web_meeting_invalid_participant);
        map.put(ErrorCodes.WebMeetingInvalidPin, R.string.web_meeting_invalid_pin);
        map.put(ErrorCodes.WebMeetingAccessDenied, R.string.web_meeting_access_denied);
        map.put(ErrorCodes.WebMeetingNotFound, R.string.web_meeting_not_found);
        map.put(ErrorCodes.WebMeetingCannotDeleteQM, R.string.web_meeting_cannot_delete_qm);
        map.put(ErrorCodes.WebMeetingPinIsReadonly, R.string.web_meeting_pin_is_readonly);
        map.put(ErrorCodes.WebMeetingNumberToCallIsReadonly, R.string.web_meeting_number_to_call_is_readonly);
        map.put(ErrorCodes.WebMeetingInvalidWmUser, R.string.web_meeting_invalid_wm_user);
        map.put(ErrorCodes.ExtensionEmailRequired, R.string.extension_email_required);
        map.put(ErrorCodes.QueueNumberRequired, R.string.queue_number_required);
        map.put(ErrorCodes.ChatIsDisabled, R.string.chat_is_disabled);
        map.put(ErrorCodes.PersonalContactRequired, R.string.personal_contact_required);
        map.put(ErrorCodes.ContactNotFound, R.string.contact_not_found);
        map.put(ErrorCodes.ContactIsReadonly, R.string.contact_is_readonly);
        map.put(ErrorCodes.ActionIsNotAllowed, R.string.action_is_not_allowed);
        map.put(ErrorCodes.FileNotFound, R.string.file_not_found_ack);
        map.put(ErrorCodes.OwnRecordingsDenied, R.string.own_recordings_denied);
        map.put(ErrorCodes.InvalidValue, R.string.invalid_value);
        map.put(ErrorCodes.InvalidMedia, R.string.invalid_media);
        map.put(ErrorCodes.InvalidOperation, R.string.invalid_operation);
        map.put(ErrorCodes.OperationFailed, R.string.operation_failed_ack);
        map.put(ErrorCodes.StillProcessing, R.string.still_processing);
        messageIds = map;
    }

    /**
     * Returns null when the message has no acknowledgement or the acknowledgement reports success,
     * so callers must check for null before using the result.
     */
    public final ResponseException toResponseException(GenericMessage response, AccountConfig accountConfig) {
        if (response.hasResponseAcknowledge() && !response.getResponseAcknowledge().getSuccess()) {
            ResponseAcknowledge acknowledge = response.getResponseAcknowledge();
            ResponseException exception;
            // Localized text is built only when the account enables it and the server left its
            // message out; whenever the server sends a message, that message is used.
            if (accountConfig.useLocalizedErrors && !acknowledge.hasMessage()) {
                // An invalid-participant error with exactly two parameters gets the longer string
                // that includes them; with any other count it uses its plain entry from
                // messageIds.
                if (acknowledge.getErrorCode() == ErrorCodes.WebMeetingInvalidParticipant &&
                        acknowledge.getParametersCount() == 2) {
                    exception = this.formatException(acknowledge.getErrorCode(),
                            R.string.web_meeting_invalid_participant_with_error,
                            acknowledge.getParametersList());
                } else {
                    // A code that has no entry in the constructor's table gives null here and is
                    // shown as status_request_failed, still formatted with the server's
                    // parameters.
                    Integer id = (Integer) this.messageIds.get(acknowledge.getErrorCode());
                    if (id == null) {
                        id = R.string.status_request_failed;
                    }
                    exception = this.formatException(acknowledge.getErrorCode(), id, acknowledge.getParametersList());
                }
            } else {
                ErrorCodes codes = acknowledge.getErrorCode();
                String message = acknowledge.getMessage();
                // Only one server text exists, so it fills both the localized slot and the English
                // slot.
                String englishMessage = acknowledge.getMessage();
                exception = new ResponseException(codes, message, englishMessage, null);
            }
            return exception;

        } else {
            return null;
        }
    }

    /**
     * Formats the same resource twice with the same parameters: once through the context's current
     * configuration and once through a copy of it set to Locale.US.
     */
    public final ResponseException formatException(ErrorCodes code, int resourceId, d0_2 parameters) {
        Context context = this.context;
        ResponseException exception;
        try {
            String[] params = (String[]) parameters.toArray(new String[0]);
            // Each Arrays.copyOf yields an array holding the same values, so both format calls
            // receive identical arguments.
            Object[] args = Arrays.copyOf(params, params.length);
            Object[] formatArgs = Arrays.copyOf(args, args.length);
            String msg = context.getString(resourceId, Arrays.copyOf(formatArgs, formatArgs.length));
            int defaultErrorCode = LocalizedException.DEFAULT_ERROR_CODE;
            Object[] englishArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            // Same message in US English alongside the localized one
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            // Only the copied Configuration is changed; createConfigurationContext returns a
            // separate context, so the app's own context keeps its locale.
            configuration.setLocale(Locale.US);
            String englishMessage = context.createConfigurationContext(configuration).getResources()
                    .getString(resourceId, Arrays.copyOf(englishArgs, englishArgs.length));
            exception = new ResponseException(code, msg, englishMessage, null);
        } catch (IllegalFormatException formatException) {
            String text = "Couldn't format the error message for " + code;
            this.asserts.assertFailureWithCause(TAG, text, formatException);
            // The fallback is fetched without format arguments and fills both slots in the current
            // locale only.
            String fallback = context.getString(R.string.status_request_failed);
            exception = new ResponseException(code, fallback, fallback, null);
        }

        return exception;
    }
}
