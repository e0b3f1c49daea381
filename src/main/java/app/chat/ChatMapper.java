/*
 * One RxJava Function that holds three mappings, chosen by variant, and each one reads from the
 * shared presenter. A connection-state change maps to whether the current connection's account
 * config is enabled. A Unit signal maps to false. A file-and-name pair maps to a completable
 * wrapper around a voicemail task.
 */
package app.chat;

import io.reactivex.rxjava3.functions.Function;
import app.operators.CompletableWrapper;
import app.push.AccountConfig;
import app.session.ConnectionState;
import app.session.MyPhoneConnection;
import app.scheduler.VoicemailTask;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMapper implements Function {
    // selects which of the merged mappings runs
    public final int variant;
    public final ChatPresenter2 presenter;

    public ChatMapper(ChatPresenter2 presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        AccountConfig accountConfig;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((ConnectionState) obj, "it");
                MyPhoneConnection myPhoneConnection = this.presenter.myPhoneController.getConnection();
                // False covers a missing connection and a missing account config as well as a
                // disabled one.
                if (myPhoneConnection != null && (accountConfig = myPhoneConnection.accountConfig) != null && accountConfig.enabled) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Boolean.FALSE;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                File file = (File) pair.getFirst();
                String fileName = (String) pair.getSecond();
                ChatPresenter2 chatPresenter2 = this.presenter;
                // Calling getClass() throws NullPointerException if the presenter field is null,
                // before the task captures it.
                chatPresenter2.getClass();
                return new CompletableWrapper(4, new VoicemailTask(chatPresenter2, file, fileName, 4));
        }
    }
}
