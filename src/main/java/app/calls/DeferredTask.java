/*
 * Action whose run behaviour is chosen by the kind number given at construction. Kind 1 throws
 * IllegalArgumentException, kinds 4 and 5 each log one fixed Info message, and every other kind
 * only reads a tag constant and returns. Both logging branches first test the global level in
 * LoggerHolder. They then write through the shared Logger if one is set and fall back to
 * android.util.Log otherwise.
 */
package app.calls;

import android.util.Log;

import app.calls3.RawRequestManager;
import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.chatlist.ChatListPresenter;
import app.notification.NotificationCoordinator;
import app.provisioning.StartupProvisioningController;
import com.telvafen.sipphone.Logger;
import com.telvafen.telephony.EventsReceiver;

public final class DeferredTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    private void doNothing() {
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Kind 1 treats completion as an error, so running it raises this exception with
                // its message.
                throw new IllegalArgumentException("Must be never completed/disposed or emit errors");
            case 3: {
                String tag = NotificationCoordinator.TAG;
                break;
            }
            case 2: {
                break;
            }
            case 0: {
                String tag = EventsReceiver.TAG;
                break;
            }
            case 4: {
                Logger logger = LoggerHolder.logger;
                LogLevel level = LogLevel.Info;
                // Two gates apply: the global LoggerHolder.level, then the Logger's own level.
                // With no Logger set, the message goes to the platform log at priority 4,
                // Log.INFO.
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    String TAG = ChatListPresenter.TAG;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.compositeSink.write(level, TAG, "chats deleted");
                        }
                    } else {
                        Log.println(4, TAG, "chats deleted");
                    }
                }
                break;
            }
            case 5: {
                Logger logger = LoggerHolder.logger;
                String tag = StartupProvisioningController.LOG_TAG;
                LogLevel level = LogLevel.Info;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.compositeSink.write(level, tag, "start-up re-provision finished");
                        }
                    } else {
                        Log.println(4, tag, "start-up re-provision finished");
                    }
                }
                break;
            }
            default: {
                String tag = RawRequestManager.TAG;
                break;
            }
        }
    }
}
