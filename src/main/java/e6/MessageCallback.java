package e6;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide's main-thread handler callbacks as the merged code names them; used only by library-copy
 * cases. Class id 1 is the resource recycler's: message 1 recycles the resource it carries.
 */
public final class MessageCallback implements Handler.Callback {
    public final int classId;
    public final Object owner;

    public MessageCallback(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (classId == 1 && message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
