/*
 * Rx Function that, for kind 0, turns a CallHistoryResult into a CallHistoryPresentation with one
 * CallHistoryPresentationItem per CallHistoryItem, in the same order. Each entry gets a display
 * name from its name, voicemail flag and party number. It also gets a via line from a localized
 * prefix and the via party's name and number, a direction icon, and a call time joined from start
 * time and duration. The remaining fields copy across unchanged. owner supplies the Android
 * context used for the localized prefix.
 */
package app.callhistory;

import com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl;
import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;
import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import kotlin.Unit;
import yd.CollectionsKt;

/**
 * kind 0 maps a CallHistoryResult to a CallHistoryPresentation. Any other kind took Unit and
 * loaded from a history source that no file holds.
 */
public final class CallHistoryMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * Fixed at construction; apply switches on it for every call.
     */
    public final int kind;
    public final CallHistoryDependenciesImpl owner;

    public CallHistoryMapper(CallHistoryDependenciesImpl callHistoryDependenciesImpl, int kind) {
        this.kind = kind;
        this.owner = callHistoryDependenciesImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CallHistoryResult callHistoryResult = (CallHistoryResult) obj;
                    Intrinsics.checkNotNullParameter(callHistoryResult, "result");
                    List<CallHistoryItem> items = callHistoryResult.items;
                    // The size passed is only an initial capacity; the list still grows as items
                    // are added.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (CallHistoryItem callHistoryItem : items) {
                        String displayName = callHistoryItem.name;
                        // After this step a voicemail entry always has a non-empty display name,
                        // so the partyNumber fallback below never applies to it.
                        if (callHistoryItem.isVoicemail) {
                            displayName = displayName.concat(" -> VM");
                        }
                        // Example: name "Ann", a voicemail entry and partyNumber "101" give "Ann
                        // -> VM", then "Ann -> VM 101" when ue.i.X returns false for those two
                        // strings. An empty name on a non-voicemail entry becomes "101" alone.
                        if (displayName.length() == 0) {
                            displayName = callHistoryItem.partyNumber;
                        } else if (!ue.i.X(displayName, callHistoryItem.partyNumber, false)) {
                            displayName = StringUtils.concatThree(displayName, " ", callHistoryItem.partyNumber);
                        }
                        String viaDisplayName = callHistoryItem.viaPartyName;
                        // An empty via party name leaves the via line empty, and partyViaNumber is
                        // then ignored even if it is set.
                        if (viaDisplayName.length() > 0) {
                            viaDisplayName = StringUtils.concatThree(this.owner.context.getString(R.string.call_history_via), " ", viaDisplayName);
                            // partyViaNumber is read only when a via name exists, and its length()
                            // call requires it to be non-null then. The ue.i.X check runs on the
                            // already prefixed string.
                            if (callHistoryItem.partyViaNumber.length() > 0 && !ue.i.X(viaDisplayName, callHistoryItem.partyViaNumber, false)) {
                                viaDisplayName = StringUtils.concatThree(viaDisplayName, " ", callHistoryItem.partyViaNumber);
                            }
                        }
                        int iconRes;
                        // Ordinals 0 and 3 share the outgoing icon. Any ordinal above 3 throws
                        // NoWhenBranchMatchedException out of apply, so no presentation is
                        // returned for the whole result. A null type throws NullPointerException
                        // here.
                        switch (callHistoryItem.type.ordinal()) {
                            case 1:
                                iconRes = R.drawable.ic_missed;
                                break;
                            case 2:
                                iconRes = R.drawable.ic_incoming;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                            case 3:
                                iconRes = R.drawable.ic_outgoing;
                                break;
                            case 0:
                                iconRes = R.drawable.ic_outgoing;
                                break;
                        }
                        String callTime = callHistoryItem.startTime;
                        String duration = callHistoryItem.duration;
                        // Example: startTime "09:15" with duration "3:20" gives "09:15, 3:20"; a
                        // null duration leaves "09:15".
                        if (duration != null) {
                            callTime = StringUtils.concatThree(callTime, ", ", duration);
                        }
                        // isVoicemail, startTime, duration, name, viaPartyName and partyViaNumber
                        // are not passed on as fields. They survive only inside displayName,
                        // viaDisplayName and callTime.
                        Object presentationItem = new CallHistoryPresentationItem(
                                callHistoryItem.id,
                                displayName,
                                viaDisplayName,
                                callHistoryItem.partyNumber,
                                callHistoryItem.extension,
                                callHistoryItem.bridgeNumber,
                                callTime,
                                iconRes,
                                callHistoryItem.pictureUrl,
                                callHistoryItem.initials,
                                callHistoryItem.mobile,
                                callHistoryItem.email,
                                callHistoryItem.chatAddress,
                                callHistoryItem.smsNumber,
                                callHistoryItem.vmailNumber,
                                callHistoryItem.canBeCalled,
                                callHistoryItem.editBeforeCall,
                                callHistoryItem.canAddToPhonebook,
                                callHistoryItem.qualityReport,
                                callHistoryItem.canRequestQuality);
                        arrayList.add(presentationItem);
                    }
                    // Passed through unchanged from the result.
                    boolean allLoaded = callHistoryResult.isAllLoaded;
                    return new CallHistoryPresentation(arrayList, allLoaded);
                }
            default:
                // Input that is not Unit fails the cast first; otherwise this branch ends in the
                // exception below.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // No caller builds another kind, and the history source it loaded is in no file.
                throw new NoWhenBranchMatchedException();
        }
    }
}
