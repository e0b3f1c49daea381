/*
 * Bundles many small RxJava operators for the chat list into one class, choosing behaviour by the
 * kind passed to the constructor. The companion exposes one shared instance per kind. The
 * one-argument apply maps values and the one-argument test filters them, while the two-argument
 * forms combine pairs. Most mapping kinds unpack a Pair, Optional, array or store into what the
 * next stage needs.
 */
package app.chatlist

import app.core2.Profile
import app.myphone.MyPhoneState
import java.util.Optional

class ChatListOps(val kind: Int) :
        io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Predicate<Any>, io.reactivex.rxjava3.functions.BiPredicate<Any, Any>, io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any> {

    companion object {
        @JvmField val SELECTED_CHATS = ChatListOps(0)

        @JvmField val NEGATED = ChatListOps(1)

        @JvmField val CHAT_SET = ChatListOps(2)

        @JvmField val UNSELECTED_CHATS = ChatListOps(3)

        @JvmField val OPTIONAL_VALUE = ChatListOps(4)

        @JvmField val CHATS_WITH_SELECTION = ChatListOps(5)

        @JvmField val IS_PRESENT = ChatListOps(6)

        @JvmField val DEFAULT_TRUE = ChatListOps(7)

        @JvmField val CHAT_LIST = ChatListOps(8)

        @JvmField val CHAT_PAGE = ChatListOps(9)

        @JvmField val IDENTITY = ChatListOps(10)

        @JvmField val IS_TRUE = ChatListOps(11)

        @JvmField val PARTICIPANTS = ChatListOps(12)

        @JvmField val HAS_VALUE = ChatListOps(13)

        @JvmField val CHAT_IDENTITY = ChatListOps(14)

        @JvmField val ALWAYS_TRUE = ChatListOps(15)

        @JvmField val UNKNOWN_ID_FILTER = ChatListOps(16)

        @JvmField val IS_EQUAL = ChatListOps(17)
    }

    /**
     * Works the same for every kind as a logical OR, e.g. false and true give true; non-Boolean
     * inputs throw ClassCastException.
     */
    override fun apply(first: Any, second: Any): Any {
        val a = first as Boolean
        val b = second as Boolean
        return a || b
    }

    override fun apply(value: Any): Any {
        // Kinds 7, 11, 13, 15, 16 and 17 have no mapping here and fall through to true.
        return when (kind) {
            // Delete clicks: the selected ids, for the confirmation dialog.
            0 -> {
                // Only the Pair's second value, the set of chat ids, is passed on; the first is
                // ignored.
                val (_, chats) = value as Pair<*, *>
                chats as Set<Int>
            }

            // Unarchive clicks.
            1 -> {
                val (_, chats) = value as Pair<*, *>
                ArchiveRequest(false, chats as Set<Int>)
            }

            2 -> {
                val (_, chats) = value as Pair<*, *>
                // The !! throws NullPointerException when the Pair's second value is null.
                chats!!
            }

            // Archive clicks.
            3 -> {
                val (_, chats) = value as Pair<*, *>
                ArchiveRequest(true, chats as Set<Int>)
            }

            4 -> {
                val (key, _) = value as Pair<*, *>
                key!!
            }

            // Pairs the incoming list with an empty Int set as the second value.
            5 -> Pair(value as List<*>, emptySet<Int>())

            6 -> (value as Optional<*>).isPresent

            8 -> (value as Array<*>).map { it as ChatItem }

            9 -> {
                val store = value as ChatStore
                // toList copies the store's chats at call time, so later changes to store.chats do
                // not show in the emitted data.
                ChatListData(store.chats.toList(), store.hasUnread)
            }

            10 -> value

            12 -> (value as MyPhoneState).store.countsSubject

            14 -> value

            else -> true
        }
    }

    /**
     * Equal when both Optionals hold Profiles with the same key; two empty Optionals count as
     * equal because both keys become null.
     */
    override fun test(value: Any, other: Any): Boolean {
        val first = value as Optional<*>
        val second = other as Optional<*>
        val firstProfile = (if (first.isPresent) first.get() else null) as Profile?
        val key = firstProfile?.key
        val secondProfile = (if (second.isPresent) second.get() else null) as Profile?
        return key == secondProfile?.key
    }

    override fun test(value: Any): Boolean {
        // Kinds 1 and 2 pass only false, 11 only true and 13 only non-empty Optionals.
        return when (kind) {
            1 -> !(value as Boolean)

            // Chat turned off on the server: the desktop is redrawn without its chat screens.
            2 -> !(value as Boolean)

            11 -> value as Boolean

            13 -> (value as Optional<*>).isPresent

            else -> {
                // Every other kind expects an xd.h_2 and passes it unless its a field is the Int
                // -1; a null or non-Int value of a passes.
                val id = (value as xd.h_2).a as? Int
                id == null || id != -1
            }
        }
    }
}
