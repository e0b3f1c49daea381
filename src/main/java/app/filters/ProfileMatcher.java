/*
 * RxJava predicate that lets through only the phone states whose profile is a Profile with the key
 * given at construction.
 */
package app.filters;

import app.core2.Profile;
import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.functions.Predicate;

/** Passes the connection state of the profile with the given key. */
public final class ProfileMatcher implements Predicate {
    public final String profileKey;
    public final String messageId;

    public ProfileMatcher(String profileKey, String messageId) {
        this.profileKey = profileKey;
        this.messageId = messageId;
    }

    @Override
    public final boolean test(Object value) {
        MyPhoneState state = (MyPhoneState) value;
        // A null profile, or one of another type, fails the instanceof check and is dropped before
        // any key comparison.
        return state.profile instanceof Profile && ((Profile) state.profile).key.equals(profileKey);
    }
}
