package layout

import android.util.Size
import android.view.View
import com.telvafen.sipphone.chats.ChatFragment
import com.telvafen.sipphone.chats.messagesModel
import com.telvafen.sipphone.chats.setRootSize

/** The minifier's merged layout listener; the kind picks the owner. 3: the chat screen's root tells the messages model its size. */
class LayoutChangeAdapter(private val kind: Int, private val owner: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            3 -> (owner as ChatFragment).chatViewModel.messagesModel.setRootSize(Size(right - left, bottom - top))
        }
    }
}
