/*
 * A single class of stateless RxJava callbacks for profile, session and status-bar streams, where
 * the int kind chosen at construction picks the behaviour. The static instances cover kinds 0 to
 * 29 and are shared, and the aliases give some of them the names callers use. The one-argument
 * apply handles mappings, the two-argument apply handles the presence icon and a boolean AND, the
 * five-argument apply ignores kind, and test handles filters. Calling a method with a kind it does
 * not handle falls to that method's default branch.
 */
package app.core2;

import android.content.SharedPreferences;

import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.hms.R;

import app.calls.ConvertFunction;
import app.calls.OngoingCallsState;
import app.request.Response;
import app.callnotification.AppState;
import app.push.PresenceStatus;
import app.myphone.ChatRecipientKindCompanion;
import app.myphone.MyPhoneState;
import app.session.ErrorType;
import app.session.MyPhoneError;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class ProfileFunctions implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function5 {

    public static final ProfileFunctions serverName;
    public static final ProfileFunctions zipSources;
    public static final ProfileFunctions firstSource;
    public static final ProfileFunctions extensionInfo;
    public static final ProfileFunctions visibleDestination;
    public static final ProfileFunctions queueIcon;
    public static final ProfileFunctions statusIcon;
    public static final ProfileFunctions notRevoked;
    public static final ProfileFunctions foregroundCheck;
    public static final ProfileFunctions sourceByKey;
    public static final ProfileFunctions nonEmpty;
    public static final ProfileFunctions sourceByCount;
    public static final ProfileFunctions foregroundState;
    public static final ProfileFunctions sourceReturn;
    public static final ProfileFunctions isActive;
    public static final ProfileFunctions profileActive;
    public static final ProfileFunctions mapProfile;
    public static final ProfileFunctions pairTrue;
    public static final ProfileFunctions profileOrDefault;
    public static final ProfileFunctions differentKeys;
    public static final ProfileFunctions missingFromSecond;
    public static final ProfileFunctions nonEmptyList;
    public static final ProfileFunctions flatProfiles;
    public static final ProfileFunctions profileOrEmpty;
    public static final ProfileFunctions isPresent;
    public static final ProfileFunctions profileObservable;
    public static final ProfileFunctions bSource;
    public static final ProfileFunctions sourceB;
    public static final ProfileFunctions foregroundOnly;
    public static final ProfileFunctions unusedSlot;

    /**
     * Fixed at construction; selects the branch in every method except the five-argument apply.
     */
    public final int kind;

    static {
        // These kind values are the case labels matched below; an instance used through a method
        // that lacks its kind gets that method's default, e.g. kind 8 used with apply returns
        // Unit.
        serverName = new ProfileFunctions(0);
        zipSources = new ProfileFunctions(1);
        firstSource = new ProfileFunctions(2);
        extensionInfo = new ProfileFunctions(3);
        visibleDestination = new ProfileFunctions(4);
        queueIcon = new ProfileFunctions(5);
        statusIcon = new ProfileFunctions(6);
        notRevoked = new ProfileFunctions(7);
        foregroundCheck = new ProfileFunctions(8);
        sourceByKey = new ProfileFunctions(9);
        nonEmpty = new ProfileFunctions(10);
        sourceByCount = new ProfileFunctions(11);
        foregroundState = new ProfileFunctions(12);
        sourceReturn = new ProfileFunctions(13);
        isActive = new ProfileFunctions(14);
        profileActive = new ProfileFunctions(15);
        mapProfile = new ProfileFunctions(16);
        pairTrue = new ProfileFunctions(17);
        profileOrDefault = new ProfileFunctions(18);
        differentKeys = new ProfileFunctions(19);
        missingFromSecond = new ProfileFunctions(20);
        nonEmptyList = new ProfileFunctions(21);
        flatProfiles = new ProfileFunctions(22);
        profileOrEmpty = new ProfileFunctions(23);
        isPresent = new ProfileFunctions(24);
        profileObservable = new ProfileFunctions(25);
        bSource = new ProfileFunctions(26);
        sourceB = new ProfileFunctions(27);
        foregroundOnly = new ProfileFunctions(28);
        unusedSlot = new ProfileFunctions(29);
    }

    // The names ProfileRegistry uses: the key of the profile list, the key of the active profile,
    // and the filter that passes a change of active profile.
    public static final ProfileFunctions PROFILES_SELECTOR = flatProfiles;
    // The key a profile's stream changes by: whether it is active.
    public static final ProfileFunctions stateKey = profileActive;
    public static final ProfileFunctions ACTIVE_SELECTOR = mapProfile;
    public static final ProfileFunctions NAME_SELECTOR = differentKeys;
    // The call-list size, read under this name by the desktop service.
    public static final Mappers callCount = new Mappers(31);
    // The five-value layout combiner and the two-flag AND (queue item shown while connected) take no kind.
    public static final ProfileFunctions layout = unusedSlot, recovering = unusedSlot;
    // The presence icon of the forwarding profile while connected.
    public static final ProfileFunctions queueState = statusIcon;
    // The status-bar streams of CallStatusViewModel: the licence banner follows the licence state
    // and the destination; presence and queues come from the current session.
    public static final ProfileFunctions licenseInfo = visibleDestination, presenceStream = firstSource,
            queueStream = sourceByKey, connectionStream = sourceByCount, statusText = queueIcon;

    public ProfileFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 starts from the empty string, which it returns when the Optional is empty or
        // neither server preference is set.
        String str = "";
        boolean visible = false;
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                Profile profile = (Profile) (optional.isPresent() ? optional.get() : null);
                if (profile != null) {
                    SharedPreferences sharedPreferences = profile.prefs;
                    // A non-empty account.serverExt wins; otherwise account.server is used, e.g.
                    // serverExt "" and server "host" yields "host". A null from either read is
                    // treated as empty.
                    String string = sharedPreferences.getString("account.serverExt", "");
                    if (string == null) {
                        string = "";
                    }
                    if (string.length() == 0) {
                        String string2 = sharedPreferences.getString("account.server", "");
                        if (string2 != null) {
                            str = string2;
                        }
                    } else {
                        return string;
                    }
                }
                return str;
            case 1:
                MyPhoneState myPhoneState = (MyPhoneState) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = myPhoneState.extensionInfoSubject;
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject2 = myPhoneState.systemParamsSubject;
                // combineLatest emits once both subjects hold a value and again whenever either
                // changes; each combination is then mapped through
                // ChatRecipientKindCompanion.MAPPER.
                return Observable.combineLatest(behaviorSubject, behaviorSubject2, pd.a_2.c).map(ChatRecipientKindCompanion.MAPPER);
            case 2:
                MyPhoneState myPhoneState2 = (MyPhoneState) obj;
                return myPhoneState2.extensionInfoSubject;
            case 3:
                MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
                return myExtensionInfo.getContactImage();
            case 4:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                boolean booleanValue = ((Boolean) pair2.getFirst()).booleanValue();
                DestinationInfo contactType2 = (DestinationInfo) pair2.getSecond();
                // Visible only when the flag is true and the screen is none of splash, wizard,
                // wizard permissions, incoming call or video; e.g. true with the dialer gives
                // true, and a false flag gives false for any screen.
                if (booleanValue) {
                    int i = contactType2.destinationId;
                    if (i != R.id.splashFragment) {
                        if (!(i == R.id.wizardFragment || i == R.id.wizardPermissionsFragment || i == R.id.incomingCallActivity || i == R.id.videoFragment)) {
                            visible = true;
                        }
                    }
                }
                return visible;
            case 5:
                MyExtensionInfo myExtensionInfo2 = (MyExtensionInfo) obj;
                return myExtensionInfo2.getQueueStatus() ? R.drawable.ic_queue_on : R.drawable.ic_queue_off;
            case 9:
                MyPhoneState myPhoneState3 = (MyPhoneState) obj;
                return myPhoneState3.forwardingSubject;
            case 10:
                List list = (List) obj;
                // Kind 10 means list non-empty here, but test() gives kind 10 a CharSequence
                // length check, so the same instance maps lists and filters text.
                return !((Collection) list).isEmpty();
            case 11:
                MyPhoneState myPhoneState4 = (MyPhoneState) obj;
                return myPhoneState4.queuesSubject;
            case 13:
                MyPhoneState myPhoneState5 = (MyPhoneState) obj;
                return myPhoneState5.extensionInfoSubject;
            case 15:
                Profile profile2 = (Profile) obj;
                return Boolean.valueOf(profile2.isActive());
            case 16:
                Optional optional2 = (Optional) obj;
                // An empty Optional stays empty; only a present profile is converted by
                // ConvertFunction(1).
                return optional2.map(new ConvertFunction(1));
            case 17:
                Profile profile3 = (Profile) obj;
                return new kotlin.Pair(profile3, Boolean.TRUE);
            case 18:
                Optional optional3 = (Optional) obj;
                // Falls back to the empty string when no profile is present.
                return optional3.isPresent() ? ((Profile) optional3.get()).getUser() : "";
            case 20:
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                List list2 = (List) pair22.getFirst();
                List list3 = (List) pair22.getSecond();
                // The result keeps first-list order and duplicates, and an empty second list keeps
                // every profile, e.g. keys [a, b, c] against [b] give [a, c]. Each profile is
                // checked against the whole second list, so the cost grows with the product of the
                // sizes.
                ArrayList arrayList = new ArrayList();
                // Keep the profiles of the first list whose key is not in the second list
                outer:
                for (Object next : (Iterable) list2) {
                    Profile profile4 = (Profile) next;
                    Collection collection = (Collection) list3;
                    if (!collection.isEmpty()) {
                        Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            if (((Profile) it.next()).getText().equals(profile4.getText())) {
                                continue outer;
                            }
                        }
                    }
                    arrayList.add(next);
                }
                return arrayList;
            case 22:
                List list4 = (List) obj;
                le.h_2.b(list4);
                return te.p_2.c0(te.p_2.W(yd.m_2.U((Iterable) list4), HoldData.MAPPER));
            case 23:
                Optional optional4 = (Optional) obj;
                Profile profile5 = (Profile) (optional4.isPresent() ? optional4.get() : null);
                // A present profile becomes a one-item Maybe; without one, the gd.f_2.a fallback
                // is returned instead of null.
                Object d = profile5 != null ? io.reactivex.rxjava3.core.Maybe.just(profile5) : null;
                if (d == null) {
                    d = gd.f_2.a;
                }
                return d;
            case 24:
                Optional optional5 = (Optional) obj;
                return Boolean.valueOf(optional5.isPresent());
            case 25:
                Optional optional6 = (Optional) obj;
                Profile profile6 = (Profile) (optional6.isPresent() ? optional6.get() : null);
                if (profile6 == null) {
                    // Without a profile only the Optional itself is emitted, and the stream then
                    // completes.
                    return Observable.just(optional6);
                }
                Observable stateUpdates = profile6.visibleState.map(new ValueMapper(0, optional6));
                // concat subscribes to visibleState only after the current Optional has been
                // emitted, so subscribers see the present value first, then each state change
                // mapped with ValueMapper(0, ...).
                return Observable.concat(Observable.just(optional6), stateUpdates);
            case 26:
                Response response = (Response) obj;
                return response.responseBody;
            default:
                // Kinds with no branch here, namely 6, 7, 8, 12, 14, 19, 21, 27, 28 and 29, return
                // kotlin.Unit.
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // i serves as the label index for kind 6 and as the false result of the default branch,
        // where it stays 0.
        int i = 0;
        switch (this.kind) {
            case 6:
                if (((Boolean) obj).booleanValue()) {
                    String name = ((ForwardingProfile) obj2).getProfileName();
                    // Scans the first five labels in order and returns the icon at the same index
                    // for the first label that ue.q_2.P matches against the profile name, so both
                    // arrays need at least five entries. No match, or a false first flag, gives
                    // the not-connected icon.
                    while (i < 5) {
                        if (ue.q_2.P(name, PresenceStatus.labels[i])) {
                            return Integer.valueOf(PresenceStatus.iconIds[i]);
                        }
                        i++;
                    }
                }
                return Integer.valueOf(R.drawable.ic_status_not_connected);
            default:
                // Any kind other than 6 lands here as a plain AND: true and true give true, and
                // any false gives i != 0, which is false.
                if (((Boolean) obj).booleanValue() && ((Boolean) obj2).booleanValue()) {
                    return true;
                }
                return i != 0;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Kind is ignored. The result is true only when the first or third flag is set, the
        // destination is not the wizard, the fourth flag is clear, and the dialer is not showing
        // while a current call is present; e.g. first true, dialer, call present gives false.
        boolean first = ((Boolean) obj).booleanValue();
        DestinationInfo destination = (DestinationInfo) obj2;
        boolean second = ((Boolean) obj3).booleanValue();
        boolean blocked = ((Boolean) obj4).booleanValue();
        Optional currentCallOpt = (Optional) obj5;
        boolean result;
        if (first || second) {
            int i = destination.destinationId;
            result = (i != R.id.dialerFragment || !currentCallOpt.isPresent()) && i != R.id.wizardFragment && !blocked;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 7:
                MyPhoneError myPhoneError = (MyPhoneError) obj;
                // Passes every error except a revoked-access one.
                return myPhoneError.type != ErrorType.REVOKED_ACCESS;
            case 14:
                Profile profile = (Profile) obj;
                return profile.isActive();
            case 19:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Optional optional = (Optional) pair2.getFirst();
                Optional optional2 = (Optional) pair2.getSecond();
                // Absent profiles become null keys, and the pair passes when le.h_2.a does not
                // report the second key as matching the first; a change from no profile to one
                // compares null with that profile's text.
                Profile profile2 = (Profile) (optional2.isPresent() ? optional2.get() : null);
                String text = profile2 != null ? profile2.getText() : null;
                Profile profile3 = (Profile) (optional.isPresent() ? optional.get() : null);
                return !le.h_2.a(text, profile3 != null ? profile3.getText() : null);
            case 10:
                // A sticky error text passes when it is not empty.
                return ((CharSequence) obj).length() > 0;
            case 21:
                List list = (List) obj;
                return !((Collection) list).isEmpty();
            case 27:
                OngoingCallsState ongoingCallsState = (OngoingCallsState) obj;
                // Passes only while an incoming call is ongoing.
                return ongoingCallsState.hasOngoingIncoming;
            // Covers kinds 8, 12, 28 and any other kind not listed, passing only the FOREGROUND
            // app state.
            default:
                return ((AppState) obj) == AppState.FOREGROUND;
        }
    }
}
