package androidx.navigation.fragment;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambdas over one captured string that the minifier merged; kind picks the lambda: 1 the
 * members of the group with that id in a map of groups (null when absent); 2 the number prefix of
 * the group with that id (null when absent); 4, 6, 7
 * and 8 store the string in a profile's settings (the push token, the access token, its type, the
 * refresh token); 9 keeps every emoji other than the captured one; 10 tells whether a contact has
 * that identity (a deleted contact's key, MultiModeHolder 16); 13 tells whether a local
 * connection is the call with that SIP dialog (Call-ID and from-tag).
 */
public final class k_2 extends Lambda implements Function1 {
    public final String value;
    public final int kind;

    public k_2(String value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1: {
                com.telvafen.myphone.proto.Groups groups = (com.telvafen.myphone.proto.Groups) ((java.util.Map) argument).get(value);
                return groups != null ? groups.getMembers() : null;
            }
            case 2: {
                com.telvafen.myphone.proto.Groups groups = (com.telvafen.myphone.proto.Groups) ((java.util.Map) argument).get(value);
                return groups != null ? groups.getPrefix() : null;
            }
            case 4:
                return put(argument, "account.hmsToken");
            case 6:
                return put(argument, "profile.access_token");
            case 7:
                return put(argument, "profile.access_token_type");
            case 8:
                return put(argument, "profile.refresh_token");
            case 9:
                return !Intrinsics.areEqual(argument, value);
            case 10:
                return ((com.telvafen.sipphone.contacts.ImmutableContact) argument).identityEquals(value);
            case 13:
                return Intrinsics.areEqual(((com.telvafen.myphone.proto.LocalConnection) argument).getSipDialogId(), value);
            default:
                throw new AssertionError(kind);
        }
    }

    private Unit put(Object editor, String key) {
        ((SharedPreferences.Editor) editor).putString(key, value);
        return Unit.INSTANCE;
    }
}
