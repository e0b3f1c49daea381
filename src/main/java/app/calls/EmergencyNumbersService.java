/*
 * Holds the app's emergency-number stream and answers whether a ready SIM card is present. The
 * TelephonyManager is fetched lazily on first use. The emergency-number chain is built once in the
 * constructor; it subscribes on the io scheduler and delivers results on the Android main thread.
 * hasSimCard reads the SIM state and logs it at Debug with a readable name. It turns any exception
 * into a logged Error and a false result.
 */
package app.calls;

import android.telephony.TelephonyManager;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import app.fragments.WizardStepSupplier;
import app.imaging.FeatureRegistry;
import app.logging.LogWriter;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

public final class EmergencyNumbersService {

    public static final String TAG = "Dialer.".concat("EmergencyNumbersService");

    public final Hilt_App context;
    public final FeatureRegistry featureRegistry;
    public final Asserts asserts;
    /**
     * Both logger and log hold the same Logger passed to the constructor.
     */
    public final Logger logger;
    public final Logger log;
    public final kotlin.Lazy telephonyManager;
    public final jd.b_2 emergencyNumbers;

    public EmergencyNumbersService(
            Hilt_App context,
            SchedulerProvider schedulerProvider,
            Logger log,
            FeatureRegistry featureRegistry,
            Asserts asserts) {
        le.h_2.e(context, "context");
        le.h_2.e(schedulerProvider, "schedulerProvider");
        le.h_2.e(log, "log");
        le.h_2.e(featureRegistry, "featureRegistry");
        le.h_2.e(asserts, "asserts");
        this.context = context;
        this.logger = log;
        this.log = log;
        this.featureRegistry = featureRegistry;
        this.asserts = asserts;
        // Lazy holder: the TelephonyManager is produced only when getValue is first called, which
        // here happens in hasSimCard.
        this.telephonyManager = android.support.v4.media.session.i.v(new WizardStepSupplier(14, this));
        // The chain is assembled now, but its work runs on the io scheduler and its results arrive
        // on the main thread, so subscribers must expect main-thread delivery.
        emergencyNumbers = new jd.b_2(new jd.d_2(
                new jd.d_2(new id.y0_2(4, new BackgroundTask(1, this)), new EmergencyNumbersObserver(this, 0), 3),
                new EmergencyNumbersObserver(this, 1), 1)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()));
    }

    public final boolean hasSimCard() {
        String tag = TAG;
        Logger logger = this.logger;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.telephonyManager.getValue();
            // No TelephonyManager counts as no SIM card, and in that case nothing is logged.
            if (telephonyManager == null) {
                return false;
            }
            int simState = telephonyManager.getSimState();
            // Only state 5, TelephonyManager.SIM_STATE_READY, counts as present. Locked, absent,
            // not-ready or faulty cards all give false.
            boolean hasSim = simState == 5;
            LogLevel logLevel = LogLevel.Debug;
            if (logger.level.compareTo(logLevel) <= 0) {
                String simStateName;
                LogWriter logWriter = logger.compositeSink;
                switch (simState) {
                    case 0:
                        simStateName = "UNKNOWN";
                        break;
                    case 1:
                        simStateName = "ABSENT";
                        break;
                    case 2:
                        simStateName = "PIN_REQUIRED";
                        break;
                    case 3:
                        simStateName = "PUK_REQUIRED";
                        break;
                    case 4:
                        simStateName = "NETWORK_LOCKED";
                        break;
                    case 5:
                        simStateName = "READY";
                        break;
                    case 6:
                        simStateName = "NOT_READY";
                        break;
                    case 7:
                        simStateName = "PERM_DISABLED";
                        break;
                    case 8:
                        simStateName = "CARD_IO_ERROR";
                        break;
                    default:
                        // Codes outside 0 to 8 are logged with their raw number through
                        // ValueUtils.concatIntStringString rather than a name.
                        simStateName = ValueUtils.concatIntStringString(simState, "UNKNOWN [", "]");
                        break;
                }
                // For example, state 1 gives hasSim false and logs "has sim card - false,
                // simState=ABSENT".
                logWriter.write(logLevel, tag, "has sim card - " + hasSim + ", simState=" + simStateName);
            }
            return hasSim;
        } catch (Exception e) {
            LogLevel errorLevel = LogLevel.Error;
            if (logger.level.compareTo(errorLevel) <= 0) {
                // The failure is logged without a stack trace and reported as no SIM, so callers
                // do not see the exception.
                String message = ExceptionFormatter.formatExceptionNoStack(e, "hasSimCard failed", false);
                logger.compositeSink.write(errorLevel, tag, message);
            }
            return false;
        }
    }
}
