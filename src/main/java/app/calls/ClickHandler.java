package app.calls;

import app.ixtaren.ContactKind;
import app.push.LocConnection;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

/** Lambdas of the call streams the minifier kept as static fields. */
public final class ClickHandler {
    /** Whether a local connection's other party is a conference. */
    public static final Function1<Object, Object> lcMapper = lc -> ((LocConnection) lc).other.type == ContactKind.Conference;

    /** The value of an Optional, null when it is empty. */
    public static final Function1<Object, Object> actionMapper = value -> ((Optional) value).orElse(null);

    private ClickHandler() {
    }
}
