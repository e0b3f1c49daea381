/*
 * Acts as both an RxJava predicate and an RxJava mapping function over a ChatListBinder2. The
 * predicate reports when the chat list has scrolled near its end. The mapping turns a set of ids
 * into the adapter's current items when selfId is 0, and otherwise passes the value to ed.f_2.
 */
package app.chatlist

import androidx.recyclerview.widget.LinearLayoutManager
import app.request.TaskSupplier

class ChatListLoadFunction(
        val binder: ChatListBinder2,
        val selfId: Int
) : io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Predicate<Any> {

    override fun test(lastVisible: Any): Boolean {
        val layoutManager = (binder.view as ChatView).recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleId = layoutManager.findLastVisibleItemPosition()

        // True once the last visible row is within ten of the end, e.g. 50 items with row 40
        // visible gives 40 >= 40; with no visible row the position is -1, so only lists of nine or
        // fewer items pass.
        return lastVisibleId >= binder.adapter.items.size - 10
    }

    override fun apply(value: Any): Any {
        return when (selfId) {
            0 -> {
                val ids = value as Set<Number>
                val adapter = binder.adapter
                // Resolve the ids to the adapter's current items, skipping ids no longer listed
                ids.mapNotNull { number ->
                    val id = number.toInt()
                    // The result keeps the set's iteration order, and each id matches at most its
                    // first item.
                    adapter.items.firstOrNull {
                        ((it as ListItem).getId() as Number).toInt() == id
                    } as ListItem?
                }
            }

            else -> ed.f_2(1, TaskSupplier(binder, 14, value))
        }
    }
}
