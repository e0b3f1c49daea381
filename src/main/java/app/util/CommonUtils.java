package app.util;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.telvafen.myphone.proto.ContactType;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * The merged static helpers under the name most files use; the older helpers stay in
 * util.CommonUtils and are inherited.
 */
public abstract class CommonUtils extends util.CommonUtils {

    /** RxKotlin's `container += disposable`. */
    public static void addDisposable(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }

    /** RxKotlin's `disposable.addTo(container)`. */
    public static Disposable addTo(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
        return disposable;
    }

    public static boolean isLocalContact(ContactType type) {
        return isLocalContactType(type);
    }

    public static void showErrorDialog(Fragment fragment, Throwable error) {
        showErrorMessage(fragment, error);
    }

    public static void assertFailed(String thread, Asserts asserts, String tag, String message) {
        asserts.reportViolation(new AssertionError(thread), tag, message);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String getLocalizedString(Object[] args, int count, Resources resources, int id, String what) {
        return ConferenceHashing.getString(args, count, resources, id, what);
    }
}
