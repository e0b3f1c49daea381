package app.calls;

import app.ixtaren.ContactKind;
import app.push.LocConnection;

import kotlin.jvm.functions.Function1;

/** Lambdas of the call streams the minifier kept as static fields. */
public final class ClickHandler {
    /** Whether a local connection's other party is a conference. */
    public static final Function1<Object, Object> lcMapper = lc -> ((LocConnection) lc).other.type == ContactKind.Conference;

    /** The SIP dialog identifier of the call's latest data, null until the engine has one. */
    public static final Function1<Object, Object> actionMapper = CallMapper.SIP_DIALOG_ID;

    private ClickHandler() {
    }
}
