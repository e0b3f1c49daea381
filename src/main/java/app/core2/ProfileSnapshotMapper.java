package app.core2;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Profile preference edits with a captured value; kind 0 stores the last seen phone system version;
 * kind 1 gives the profile's connection key (profile, MyPhone URLs, user, server version). */
public final class ProfileSnapshotMapper extends Lambda implements Function1 {
    public final Object value;
    public final int kind;

    public ProfileSnapshotMapper(Object value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$editPrefs");
                editor.putString("profile.last_server_version", ((app.session.PbxVersion) value).format());
                return Unit.INSTANCE;
            }
            case 1: {
                // What a MyPhone connection depends on: a change of any of these makes a new connection.
                Profile profile = (Profile) obj;
                return new app.imaging.Quadruple(profile.key, profile.getMyPhoneUrls(), profile.getUserAtServer(), value);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
