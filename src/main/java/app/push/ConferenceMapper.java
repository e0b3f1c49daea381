/*
 * One class acts as an RxJava predicate, a one- and two-argument function, and a text provider.
 * The int kind fixed at construction chooses which branch runs, and the named static instances
 * cover every kind from 0 to 31. The predicates test Optional presence, whether an extension has
 * connections, non-empty text, or a CONNECTED state. The single-argument mappers pull fields out
 * of protocol messages, extension info, upsert requests and phone state, or build streams and
 * singles from them. The two-argument form merges a conference list with an optional private
 * conference.
 */
package app.push;

import com.telvafen.myphone.ResponseException;
import com.telvafen.myphone.proto.ErrorCodes;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.myphone.proto.ResponseConversationInfo;
import com.telvafen.sipphone.chats.viewholders.MessageSpanFunction;
import com.telvafen.sipphone.hms.R;

import app.myphone.MyPhoneState;
import app.core2.OptionalMapper;
import app.core2.Profile;
import app.core2.ProfileSettingsReader;
import app.core2.ProfileSnapshotMapper;
import app.core2.TextProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import le.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.session.ConnectionState;
import app.session.ErrorType;
import app.session.MyPhoneError;
import app.session.PbxVersion;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ConferenceMapper implements BiFunction, Function, Predicate, TextProvider {

	/**
	 * Chooses the branch in test and the one-argument apply; the two-argument apply and getText
	 * ignore it.
	 */
	public final int kind;

	public static final ConferenceMapper STATE_TO_EMPTY = new ConferenceMapper(0);

    public static final ConferenceMapper MESSAGE_TO_OPTIONAL = new ConferenceMapper(1);

    public static final ConferenceMapper ERROR_TO_RESULT = new ConferenceMapper(2);

	public static final ConferenceMapper EXTENSION_TO_STAR_NUMBER = new ConferenceMapper(3);

	public static final ConferenceMapper IS_PRESENT = new ConferenceMapper(4);

	public static final ConferenceMapper UNWRAP_UPSERT_REQUEST = new ConferenceMapper(5);

	public static final ConferenceMapper MESSAGE_PAYLOAD = new ConferenceMapper(6);

	public static final ConferenceMapper HAS_VALUE = new ConferenceMapper(7);

	public static final ConferenceMapper UPSERT_REQUEST_INFO = new ConferenceMapper(8);

	public static final ConferenceMapper UPSERT_REQUEST_NUMBER = new ConferenceMapper(9);

	public static final ConferenceMapper EXTENSION_ENTRY = new ConferenceMapper(10);

	public static final ConferenceMapper EXTENSION_CONFIG_KEY = new ConferenceMapper(11);

	public static final ConferenceMapper STATE_TO_COMBINED_SOURCE = new ConferenceMapper(12);

	public static final ConferenceMapper HAS_PRIVATE_FLAG = new ConferenceMapper(13);

	public static final ConferenceMapper EXTENSION_ID = new ConferenceMapper(14);

	public static final ConferenceMapper EXTENSION_FLAG = new ConferenceMapper(15);

	public static final ConferenceMapper EXTENSION_NUMBER_MAP = new ConferenceMapper(16);

	public static final ConferenceMapper OPTIONAL_PROFILE_TO_ORDER = new ConferenceMapper(17);

	public static final ConferenceMapper PAIR_PROFILE_MAP = new ConferenceMapper(18);

	public static final ConferenceMapper NON_EMPTY_STRING = new ConferenceMapper(19);

	public static final ConferenceMapper REVOKED_ACCESS_STATE = new ConferenceMapper(20);

	public static final ConferenceMapper MESSAGE_CONTENT = new ConferenceMapper(21);

	public static final ConferenceMapper CONVERSATION_INFO = new ConferenceMapper(22);

	public static final ConferenceMapper IS_CONNECTED = new ConferenceMapper(23);

	public static final ConferenceMapper STATE_MY_INFO = new ConferenceMapper(24);

	public static final ConferenceMapper EXTENSION_NUMBER = new ConferenceMapper(25);

	public static final ConferenceMapper STATE_MY_INFO_MAP = new ConferenceMapper(26);

	public static final ConferenceMapper STATE_CHANGES = new ConferenceMapper(27);

	public static final ConferenceMapper CONFERENCE_ADD_ENTRY = new ConferenceMapper(28);

	public static final ConferenceMapper CONFERENCE_REMOVE_ENTRY = new ConferenceMapper(29);

	public static final ConferenceMapper INITIAL_STATE = new ConferenceMapper(30);

	public static final ConferenceMapper UNREAD_COUNT = new ConferenceMapper(31);

	/**
	 * These aliases are the same objects as kinds 17 and 18, not copies, so they behave exactly
	 * like OPTIONAL_PROFILE_TO_ORDER and PAIR_PROFILE_MAP.
	 */
	public static final ConferenceMapper PROFILE_MAPPER = OPTIONAL_PROFILE_TO_ORDER;

	public static final ConferenceMapper PROFILE_KEY = PAIR_PROFILE_MAP;

	@Override
	public boolean test(Object input) {
        // Any kind not listed below, such as IS_CONNECTED, falls to the connection-state check.
        // Handing those kinds anything other than a ConnectionState throws ClassCastException.
        switch(this.kind) {
        case 4: {
            Optional optional = (Optional)input;
            Intrinsics.checkNotNullParameter(optional, "it");
            return optional.isPresent();
        }
        // HAS_VALUE repeats IS_PRESENT's check, so either one passes only non-empty optionals.
        case 7: {
            Optional optional = (Optional)input;
            Intrinsics.checkNotNullParameter(optional, "it");
            return optional.isPresent();
        }
        // Passes only extensions whose connections field is set, as protobuf's has-method reports
        // it.
        case 13: {
            MyExtensionInfo extensionInfo = (MyExtensionInfo)input;
            Intrinsics.checkNotNullParameter(extensionInfo, "it");
            return extensionInfo.hasConnections();
        }
        // Drops zero-length text; a single character, length 1, already passes.
        case 19: {
            String text = (String)input;
            Intrinsics.checkNotNullParameter(text, "it");
            return text.length() > 0;
        }
        default: {
            ConnectionState state = (ConnectionState)input;
            Intrinsics.checkNotNullParameter(state, "state");
            return state == ConnectionState.CONNECTED;
        }
        }
	}

	public ConferenceMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object input) {
		switch(this.kind) {
		// The payload is wrapped only when hasPayload reports it set. An unset payload gives
		// Optional.empty rather than the default instance that getPayload would return.
		case 1: {
			GenericMessage message = (GenericMessage)input;
			Intrinsics.checkNotNullParameter(message, "it");
			Optional optional;
			if (message.hasPayload()) {
				optional = Optional.of(message.getPayload());
				Intrinsics.checkNotNullExpressionValue(optional, "of(...)");
			} else {
				optional = Optional.empty();
				Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
			}
			return optional;
		}
		// Meant as an error-resume function. Only a ResponseException whose code is
		// ConferencePinAndIdDoesNotMatch becomes a successful empty Optional. Every other error,
		// including other response codes, is re-emitted unchanged as a failed single.
		case 2: {
			Throwable e = (Throwable)input;
			Intrinsics.checkNotNullParameter(e, "e");
			if (e instanceof ResponseException) {
				ResponseException responseException = (ResponseException)e;
				ErrorCodes codes = ErrorCodes.ConferencePinAndIdDoesNotMatch;
				if (responseException.errorCode == codes) {
					return io.reactivex.rxjava3.core.Single.just(Optional.empty());
				}
			}
			return io.reactivex.rxjava3.core.Single.error(e);
		}
		// Prefixes the extension number with a star, e.g. "101" becomes "*101"; an empty number
		// gives just "*".
		case 3: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "myInfo");
			String number = info.getNumber();
			Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
			return "*".concat(number);
		}
		// Calls get without checking, so this must follow IS_PRESENT or HAS_VALUE in the chain. An
		// empty Optional throws NoSuchElementException, and a value of another type fails the
		// cast.
		case 5: {
			Optional optional = (Optional)input;
			Intrinsics.checkNotNullParameter(optional, "it");
			return (RequestUpsertScheduledConference)optional.get();
		}
		case 6: {
			GenericMessage message = (GenericMessage)input;
			Intrinsics.checkNotNullParameter(message, "it");
			return message.getPayload();
		}
		// Reads the id from the nested info message; when info is unset, protobuf's default
		// instance supplies the default id.
		case 8: {
			RequestUpsertScheduledConference conference = (RequestUpsertScheduledConference)input;
			Intrinsics.checkNotNullParameter(conference, "it");
			return conference.getInfo().getId();
		}
		case 9: {
			RequestUpsertScheduledConference conference = (RequestUpsertScheduledConference)input;
			Intrinsics.checkNotNullParameter(conference, "it");
			return conference.getNumber();
		}
		case 11: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "info");
			return info.getSettings().getKey();
		}
		// Builds a stream that emits whenever the extension info's settings key or the state's
		// changes subject emits, once both have emitted at least once. Each pair of latest values
		// is combined by pd.a_2.c.
		case 12: {
			MyPhoneState state = (MyPhoneState)input;
			Intrinsics.checkNotNullParameter(state, "it");
			ConferenceMapper keyMapper = ConferenceMapper.EXTENSION_CONFIG_KEY;
			Observable keys = state.extensionInfoSubject.map(keyMapper);
			io.reactivex.rxjava3.subjects.BehaviorSubject changes = state.changes;
			Intrinsics.checkNotNullParameter(changes, "source2");
			return Observable.combineLatest(keys, changes, pd.a_2.c);
		}
		// Returns the connection items list held by the extension info.
		case 14: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "it");
			return info.getConnections().getItemsList();
		}
		case 15: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "it");
			return info.getFlag();
		}
		case 16: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "it");
			return info.getNumber();
		}
		// With a profile present, the PBX version comes from a single built on that profile's
		// settings reader; without one it is PbxVersion.UNKNOWN. Either way the version is then
		// mapped by an OptionalMapper holding the original optional.
		case 17: {
			Optional profileOpt = (Optional)input;
			Intrinsics.checkNotNullParameter(profileOpt, "profileOpt");
			io.reactivex.rxjava3.core.Single single;
			if (profileOpt.isPresent()) {
				Profile profile = (Profile)profileOpt.get();
				ProfileSettingsReader reader = new ProfileSettingsReader(profile, 1);
				single = new id.y0_2(4, reader);
			} else {
				single = io.reactivex.rxjava3.core.Single.just(PbxVersion.UNKNOWN);
			}
			return single.map(new OptionalMapper(3, profileOpt));
		}
		// The pair is read as an optional profile and a version. An empty profile stays empty
		// because Optional.map skips the function, and a present one is mapped through a snapshot
		// mapper built on the version.
		case 18: {
			Pair pair = (Pair)input;
			Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
			Optional profileOpt = (Optional)pair.getFirst();
			PbxVersion version = (PbxVersion)pair.getSecond();
			ProfileSnapshotMapper mapper = new ProfileSnapshotMapper(version, 1);
			return profileOpt.map(new MessageSpanFunction(6, mapper));
		}
		// Apart from the null check the string is ignored; every input yields a revoked-access
		// error that uses the revoked-auth text resource.
		case 20:
			Intrinsics.checkNotNullParameter((String)input, "it");
			return new MyPhoneError(ErrorType.REVOKED_ACCESS, R.string.error_myphone_revoked_auth, null, 4);
		case 21: {
			GenericMessage message = (GenericMessage)input;
			Intrinsics.checkNotNullParameter(message, "it");
			return message.getContent();
		}
		// Either a null info or a null conversation gives Optional.empty instead of null.
		case 22: {
			GenericMessage message = (GenericMessage)input;
			Intrinsics.checkNotNullParameter(message, "response");
			ResponseConversationInfo info = message.getConversationInfo();
			return Optional.ofNullable(info != null ? info.getConversation() : null);
		}
		// Same comparison as the default predicate, but returned as a Boolean value for use in
		// map.
		case 23: {
			ConnectionState state = (ConnectionState)input;
			Intrinsics.checkNotNullParameter(state, "state");
			return state == ConnectionState.CONNECTED;
		}
		// STATE_MY_INFO and STATE_MY_INFO_MAP both return the state's extension-info subject
		// itself, not a value taken from it.
		case 24: {
			MyPhoneState state = (MyPhoneState)input;
			Intrinsics.checkNotNullParameter(state, "state");
			return state.extensionInfoSubject;
		}
		case 25: {
			MyExtensionInfo info = (MyExtensionInfo)input;
			Intrinsics.checkNotNullParameter(info, "it");
			return info.getNumber();
		}
		case 26: {
			MyPhoneState state = (MyPhoneState)input;
			Intrinsics.checkNotNullParameter(state, "it");
			return state.extensionInfoSubject;
		}
		// Returns the state's changes subject itself, so a caller can switch to that stream.
		case 27: {
			MyPhoneState state = (MyPhoneState)input;
			Intrinsics.checkNotNullParameter(state, "it");
			return state.changes;
		}
		case 31: {
			GenericMessage message = (GenericMessage)input;
			Intrinsics.checkNotNullParameter(message, "it");
			return message.getUnreadMessagesCount();
		}
		// Kinds without their own case, such as STATE_TO_EMPTY, cast the input to ConnectionState
		// and map it to Unit, which turns each state into a bare signal.
		default:
			Intrinsics.checkNotNullParameter((ConnectionState)input, "it");
			return Unit.INSTANCE;
		}
	}

	@Override
	public Object apply(Object first, Object second) {
		List conferences = (List)first;
		Optional privateConf = (Optional)second;
		Intrinsics.checkNotNullParameter(conferences, "conferences");
		Intrinsics.checkNotNullParameter(privateConf, "privateConf");
		if (privateConf.isPresent()) {
			Collection collection = (Collection)conferences;
			Object privateConference = privateConf.get();
			Intrinsics.checkNotNullExpressionValue(privateConference, "get(...)");
			conferences = yd.m_2.k0(privateConference, collection);
		}

		return conferences;
	}

	@Override
	public String getText() {
		return "";
	}
}
