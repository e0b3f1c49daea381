package utils

import app.imaging.Quintuple
import io.reactivex.rxjava3.functions.Function5

object StreamCombiners {
    /** A send trigger with the latest connection, chat, draft and recorded-audio state. */
    @JvmField
    val INPUT_STATE = Function5<Any, Any, Any, Any, Any, Quintuple<Any, Any, Any, Any, Any>> { a, b, c, d, e ->
        Quintuple(a, b, c, d, e)
    }
}
