/*
 * Turns a scroll event into a paging trigger for the recordings list. It compares the last visible
 * position with the loaded item count minus eight. It emits Unit to request more when the position
 * is at or past that point, or an empty stage otherwise.
 */
package app.recordings

import androidx.recyclerview.widget.LinearLayoutManager
import com.telvafen.sipphone.recordings.RecordingsFragment
import functions.Function2
import app.core2.LogLevel
import maybes.EmptyStage
import reactive.ResultStream

/**
 * Emits once the list is scrolled to within eight items of the loaded end, otherwise completes empty.
 */
class ScrollPagingFunction(val fragment: RecordingsFragment) : Function2 {

    override fun apply(o: Any): Any {
        return (o as Number).toInt().run {
            fragment.run {
                val layoutManager = binding!!.resultsList.layoutManager as LinearLayoutManager
                var lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // With 50 items the threshold is 42, so position 42 emits and 41 does not. With
                // fewer than 8 items the threshold is negative, so even -1 (nothing visible)
                // passes.
                if (lastVisibleItem >= adapter.items.size - 8) {
                    val fragmentLogger = logger
                    val level = LogLevel.Debug
                    if (fragmentLogger.minLevel <= level) {
                        // The increment only makes the logged position one-based.
                        lastVisibleItem++
                        fragmentLogger.output.log(level, logTag, "Scrolled $lastVisibleItem from ${adapter.items.size}")
                    }
                    ResultStream.of(Unit)
                } else EmptyStage.instance
            }
        }
    }
}
