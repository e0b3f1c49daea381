/*
 * Runs dependency injection for one Hilt activity as soon as its context is available; classId
 * chooses the type the stored activity is cast to and which injection method is called on it.
 */
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Hilt_DesktopFragmented;
import com.telvafen.sipphone.Hilt_SilentActivity;
import com.telvafen.sipphone.incomingcalls.Hilt_IncomingCallsActivity;
import com.telvafen.sipphone.widgets.speeddial.Hilt_ChooseNumberActivity;
import com.telvafen.sipphone.widgets.speeddial.Hilt_SpeedDialSetupActivity;

/**
 * The Hilt activities' "inject once a context is available" listeners, merged by the minifier;
 * the class id names the activity class whose injection runs.
 */
public final class l_2 implements OnContextAvailableListener {
    public final Object activity;
    /**
     * Ids 2 to 5 call injectMembers, 6 calls injectDependencies, and any other id falls to the
     * speed-dial setup case.
     */
    public final int classId;

    public l_2(Object activity, int classId) {
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (classId) {
            case 2:
                ((Hilt_BaseActivity) activity).injectMembers();
                return;
            case 3:
                ((Hilt_DesktopFragmented) activity).injectMembers();
                return;
            case 4:
                ((Hilt_SilentActivity) activity).injectMembers();
                return;
            case 5:
                ((Hilt_IncomingCallsActivity) activity).injectMembers();
                return;
            case 6:
                ((Hilt_ChooseNumberActivity) activity).injectDependencies();
                return;
            // Catches every unlisted id, so a wrong id paired with another activity type fails
            // here with a ClassCastException rather than being ignored.
            default:
                ((Hilt_SpeedDialSetupActivity) activity).injectDependencies();
        }
    }
}
