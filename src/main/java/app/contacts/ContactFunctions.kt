package app.contacts

/** The contact-list functions under the names app.dispatch4.MultiModeHolder uses. */
object ContactFunctions {
    /** Passes a Boolean update flag through as the filter result. */
    @JvmField
    val isTrue: io.reactivex.rxjava3.functions.Predicate<Any> = PhoneFunctions.IS_TRUE as io.reactivex.rxjava3.functions.Predicate<Any>
}
