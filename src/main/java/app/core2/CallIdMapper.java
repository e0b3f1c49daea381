package app.core2;

import android.content.SharedPreferences;

import app.chat.ChatInfo;

import com.telvafen.myphone.proto.LocalConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas over one id, merged by the minifier; the kind picks the lambda: 0 stores the id as a
 * profile's last viewed missed call, 1 tells whether a chat has the id, 2 whether a local
 * connection has it.
 */
public final class CallIdMapper extends Lambda implements Function1 {
    public final int id;
    public final int kind;

    public CallIdMapper(int id, int kind) {
        super(1);
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((SharedPreferences.Editor) value).putInt("account.lastViewedMissedCall", id);
                return Unit.INSTANCE;
            case 1:
                return ((ChatInfo) value).chatId == id;
            default:
                return ((LocalConnection) value).getId() == id;
        }
    }
}
