/*
 * Bundles several small RxJava operators into one class whose integer name picks the behaviour
 * that apply runs for single values. The shared instances are built once in the companion and used
 * directly. Single-value mapping branches on name. Pairwise list merging and pairwise equality
 * ignore name entirely.
 */
package app.callnotification

import android.util.Log
import app.call.CallData
import app.call.VideoState
import app.calls.CallState2
import app.contacts.ContactsResponse
import app.core2.AppLog
import app.core2.LogLevel
import app.imaging.Quintuple
import timezone.AccessTokenExpiry
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Shared implementation of several stream operators; [name] selects which one an instance performs.
 */
class Mapper<T : Any, R : Any> constructor(@JvmField val name: Int) : Function<T, R>,
    BiFunction<List<T>, List<T>, List<T>>, BiPredicate<T, T> {
    /**
     * arrayToList and flattenArray both fall through to the else branch of apply, so they behave
     * identically.
     */
    companion object {
        @JvmField
        val extractValue = Mapper<Any, Any>(0)
        @JvmField
        val arrayToList = Mapper<Array<Any?>, List<Any>>(1)
        @JvmField
        val shouldStart = Mapper<Pair<AppState, Boolean>, Boolean>(2)
        @JvmField
        val throwableToFalse = Mapper<Throwable, Boolean>(3)
        @JvmField
        val extractFlag = Mapper<VideoState, Boolean>(4)
        @JvmField
        val combine = Mapper<Quintuple<CallData, CallState2, Optional<AccessTokenExpiry>, Boolean, Boolean>, CallStateData>(
            5
        )
        @JvmField
        val flattenArray = Mapper<Array<Any?>, List<Any>>(6)
    }

    override fun apply(t: T): R {
        when (name) {
            0 ->  return (t as ContactsResponse).contacts as R
            2 -> {
                val pair = t as Pair<AppState, Boolean>
                val appState = pair.first
                val keepAlive = pair.second
                // Foreground always starts; a background state starts only with keepAlive true,
                // e.g. (BACKGROUND, false) gives false.
                val start = appState == AppState.FOREGROUND || keepAlive
                // Debug log through the app logger, or straight to logcat when none is installed
                val level = LogLevel.Debug
                // The global minimum level is checked before the installed logger's own level, so
                // both must allow Debug.
                if (AppLog.minLevel <= level) {
                    val logger = AppLog.logger
                    if (logger != null) {
                        if (logger.level <= level) {
                            logger.sink.log(level, SipServiceController.TAG, "appState=$appState, keepAlive=$keepAlive, start=$start")
                        }
                    } else {
                        Log.println(Log.DEBUG, SipServiceController.TAG, "appState=$appState, keepAlive=$keepAlive, start=$start")
                    }
                }
                return start as R
            }
            // The throwable's content is ignored; every error maps to false.
            3 ->  return false as R
            4 ->  return (t as VideoState).videoOutStarted as R
            5 -> {
                // Component order must match the Quintuple layout; an empty expiry Optional
                // becomes null in CallStateData.
                val (callData, callState, accessTokenExpiry, videoOutStarted, videoInStarted) = t as Quintuple<CallData, CallState2, Optional<AccessTokenExpiry>, Boolean, Boolean>
                val callStateData = CallStateData(
                    callData,
                    callState,
                    accessTokenExpiry.orElse(null),
                    videoOutStarted,
                    videoInStarted,
                )
                return callStateData as R
            }
            else ->  return (t as Array<T>).asList().map { it!! } as R
        }
    }

    /**
     * Remote items come first, then local ones, with duplicates kept.
     */
    override fun apply(remote: List<T>, local: List<T>): List<T> {
        return remote + local
    }

    /**
     * Only the info fields decide equality; a non-DebounceInput argument throws
     * ClassCastException.
     */
    override fun test(input1: T, input2: T): Boolean {
        input1 as DebounceInput
        input2 as DebounceInput
        return input1.info == input2.info
    }
}
