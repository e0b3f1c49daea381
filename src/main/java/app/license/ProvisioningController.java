/*
 * Starts provisioning through ProvisionRunner, either from a Profile or from a content URI.
 * provision keeps its subscription in the runner's own composite. provisionFromUri keeps its
 * subscription in this controller's composite, which DesktopViewModel disposes when cleared. Its
 * outcome is observed on the Android main thread.
 */
package app.license;

import android.net.Uri;

import adapters.ConsumerAdapter;
import androidx.fragment.app.UriProvider;
import app.actions.MultiLambda;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileStreamOperators;
import app.core2.ProvisionRunner;
import app.core2.Texts;
import app.dispatch2.DeferredCompletable;
import app.dispatch3.CallbackAdapter;
import app.imaging.FeatureRegistry;
import app.push.ConferenceSessionManager;
import app.request.TaskSupplier;
import app.util.CommonUtils;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import dialogs.DialogActionRunnable;
import disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import provisioning.ProvisionSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import subscribers.Preconditions;

public final class ProvisioningController {
    public final Hilt_App context;
    public final FeatureRegistry featureRegistry;
    public final Logger logger;
    public final ConferenceSessionManager mfConnectionControl;
    public final ProvisionRunner provisionRunner;
    // The runner whose `changes` stream carries provisioning errors to the main screen.
    public final ProvisionRunner source;
    /**
     * Holds only the URI-path subscriptions; the Profile path uses the runner's composite.
     */
    public final CompositeDisposable subject = new CompositeDisposable(1);
    public static final String TAG = "Voxline.".concat("DesktopPresenter");

    public final void provision(Profile profile) {
        // The single's outcome goes to a MultiLambda bound to the runner and to a ConsumerAdapter
        // around this ProvisionSource.
        ProvisionSource provisionSource = new ProvisionSource(4, this);
        ProvisionRunner runner = this.provisionRunner;
        // getClass() only makes a null runner fail here with NullPointerException.
        runner.getClass();
        CommonUtils.addDisposable(runner.disposables, Preconditions.subscribeSingle(runner.provision(profile), new MultiLambda(16, runner), new ConsumerAdapter(26, provisionSource)));
    }

    public final void provisionFromUri(Uri uri) {
        ProvisionRunner runner = this.provisionRunner;
        runner.getClass();
        LogLevel level = LogLevel.Info;
        Logger runnerLogger = runner.logger;
        // The message is built only when the runner's logger accepts Info.
        if (runnerLogger.level.compareTo(level) <= 0) {
            runnerLogger.writer.write(level, ProvisionRunner.TAG, "start provisioning from a content URI ".concat(ProfileStreamOperators.currentLogTag()));
        }
        // Both callbacks run on the main thread because observeOn comes before subscribe.
        // Disposing subject stops those callbacks for a provisioning still in flight.
        CommonUtils.addDisposable(this.subject, new DeferredCompletable(1, new TaskSupplier(new UriProvider(runner, 12, uri), runner)).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogActionRunnable(1, this), new CallbackAdapter(24, this)));
    }

    public ProvisioningController(Hilt_App context, ProvisionRunner provisionRunner, FeatureRegistry featureRegistry, ConferenceSessionManager mfConnectionControl, Logger log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(provisionRunner, "provisionRunner");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(mfConnectionControl, "mfConnectionControl");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.provisionRunner = provisionRunner;
        this.source = provisionRunner;
        this.featureRegistry = featureRegistry;
        this.mfConnectionControl = mfConnectionControl;
        this.logger = log;
    }
}
