/*
 * Checks what a user typed as a participant and turns it into a contact lookup, returned as a
 * Single that fails with a localized IllegalArgumentException when the input doesn't fit the kind.
 */
package app.conference;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.dialer.ContactLookupMapper;
import com.telvafen.sipphone.hms.R;

import app.common.TextUtils2;
import app.contacts.ContactListHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantInputValidator {
    public final ContactListHelper contactListHelper;
    public final Hilt_App context;

    public ParticipantInputValidator(Hilt_App context, ContactListHelper contactListHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contactListHelper, "contactListHelper");
        this.context = context;
        this.contactListHelper = contactListHelper;
    }

    /**
     * Order matters: an email-looking value goes to the email lookup when
     * com.bumptech.glide.c_2.j0(kind, 8) is true; otherwise kind 8 accepts only email, so it gets
     * the email error; any other kind must match PHONE_PATTERN, is cleaned with
     * phoneNumberPattern, and the cleaned number is both looked up and handed to the mapper. Bad
     * input comes back as a failed Single rather than an exception.
     */
    public final io.reactivex.rxjava3.core.Single validate(int i, String str) {
        io.reactivex.rxjava3.core.Single lookupByNumber;
        Intrinsics.checkNotNullParameter(str, "value");
        if (TextUtils2.isEmailAddress(str) && com.bumptech.glide.c_2.j0(i, 8)) {
            lookupByNumber = this.contactListHelper.lookupByEmail(str).map(new ContactLookupMapper(19, str, false));
        } else if (i == 8) {
            return io.reactivex.rxjava3.core.Single.error(new IllegalArgumentException(this.context.getString(R.string.please_enter_correct_email)));
        } else {
            if (!TextUtils2.PHONE_PATTERN.matches(str)) {
                return io.reactivex.rxjava3.core.Single.error(new IllegalArgumentException(this.context.getString(R.string.please_enter_correct_email_or_number)));
            }
            String number = phoneNumberPattern.replace(str, "");

            lookupByNumber = this.contactListHelper.lookupByNumber(number).map(new ContactLookupMapper(20, number, false));
        }
        return lookupByNumber;
    }

    /** The name the start-conference screen uses for validate (it calls the validator its add-participants presenter). */
    public final io.reactivex.rxjava3.core.Single lookup(int kind, String value) {
        return validate(kind, value);
    }

    /** The Kotlin companion object; callers read it only to initialise the class (phoneNumberPattern). */
    public static final Object Companion = new Object();

    /**
     * Matches any character other than +, digits, * and #; replacing matches with nothing turns
     * "+1 555-0102" into "+15550102".
     */
    public static final app.text2.Regex phoneNumberPattern = new app.text2.Regex("[^+0-9*#]");
}
