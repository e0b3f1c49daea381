package menu;

import android.widget.PopupWindow;

import app.core3.AttachmentUploader;

/** Tells the popup's owner that the popup went away. */
public final class DismissCallback implements PopupWindow.OnDismissListener {
    public final AttachmentUploader owner;

    public DismissCallback(AttachmentUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        this.owner.dismiss();
    }
}
