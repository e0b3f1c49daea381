/*
 * Action run for PushDependencies in one of two modes chosen by type. Type 0 logs the app's
 * current standby bucket when the CheckStandbyBuckets feature is enabled, and otherwise logs at
 * Verbose that the check is unavailable. Any other type logs and asks fcmTokenUpdater to schedule
 * a single subscription.
 */
package app.dispatch3;

import android.app.usage.UsageStatsManager;

import com.telvafen.sipphone.Logger;

import app.imaging.FeatureFlag;

import app.core2.LogLevel;

import le.Intrinsics;

import androidx.core.content.ContextCompat;

public final class StandbyRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final PushDependencies owner;

    public StandbyRunnable(PushDependencies owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                PushDependencies pushDependencies = this.owner;
                Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
                boolean checkAvailable = pushDependencies.featureRegistry.isEnabled(FeatureFlag.CheckStandbyBuckets);
                String tag = PushDependencies.logTag;
                Logger logger = pushDependencies.logger;
                if (checkAvailable) {
                    // If no UsageStatsManager service is available, the bucket text is N/A instead
                    // of a name.
                    UsageStatsManager usageStatsManager = ContextCompat.getSystemService(pushDependencies.context, UsageStatsManager.class);
                    String bucket;
                    if (usageStatsManager != null) {
                        int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
                        // Maps the UsageStatsManager bucket constants to their names and appends
                        // the raw value; for example 10 becomes "ACTIVE [10]", and an unlisted 60
                        // becomes "UNKNOWN [60]".
                        bucket = (appStandbyBucket != 5
                                ? appStandbyBucket != 10
                                ? appStandbyBucket != 20
                                ? appStandbyBucket != 30
                                ? appStandbyBucket != 40
                                ? appStandbyBucket != 45 ? appStandbyBucket != 50 ? "UNKNOWN" : "NEVER"
                                : "RESTRICTED" : "RARE" : "FREQUENT" : "WORKING_SET" : "ACTIVE" : "EXEMPTED") + " ["
                                + appStandbyBucket + "]";
                        if (bucket == null) {
                            bucket = "N/A";
                        }
                    } else {
                        bucket = "N/A";
                    }
                    LogLevel logLevel = LogLevel.Info;
                    // The bucket is queried and formatted even when Info is filtered out; only the
                    // write depends on the level.
                    if (logger.minLevel.compareTo(logLevel) <= 0) {
                        String message = "current stand-by bucket is ".concat(bucket);
                        logger.writer.write(logLevel, tag, message);
                    }
                } else {
                    LogLevel logLevel = LogLevel.Verbose;
                    if (logger.minLevel.compareTo(logLevel) <= 0) {
                        logger.writer.write(logLevel, tag, "standby buckets check is not available");
                    }
                }
                return;
            }
            default: {
                PushDependencies pushDependencies = this.owner;
                Intrinsics.checkNotNullParameter(pushDependencies, "this$0");
                LogLevel logLevel = LogLevel.Verbose;
                Logger logger = pushDependencies.logger;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String tag = PushDependencies.logTag;
                    logger.writer.write(logLevel, tag, "handleSubscriptionUpdate");
                }
                // Runs after the log line whether or not Verbose is enabled.
                pushDependencies.fcmTokenUpdater.scheduleSubscribeOnce();
                return;
            }
        }
    }
}
