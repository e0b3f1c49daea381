/*
 * Applies values from RxJava streams to a storage screen, and the kind given at construction
 * decides how each value is cast and shown. Kinds 0 to 4 set the subtitle text, show or hide a
 * prompt, refill the entity adapter, draw a segmented usage bar, or open a clean-up confirmation
 * dialog, and any other kind shows a result as an error or a toast. One instance handles a single
 * kind, so each stream needs its own observer, and every branch works through the fragment's
 * binding, adapter or child fragment manager.
 */
package app.storage.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import app.imaging.UiUtils
import com.telvafen.sipphone.hms.R
import com.telvafen.sipphone.storage.StorageFragment
import com.telvafen.sipphone.storage.StoredEntity
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment
import dialogs.TwoButtonsDialogFragmentArgs
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

class StorageObserver(
    @JvmField val fragment: StorageFragment,
    @JvmField val kind: Int,
) : Consumer<Any> {

    /**
     * Each cast below is unchecked against kind, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Shows the name
                val text = value as String
                val binding = fragment.binding
                binding.subtitleText.text = text
            }
            1 -> {
                // Shows the prompt and hint when a prompt is present, hides both otherwise
                val optional = value as Optional<*>
                if (optional.isPresent) {
                    val binding = fragment.binding
                    binding.txtPrompt.visibility = View.VISIBLE
                    // The Optional carries a string resource id as a Number, and it is converted
                    // to an Int for setText.
                    val resId = (optional.get() as Number).toInt()
                    binding.txtPrompt.setText(resId)
                    binding.txtHint.visibility = View.VISIBLE
                } else {
                    val binding = fragment.binding
                    binding.txtPrompt.visibility = View.GONE
                    binding.txtHint.visibility = View.GONE
                }
            }
            2 -> {
                // Entity list -> adapter
                val items = value as List<StoredEntity>
                fragment.adapter.items = items
                fragment.adapter.refresh()
            }
            3 -> {
                // Usage bar: one segment per non-empty entity, weighted by its size
                val items = value as List<StoredEntity>
                val binding = fragment.binding
                // Entities of size 0 get no segment.
                val nonEmptyItems = items.filter { it.size > 0L }
                // Only one to three non-empty entities get segments. With zero or more than three,
                // this list is empty and the whole bar is hidden further down.
                val visibleViews: List<View> = when (nonEmptyItems.size) {
                    1 -> listOf(binding.barFull)
                    2 -> listOf(binding.segmentLeft, binding.segmentRight)
                    3 -> listOf(binding.segmentLeft, binding.segmentMid, binding.segmentRight)
                    else -> emptyList()
                }
                // Empty entities add nothing to the total, so the weights sum to 1. For example,
                // sizes 30 and 10 give weights 0.75 and 0.25.
                val totalSize = items.sumOf { it.size }
                for ((index, view) in visibleViews.withIndex()) {
                    view.visibility = View.VISIBLE
                    val color = com.bumptech.glide.c_2.M(nonEmptyItems[index])
                    view.backgroundTintList =
                        ColorStateList.valueOf(m0.b_2.a(view.context, color))
                    // The cast requires each segment to sit inside a LinearLayout.
                    val lp = view.layoutParams as LinearLayout.LayoutParams
                    lp.weight = nonEmptyItems[index].size.toFloat() / totalSize.toFloat()
                }
                val allViews = listOf(binding.barFull, binding.segmentLeft, binding.segmentMid, binding.segmentRight)
                // Hiding the unused views stops segments left over from an earlier, longer list
                // from staying visible.
                val hiddenViews = allViews - visibleViews
                for (view in hiddenViews) {
                    view.visibility = View.GONE
                }
                binding.ltBar.visibility = if (visibleViews.isEmpty()) View.GONE else View.VISIBLE
            }
            4 -> {
                // Show confirm dialog
                val storedEntity = value as StoredEntity
                val dialog = TwoButtonsDialogFragment(true)
                dialog.isCancelable = true
                // The request key, the message resource and the entity are collected in a map and
                // then turned into the dialog's argument bundle.
                val args = hashMapOf<String, Any>("requestKey" to "storage.reqConfirmClean")
                args["message"] = R.string.data_will_be_removed
                args["data"] = storedEntity
                dialog.arguments = TwoButtonsDialogFragmentArgs(args).toBundle()
                dialog.show(fragment.childFragmentManager, "confirmDialog")
            }
            else -> {
                // Any kind outside 0 to 4 expects a StorageResult. A non-null error takes
                // precedence over the message.
                val result = value as StorageResult
                if (result.error != null) {
                    UiUtils.showFragmentError(fragment, result.error, false)
                } else {
                    UiUtils.toastFragmentResource(fragment, result.message)
                }
            }
        }
    }
}
