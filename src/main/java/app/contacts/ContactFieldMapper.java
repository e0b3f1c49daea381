/*
 * Maps contact data to derived values as Kotlin one-argument functions, and the variant fixed at
 * construction chooses the branch in invoke. The static instances each fix one variant from 0 to
 * 10 and pass arity 1 to the Lambda base. Depending on the variant they take a CommunicationInfo,
 * an ImmutableContact, a String or a Character, and any variant above 9 runs the default branch.
 * Instances hold no state beyond the variant, so one instance can be shared by many callers.
 */
package app.contacts;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import app.myphone.GroupMemberRequestParams;

public final class ContactFieldMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public static final ContactFieldMapper NORMALIZED_NUMBER = new ContactFieldMapper(1, 0);
    public static final ContactFieldMapper IS_NOT_EMAIL = new ContactFieldMapper(1, 1);
    public static final ContactFieldMapper TO_ITEM = new ContactFieldMapper(1, 2);
    public static final ContactFieldMapper CONTACT_TYPE = new ContactFieldMapper(1, 3);
    public static final ContactFieldMapper LOOKUP_KEY = new ContactFieldMapper(1, 4);
    public static final ContactFieldMapper FIRST_CHAR = new ContactFieldMapper(1, 5);
    public static final ContactFieldMapper IS_LETTER = new ContactFieldMapper(1, 6);
   public static final ContactFieldMapper IS_EMAIL = new ContactFieldMapper(1, 7);
    public static final ContactFieldMapper VALUE = new ContactFieldMapper(1, 8);


    /**
     * Variant 9 returns getType().isCallable(), a boolean, not a name string.
     */
    public static final ContactFieldMapper TYPE_NAME= new ContactFieldMapper(1, 9);
    /**
     * Variant 10 reaches the default branch and returns getType().isPhone().
     */
    public static final ContactFieldMapper TYPE_LABEL = new ContactFieldMapper(1, 10);

    public ContactFieldMapper(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;

        boolean z = true;
        switch (this.variant) {
            case 0:
                CommunicationInfo p0 = (CommunicationInfo) obj;
                le.h_2.e(p0, "it");
                // Email values pass through unchanged; every other type is stripped of what
                // regexForComparison matches.
                if (p0.getType() == CommunicationType.EMAIL) {
                    str = p0.getValue();
                } else {
                    CommunicationInfo.Companion companion = CommunicationInfo.Companion;
                    String value = p0.getValue();
                    companion.getClass();
                    le.h_2.e(value, "number");
                    // a leading '+' survives the normalization
                    boolean z2 = ue.i.u0(ue.i.B0(value).toString(), '+');
                    String c = CommunicationInfo.regexForComparison.replace(value, "");
                    // z2 is computed from the value before the replace runs, so the '+' is put
                    // back even if the regex removed it; e.g. with z2 true and stripped text
                    // "123", the result is "+123".
                    if (z2) {
                        c = "+".concat(c);
                    }
                    str = c;
                }

                return str;
            case 1:
                CommunicationInfo p02 = (CommunicationInfo) obj;
                le.h_2.e(p02, "it");
                // Any type other than EMAIL, phone types included, yields true; case 7 is the
                // exact inverse.
                if (p02.getType() == CommunicationType.EMAIL) {
                    z = false;
                }
                return z;
            case 2:
                ImmutableContact p03 = (ImmutableContact) obj;
                le.h_2.e(p03, "it");

                return new ContactListItem(p03, null, 6);
            case 3:
                ImmutableContact obj2 = (ImmutableContact) obj;
                le.h_2.e(obj2, "it");
                return obj2.getContactType();
            case 4:
                ImmutableContact p04 = (ImmutableContact) obj;
                le.h_2.e(p04, "contact");
                // Packs the contact's unique identifier, its extension without prefix and its
                // bridge number, in that order, into the request parameters.
                return new GroupMemberRequestParams(p04.getUniqueIdentifier(), p04.getExtensionWithoutPrefix(), p04.getBridgeNumber());
            case 5:
                String p05 = (String) obj;
                le.h_2.e(p05, "it");


                // charAt(0) throws StringIndexOutOfBoundsException for an empty string, so callers
                // must pass at least one character.
                return Character.valueOf(p05.charAt(0));
            case 6:
                // Expects a Character, such as the output of case 5, and reports whether
                // Character.isLetter accepts it.
                return Boolean.valueOf(Character.isLetter(((Character) obj).charValue()));
            case 7:
                CommunicationInfo p06 = (CommunicationInfo) obj;
                le.h_2.e(p06, "it");
                return p06.getType() == CommunicationType.EMAIL;
            case 8:
                CommunicationInfo p07 = (CommunicationInfo) obj;
                le.h_2.e(p07, "it");
                return p07.getValue();
            case 9:
                CommunicationInfo p08 = (CommunicationInfo) obj;
                le.h_2.e(p08, "it");
                return p08.getType().isCallable();
            default:
                CommunicationInfo p09 = (CommunicationInfo) obj;
                le.h_2.e(p09, "it");
                return p09.getType().isPhone();
        }
    }
}
