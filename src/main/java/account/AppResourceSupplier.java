/*
 * Supplies one of two app-wide values as a Kotlin zero-argument function, chosen by kind at
 * construction: 0 yields the call MIME type string resource, and any other value yields the
 * SyncService2 instance from ServiceLocator.
 */
package account;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import locator.ServiceLocator;
import kotlin.jvm.internal.Lambda;
import app.calls3.SyncService2;

public final class AppResourceSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Hilt_App app;

    public AppResourceSupplier(Hilt_App app, int kind) {
        super(0);
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0: {
                value = this.app.getString(R.string.tcx_call_mime_type);
                return value;
            }
            default: {
                value = ServiceLocator.get(SyncService2.class, this.app);
                return value;
            }
        }
    }
}
