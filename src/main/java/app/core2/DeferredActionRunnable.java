/*
 * Runs one of four side effects, chosen by kind, against a stored target object and integer when
 * this RxJava Action's run() is called. The four are a fragment toast, cancelling a service
 * notification, logging a chat deletion, or handing the integer to a notification coordinator.
 */
package app.core2;

import app.chat.ChatPresenter2;
import app.notification.NotificationCoordinator;
import app.imaging.UiUtils;
import com.telvafen.myphone.ChatReplyWorker;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SipService;
import com.telvafen.sipphone.chats.ChatFragment;

public final class DeferredActionRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order target, value, kind, so a caller must pass the selector last.
     */
    public DeferredActionRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int value;

        Object target;
        switch (this.kind) {
            case 0:
                target = this.target;
                value = this.value;
                ChatFragment chatFragment = (ChatFragment) target;
                UiUtils.showFragmentToast(chatFragment, value);
                return;
            case 1:
                value = this.value;
                String str = SipService.TAG;
                SipService sipService = (SipService) this.target;

                sipService.cancelCustomNotification(value);
                return;
            case 2:
                target = this.target;
                value = this.value;
                ChatPresenter2 chatPresenter2 = (ChatPresenter2) target;
                LogLevel level = LogLevel.Info;
                Logger withTag = chatPresenter2.log;
                // Enum compareTo orders by declaration, so the message is built and logged only
                // when the logger's threshold is declared at or before Info.
                if (withTag.level.compareTo(level) <= 0) {
                    String message = CommonUtils.appendAndBuild(new StringBuilder("chat "), value, " deleted");
                    withTag.compositeSink.log(level, ChatPresenter2.TAG, message);
                }
                return;

            // Any kind other than 0, 1 or 2 lands here, so the target must then be a
            // NotificationCoordinator or the cast throws ClassCastException.
            default:
                value = this.value;
                String str2 = ChatReplyWorker.tag2;
                ((NotificationCoordinator) this.target).handle(value);
                return;
        }
    }
}
