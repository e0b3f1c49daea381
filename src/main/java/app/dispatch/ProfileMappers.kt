package app.dispatch

import app.core2.Profile

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class ProfileMappers(private val kind: Int) :
    Function<Any, Any>,
    Predicate<Any> {
    override fun apply(t: Any): Any {
        // Kind 0 expects an Array of Profile. Every other kind expects a List, and an empty list
        // yields one empty list instead of a combined stream.
        return when (kind) {
            0 -> (t as Array<*>).map { it as Profile }
            else -> (t as List<*>)
                .map {
                    val profile = it as Profile
                    Observable.concat(Observable.just(profile), profile.state)
                }.let { if (it.isEmpty()) Observable.just(emptyList<Profile>()) else Observable.combineLatest(it, ARRAY_MAPPER) }
        }
    }

    override fun test(t: Any): Boolean {
        // Ignores kind; the value must be a Boolean, or the cast throws ClassCastException.
        return t as Boolean
    }

    // Kind 0 turns a combined array into profiles, kind 1 maps a profile list to a stream, kind 2 filters by the value itself
    companion object {
        @JvmField
        val ARRAY_MAPPER = ProfileMappers(0)

        @JvmField
        val PROFILE_LIST_MAPPER = ProfileMappers(1)

        @JvmField
        val FILTER = ProfileMappers(2)
    }
}
