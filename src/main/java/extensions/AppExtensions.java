package extensions;

import android.content.Context;

import app.utils.Closeables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Static helpers of the storage screen: RxKotlin's subscribeBy, and a profile's recordings directory. */
public final class AppExtensions {
    private AppExtensions() {
    }

    public static Disposable subscribeBy(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    /** Recordings are kept under the profile's directory, in "recordings". */
    public static File getRecordingsDirectory(Context context, String profileGuid) {
        return new File(Closeables.getProfileDirectory(context, profileGuid), "recordings");
    }
}
