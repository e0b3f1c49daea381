package androidx.appcompat.widget;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

/** The request counter of n_2 under the name VceLine uses. */
public final class RequestCounter extends n_2 {
    public RequestCounter(String tag, Logger logger, Asserts asserts) {
        super(tag, logger, asserts);
    }
}
