package search

/** The phone-number test of the text helpers under the name the participant filter uses. */
object PhoneNumberPatterns {
    val phoneNumberRegex: app.text2.Regex
        get() = app.common.TextUtils2.PHONE_PATTERN
}
