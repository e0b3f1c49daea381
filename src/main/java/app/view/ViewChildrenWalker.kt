/*
 * Lazily yields the view itself and, for a ViewGroup, only its direct children, not deeper
 * descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewChildrenWalker(private val view: View) {

    fun walk(): Sequence<View> {
        return sequence {
            yield(view)
            if (view is ViewGroup) {
                yieldAll(view.children)
            }
        }
    }
}
