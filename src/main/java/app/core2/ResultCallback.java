/*
 * Serves as one ActivityResultCallback for several screens. kind picks how the result is cast and
 * which target receives it, so the target and result must have the types that kind expects or the
 * casts throw ClassCastException. Kinds 0 and 4 take a Boolean permission answer, 1 and the
 * default take a permission map, 2 takes a ringtone string and 3 a wrapped contact result. Each is
 * forwarded to a handler method, subject or emitter on the target.
 */
package app.core2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import app.license.CallPermissionHolder;
import app.license.CallPermissionProcessor;
import app.qr.provisioning.QrScannerResultHandler;
import app.util.TextHelpers;
import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.settings.AdvancedSettingsFragment;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.core.SingleEmitter;
import java.util.Map;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import xd.h_2;
import io.reactivex.rxjava3.subjects.PublishSubject;
import threads.MainThread;

public final class ResultCallback implements ActivityResultCallback {
    /**
     * Values 0 to 4 have their own branches; any other value, negatives included, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        Object target = this.target;
        switch (kind) {
            case 0:
                Boolean isGranted = (Boolean) result;
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                int i = BaseActivity.stability;
                ((QrScannerResultHandler) target).onPermissionResult(isGranted);
                break;
            case 1:
                Map<String, Boolean> permissionsMap = (Map) result;
                BaseFragment this$0 = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(permissionsMap, "result");
                Logger v = this$0.getLog();
                LogLevel logLevel = LogLevel.Debug;
                if (v.level.compareTo(logLevel) <= 0) {
                    v.compositeSink.write(logLevel, this$0.tag, "permissions result: " + permissionsMap);
                }
                ((PublishSubject) this$0.permissionResults.getValue()).onNext(permissionsMap);
                break;
            case 2:
                String it = (String) result;
                AdvancedSettingsFragment this$02 = (AdvancedSettingsFragment) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Logger w = this$02.getLogger();
                LogLevel logLevel2 = LogLevel.Debug;
                if (w.level.compareTo(logLevel2) <= 0) {
                    w.compositeSink.write(logLevel2, this$02.logTag, "selected ringtone - ".concat(it));
                }
                // An empty string forwards nothing; any other string is parsed as a Uri and pushed
                // on.
                if (it.length() > 0) {
                    this$02.savedStateRegistry.onNext(Uri.parse(it));
                    break;
                }
                break;
            case 3:
                h_2 outcome = (h_2) result;
                AddContactFragment this$03 = (AddContactFragment) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Object value = outcome.value;
                Throwable error = h_2.exceptionOrNull(value);
                // If there is no error and the Uri is non-null, the Uri goes to the view model. If
                // there is no error and the Uri is null, nothing is forwarded. An error goes to
                // phonebookSubject wrapped in an Optional.
                if (error == null) {
                    Uri uri = (Uri) value;
                    if (uri != null) {
                        this$03.getViewModel().primaryUriSubject.onNext(uri);
                        break;
                    }
                } else {
                    this$03.phonebookSubject.onNext(Optional.of(error));
                    break;
                }
                break;
            case 4:
                Boolean isGranted2 = (Boolean) result;
                Intrinsics.checkNotNullParameter(isGranted2, "isGranted");
                SingleEmitter emitter = (SingleEmitter) target;
                // A subscriber that has already disposed gets no value.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(isGranted2);
                    break;
                }
                break;
            default:
                Map<String, Boolean> permissionsMap2 = (Map) result;
                CallPermissionHolder this$04 = (CallPermissionHolder) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(permissionsMap2, "result");
                CallPermissionProcessor callPermissionProcessor = this$04.processor;
                // processor is a late-initialised field: reading it before it is set throws
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                if (callPermissionProcessor != null) {
                    String tag = (String) ((kotlin.Lazy) callPermissionProcessor.call).getValue();
                    Asserts asserts = callPermissionProcessor.asserts;
                    asserts.threadChecker.getClass();
                    // Off the main thread the failure is only reported; the map is still
                    // forwarded.
                    if (!MainThread.isCurrent()) {
                        TextHelpers.reportFailure("not the `main` thread", asserts, tag, "");
                    }
                    callPermissionProcessor.resultSubject.onNext(permissionsMap2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("processor");
                    throw null;
                }
        }
    }
}
