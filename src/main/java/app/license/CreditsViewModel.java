package app.license;

import app.calls.BackgroundTask;
import app.common.BaseViewModel;
import app.scm.LibraryInfo;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.util.asserts.Asserts;
import kotlin.jvm.internal.Intrinsics;
import operators.CompletableWrapper;
import rx.internal.operators.SingleSubject;

/**
 * Holds the library list loaded through a background task, plus the library last tapped on the
 * credits screen.
 */
public final class CreditsViewModel extends BaseViewModel {
    public final SingleSubject libraries;
    /**
     * Null until a library is tapped.
     */
    public LibraryInfo selectedLibrary;

    public CreditsViewModel(Hilt_App context, Asserts asserts) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        super(asserts);
        this.libraries = new SingleSubject(new CompletableWrapper(4, new BackgroundTask(14, context)));
    }
}
