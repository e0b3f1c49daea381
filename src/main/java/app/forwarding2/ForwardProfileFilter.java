/*
 * Helpers for the forwarding-profile pipeline, chosen by `kind`. Kind 0 passes present Optionals
 * and kind 1 unwraps them. Kind 2 passes non-empty lists. Kind 3 turns a MyExtensionInfo into a
 * Pair of the known forwarding profiles and whether a mobile number is set.
 */
package app.forwarding2;

import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.MyExtensionInfo;

import app.forwarding.ProfileContact;

import kotlin.enums.EnumEntries;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;

import yd.m_2;

public final class ForwardProfileFilter implements Predicate, Function {
    public static final ForwardProfileFilter presentFilter = new ForwardProfileFilter(0);
    public static final ForwardProfileFilter contactExtractor = new ForwardProfileFilter(1);
    public static final ForwardProfileFilter emptyListFilter = new ForwardProfileFilter(2);
    public static final ForwardProfileFilter extensionMapper = new ForwardProfileFilter(3);
    public final int kind;

    public ForwardProfileFilter(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Optional optional = (Optional) obj;
                return optional.get();
            default:
                MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
                String mobileNumber = myExtensionInfo.getMobileNumber();
                // Any non-empty mobile number counts, with no check on its format.
                boolean hasMobileNumber = mobileNumber.length() > 0;
                Iterable itemsList = myExtensionInfo.getMyProfiles().getItemsList();
                ArrayList arrayList = new ArrayList();
                Iterator it = itemsList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ForwardingProfile forwardingProfile = (ForwardingProfile) next;
                    EnumEntries profileList = ProfileContact.contacts;
                    // An empty contact list skips every profile, so the result holds an empty
                    // list.
                    if (profileList != null && profileList.isEmpty()) {
                        continue;
                    }
                    // keep the profile if any known entry matches its name
                    Iterator it2 = profileList.iterator();
                    // The match compares the contact's number with the profile's number, ignoring
                    // case, and `break` stops a profile from being added twice when several
                    // contacts match. For example, with contacts "available" and "away", the
                    // profiles "Available" and "DND" and an empty mobile number, the result is
                    // Pair([Available], false).
                    while (it2.hasNext()) {
                        if (((ProfileContact) it2.next()).number.equalsIgnoreCase(forwardingProfile.getNumber())) {
                            arrayList.add(next);
                            break;
                        }
                    }
                }
                List list = m_2.u0(arrayList);
                return new Pair(list, hasMobileNumber);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                return optional.isPresent();
            default:
                List list = (List) obj;
                // Used as the emptyListFilter in ForwardProfileMapper, where it drops a refresh
                // that found no profiles.
                return list.size() > 0;
        }
    }
}
