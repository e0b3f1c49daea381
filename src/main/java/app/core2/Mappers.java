/*
 * Shared stateless Rx operators. One class serves as Predicate, one-argument Function, BiFunction
 * and Function3, and each instance carries a kind that the one-argument apply and test switch on.
 * The constants name the instances callers use, and several names alias one instance, so each name
 * reaches both that kind's apply branch and its test branch. A kind without its own branch falls
 * to the default: for apply that reads an Optional profile, and for test it negates a Boolean. The
 * two- and three-argument apply methods ignore kind.
 */
package app.core2;

import app.call.VideoState;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.common.DialogOptions;
import app.common.InputType;
import app.common.TextFieldState;
import app.myphone.ChatRecipientKindCompanion;
import app.myphone.MyPhoneState;
import app.session.ConnectionState;
import app.session.MyPhoneError;
import app.text2.StringsKt;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.hms.R;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import runtime.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.Triple;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class Mappers implements Predicate, Function, BiFunction, Function3 {
    // Selects which mapping or predicate this instance performs.
    public final int kind;

    /**
     * The kind number, not the constant's name, selects the branch. E.g. ITEM_TO_VALUE and
     * LICENSE_READY are distinct objects with the same kind 13, whose only branch is in test.
     */
    public static final Mappers NO_PROFILE_FILTER = new Mappers(0);
    public static final Mappers SILENT_MODE_LABEL = new Mappers(1);
    public static final Mappers PRESENT_OPTIONAL_FILTER = new Mappers(2);
    public static final Mappers ENABLED_LABEL = new Mappers(3);
    public static final Mappers CUSTOM_MESSAGE_TEXT = new Mappers(4);
    public static final Mappers STATE_TO_FORWARDING = new Mappers(5);
    public static final Mappers ALWAYS_TRUE_FILTER = new Mappers(6);
    public static final Mappers FORWARDING_ENABLED_PREDICATE = new Mappers(7);
    public static final Mappers SELECT_BOOLEAN = new Mappers(8);
    public static final Mappers CALL_PRESENT_FILTER = new Mappers(9);
    public static final Mappers RINGING_CHECK = new Mappers(10);
    public static final Mappers NON_EMPTY_LIST_CHECK = new Mappers(11);
    public static final Mappers NOT_NULL_TO_PROFILE = new Mappers(12);
    public static final Mappers ITEM_TO_VALUE = new Mappers(13);
    public static final Mappers VALUE_PREDICATE = new Mappers(14);
    public static final Mappers CALL_TO_MODEL = new Mappers(15);
    public static final Mappers MODEL_TO_STRING = new Mappers(16);
    public static final Mappers FILE_OR_CONTENT_FILTER = new Mappers(17);
    public static final Mappers WIZARD_DESTINATION_FILTER = new Mappers(18);
    public static final Mappers LOG_LEVEL_MAPPER = new Mappers(19);
    public static final Mappers OPTIONAL_PROFILE_TO_TEXT = new Mappers(20);
    public static final Mappers RECORD_SELECTOR = new Mappers(21);
    public static final Mappers ACTIVE_CALL_FILTER = new Mappers(22);
    public static final Mappers DIALOG_TO_ACTION = new Mappers(23);
    public static final Mappers PROFILE_TO_STATUS = new Mappers(24);
    public static final Mappers DESTINATION_TO_STATE = new Mappers(25);
    public static final Mappers CONNECTION_MAPPER = new Mappers(26);
    public static final Mappers CALL_STATE_FILTER = new Mappers(27);
    public static final Mappers NEGATED_BOOLEAN = new Mappers(28);
    public static final Mappers RESULT_PAIR_MAPPER = new Mappers(29);
    // The names the main screen uses.
    public static final Mappers NO_ACTIVE_CALL = NO_PROFILE_FILTER;
    public static final Mappers IDLE_ONLY = CALL_PRESENT_FILTER;
    public static final Mappers IS_PRESENT = NOT_NULL_TO_PROFILE;
    /**
     * Kind 30 has only a test branch, passing a non-empty collection.
     */
    public static final Mappers HAS_CALLS = new Mappers(30);
    // The main screen's "any call" flag (suppress the screen password while calls exist).
    public static final Mappers CALL_COUNT = NON_EMPTY_LIST_CHECK;
    /**
     * Kind 32 unwraps a present Optional in apply.
     */
    public static final Mappers UNWRAP = new Mappers(32);
    public static final Mappers ACTION_BAR_MENU = new Mappers(33);
    public static final Mappers ACTION_BAR_MENU_ITEMS = new Mappers(34);
    public static final Mappers ACTION_BAR_TOGGLE = new Mappers(35);
    public static final Mappers HEADER_VIEW = new Mappers(36);
    // Kind 13 passes a true Boolean: the licence has been accepted.
    public static final Mappers LICENSE_READY = new Mappers(13);
    public static final Mappers KEYBOARD_VISIBLE = new Mappers(37);
    // The drawer's user line: the active profile's user, "" without a profile.
    public static final Mappers profileName = NO_PROFILE_FILTER;
    public static final Mappers profileLabel = new Mappers(38);
    // The server's version notices: the ones to show, and their text.
    public static final Mappers noticeFilter = new Mappers(39), noticeNotification = noticeFilter;
    public static final Mappers alertNotification = new Mappers(40);
    // The forwarding profile's custom message while connected; the call bar's expand flag; the
    // action-bar indicators (Function3).
    public static final Mappers statusIcon = new Mappers(41), callBar = DIALOG_TO_ACTION, dialerState = statusIcon;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        // Shared defaults: the empty string where no text applies, and the 0 that kind 22 returns
        // when the count is hidden.
        String text = "";
        int flag = 0;
        switch (kind) {
            // Picks the exit text when silent mode is on and the enter text when it is off, and
            // passes the current value into the dialog options as well.
            case 1: {
                Boolean enabled = (Boolean) t;
                int messageId = enabled.booleanValue() ? R.string.silent_mode_exit_desc : R.string.silent_mode_enter_desc;
                return new DialogOptions(messageId, 0, R.string.cancel, enabled, 38);
            }
            // Builds a text field prefilled from the forwarding profile's custom message, after
            // StringsKt.B0. A null profile or a null message leaves the field empty.
            case 2: {
                MyPhoneState state = (MyPhoneState) t;
                Intrinsics.checkNotNullParameter(state, "state");
                ForwardingProfile fp = state.forwardingProfile;
                if (fp != null) {
                    String customStatusMessage = fp.getCustomMessage();
                    if (customStatusMessage != null) {
                        String trimmed = StringsKt.B0(customStatusMessage).toString();
                        if (trimmed != null) {
                            text = trimmed;
                        }
                    }
                }
                return new TextFieldState(R.string.fwd_custom_status_message, text, InputType.Text);
            }
            // Returns a stream, not a value: the store's counts subject mapped through the
            // ChatRecipientKindCompanion instance.
            case 3: {
                MyPhoneState state = (MyPhoneState) t;
                Intrinsics.checkNotNullParameter(state, "it");
                ChatRecipientKindCompanion recipientKind = ChatRecipientKindCompanion.INSTANCE;
                return ((BehaviorSubject) state.store.countsSubject).map(recipientKind);
            }
            // Keeps the paired count only for the connection states at ordinals 0 and 2; every
            // other state gives 0. E.g. an ordinal-1 state paired with 5 yields 0.
            case 4: {
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ConnectionState connectionState = (ConnectionState) pair.getFirst();
                Integer second = (Integer) pair.getSecond();
                int ordinal = connectionState.ordinal();
                return ordinal != 0 && ordinal != 2 ? Integer.valueOf(0) : second;
            }
            // Kinds 5, 6 and 8 pick the third, second and first view model of a
            // DialerActionConsumer; kind 7, like kind 36, returns the header's status icon.
            case 5: {
                DialerActionConsumer viewModels = (DialerActionConsumer) t;
                return viewModels.third;
            }
            case 6: {
                DialerActionConsumer viewModels = (DialerActionConsumer) t;
                return viewModels.second;
            }
            case 7: {
                NavHeaderViews viewModels = (NavHeaderViews) t;
                return viewModels.statusIcon;
            }
            case 8: {
                DialerActionConsumer viewModels = (DialerActionConsumer) t;
                return viewModels.first;
            }
            // True only for a non-empty list; e.g. [] gives false.
            case 11: {
                List it = (List) t;
                Intrinsics.checkNotNullParameter(it, "it");
                return !((Collection) it).isEmpty();
            }
            // Kinds 14 and 37 both return the keyboard flag from BottomInsets.
            case 14: {
                return ((BottomInsets) t).isKeyboardShown;
            }
            case 15: {
                VideoState videoState = (VideoState) t;
                Intrinsics.checkNotNullParameter(videoState, "it");
                return videoState.videoInStarted;
            }
            // Kind 18 maps any error to true and kind 20 maps any connection state to false, after
            // a null check, giving a constant flag per event.
            case 18: {
                Intrinsics.checkNotNullParameter((MyPhoneError) t, "it");
                return Boolean.TRUE;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((ConnectionState) t, "it");
                return Boolean.FALSE;
            }
            // Shows the missed-calls count only when the first flag is true. E.g. (true, 3 missed)
            // gives 3 and (false, 3 missed) gives 0.
            case 22: {
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                boolean showUnreadCount = (Boolean) pair.getFirst();
                MyExtensionInfo extensionSettings = (MyExtensionInfo) pair.getSecond();
                return showUnreadCount ? extensionSettings.getMissedCallsCount() : flag;
            }
            // The video screen always expands, whatever the other inputs. Elsewhere the bar
            // expands when any call is ringing or the keyboard is shown; the loop stops at the
            // first ringing call.
            case 23: {
                Triple triple = (Triple) t;
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                DestinationInfo destination = (DestinationInfo) triple.getFirst();
                List calls = (List) triple.getSecond();
                boolean isKeyboardShown = (Boolean) triple.getThird();
                boolean useExpand;
                if (destination.destinationId == R.id.videoFragment) {
                    useExpand = true;
                } else {
                    boolean anyRinging = false;
                    Iterator iterator = calls.iterator();
                    while (iterator.hasNext()) {
                        if (((CallConnection) iterator.next()).currentState == CallState2.RINGING) {
                            anyRinging = true;
                            break;
                        }
                    }
                    useExpand = anyRinging || isKeyboardShown;
                }
                return useExpand;
            }
            // Wraps the badge data in a present Optional, with true as the panel state's flag.
            case 27: {
                CallBadgeData callBadgeData = (CallBadgeData) t;
                Intrinsics.checkNotNullParameter(callBadgeData, "it");
                Optional of = Optional.of(callBadgeData);
                Intrinsics.checkNotNullExpressionValue(of, "of(...)");
                return new TopPanelState(of, true);
            }
            // Always yields an empty panel state. Its flag is false on the wizard and
            // wizard-permissions screens and true on any other destination.
            case 28: {
                DestinationInfo destination = (DestinationInfo) t;
                Intrinsics.checkNotNullParameter(destination, "dest");
                Optional empty = Optional.empty();
                Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
                return !(destination.destinationId == R.id.wizardFragment ||
                        destination.destinationId == R.id.wizardPermissionsFragment)
                        ? new TopPanelState(empty, true) : new TopPanelState(empty, false);
            }
            case 31: {
                // The number of calls in the list.
                return ((List) t).size();
            }
            // Optional.get throws NoSuchElementException when empty, so inputs must already be
            // known present, e.g. filtered by kind 12.
            case 32: {
                return ((Optional) t).get();
            }
            // The queue indicator's image (its icon follows the queue state) and menu item (shown
            // while queues apply), the profile avatar's image and the drawer header's status icon.
            case 33: {
                return (android.widget.ImageView) ((ActionBarItems) t).queueView;
            }
            case 34: {
                return ((ActionBarItems) t).queueIndicatorItem;
            }
            case 35: {
                return (android.widget.ImageView) ((ActionBarItems) t).avatarView;
            }
            case 36: {
                return ((NavHeaderViews) t).statusIcon;
            }
            case 37: {
                return ((BottomInsets) t).isKeyboardShown;
            }
            case 40: {
                // A sticky error is shown as its text.
                return (String) t;
            }
            // Unsupported gets its own text, and every other status maps to the outdated warning.
            // Test kind 39 drops UpToDate before this mapping.
            case 39: {
                // The notice shown for the phone system's version.
                return t == app.session.ServerVersionStatus.Unsupported ? R.string.unsupported_server_version : R.string.outdated_pbx_warning;
            }
            case 38: {
                // The drawer's extension line: the own extension number while a profile is active.
                Pair pair = (Pair) t;
                // A false flag gives the empty string.
                return ((Boolean) pair.getFirst()) ? ((com.telvafen.myphone.proto.MyExtensionInfo) pair.getSecond()).getNumber() : text;
            }
            // Reached by kinds such as 0 that have no branch of their own. An empty Optional gives
            // the empty string; otherwise the result is the profile's user.
            default: {
                Optional profile = (Optional) t;
                Intrinsics.checkNotNullParameter(profile, "profile");
                Profile user = (Profile) (profile.isPresent() ? profile.get() : null);
                return user != null ? user.getUser() : text;
            }
        }
    }

    /**
     * Returns the forwarding profile's custom message only when the flag is true and the message
     * is non-empty, otherwise "". E.g. (false, "Away") gives "". With the flag true, a null
     * message fails the not-null check.
     */
    @Override
    public Object apply(Object t, Object u) {
        boolean rngEnabled = (Boolean) t;
        ForwardingProfile fp = (ForwardingProfile) u;
        Intrinsics.checkNotNullParameter(fp, "fp");

        if (rngEnabled) {
            String message = fp.getCustomMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getCustomMessage(...)");
            if (message.length() > 0) {
                return fp.getCustomMessage();
            }
        }
        return "";
    }

    /**
     * Reorders its inputs: ActionItemsVisibility gets the second argument first, then the first,
     * then the third.
     */
    @Override
    public Object apply(Object t, Object u, Object v) {
        boolean isExtensionChoiceMade = (Boolean) t;
        boolean isCallScheduled = (Boolean) u;
        boolean isCallExist = (Boolean) v;
        return new ActionItemsVisibility(isCallScheduled, isExtensionChoiceMade, isCallExist);
    }

    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            // Kinds 0 and 9 both pass a Pair whose second Optional is empty; the two branches
            // differ only in the label of the null check.
            case 0: {
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                return !((Optional) pair.getSecond()).isPresent();
            }
            case 9: {
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(pair, "p");
                return !((Optional) pair.getSecond()).isPresent();
            }
            // Kinds 10, 13 and 17 pass the Boolean input through; a null input fails on unboxing.
            case 10: {
                return (Boolean) t;
            }
            case 12: {
                Optional it = (Optional) t;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isPresent();
            }
            case 13: {
                return (Boolean) t;
            }
            // Passes only when the two Booleans differ; e.g. (true, true) is dropped and (false,
            // true) passes.
            case 16: {
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                return !Intrinsics.areEqual((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
            }
            case 17: {
                return (Boolean) t;
            }
            case 19: {
                // Only CONNECTING and CONNECTED pass; every other state is rejected.
                ConnectionState connectionState = (ConnectionState) t;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                return connectionState == ConnectionState.CONNECTING ||
                        connectionState == ConnectionState.CONNECTED;
            }
            // Rejects the two wizard destinations, the same ones for which kind 28's apply sets
            // its flag to false.
            case 24: {
                DestinationInfo destination = (DestinationInfo) t;
                Intrinsics.checkNotNullParameter(destination, "dest");
                return !(destination.destinationId == R.id.wizardFragment ||
                        destination.destinationId == R.id.wizardPermissionsFragment);
            }
            case 30: {
                // Passes a call list that is not empty.
                return !((Collection) t).isEmpty();
            }
            case 39: {
                // A phone system that is up to date gives no notice.
                return t != app.session.ServerVersionStatus.UpToDate;
            }
            // Negates a Boolean for every kind without its own test branch, such as 22.
            default: {
                Boolean activeCall = (Boolean) t;
                return !activeCall;
            }
        }
    }
}
