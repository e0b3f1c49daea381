/*
 * Holds the credits screen's state: the library list, loaded by a background task on the app
 * context and cached, and the library the user picked.
 */
package app.license;

import app.calls.BackgroundTask;
import app.common.BaseViewModel;
import app.scm.LibraryInfo;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.util.asserts.Asserts;
import kotlin.jvm.internal.Intrinsics;
import operators.CompletableWrapper;
import io.reactivex.rxjava3.internal.operators.single.SingleCache;

public final class CreditsViewModel extends BaseViewModel {
    public final SingleCache libraries;
    public LibraryInfo selectedLibrary;

    public CreditsViewModel(Hilt_App context, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(context, "context");
        // SingleCache subscribes to its source on the first subscription only and replays that
        // result, or error, to every later subscriber.
        this.libraries = new SingleCache(new CompletableWrapper(4, new BackgroundTask(14, context)));
    }
}
