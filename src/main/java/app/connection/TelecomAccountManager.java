/*
 * Keeps the app's Telecom PhoneAccount registered with the settings that the current features
 * require. The constructor fixes one PhoneAccountHandle pointing at TcService. isAccountOk and
 * registerAccount both look that account up and judge it through accountMatches with the same
 * flag, and registerAccount writes the capability and extras fields that accountMatches reads. No
 * method throws to its caller: failures are logged and turned into false or a silent return.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.errors.ExceptionFormatter;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.permissions.PermissionRegistry;
import com.telvafen.core.tcom.TcService;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

public final class TelecomAccountManager {
    public static final String TAG = "3CXPhone.".concat("TcAccountMgr");
    /**
     * Fixed for the object's lifetime, so lookups and registrations always target the same
     * account.
     */
    public final PhoneAccountHandle accountHandle;
    public final FeatureRegistry features;
    public final Logger log;
    public final PermissionRegistry permissions;
    public final TelecomManager telecomManager;

    public TelecomAccountManager(Hilt_App context, PermissionRegistry permissionRegistry, FeatureRegistry featureRegistry, Logger log) {
        le.h_2.e(context, "context");
        le.h_2.e(permissionRegistry, "permissionRegistry");
        le.h_2.e(featureRegistry, "featureRegistry");
        le.h_2.e(log, "log");
        this.permissions = permissionRegistry;
        this.features = featureRegistry;
        this.log = log;
        // The lookup result may be null, and isAccountOk and registerAccount each check for that
        // before use.
        this.telecomManager = m0.b_2.b(context, TelecomManager.class);
        this.accountHandle = new PhoneAccountHandle(new ComponentName(context.getApplicationContext(), TcService.class), "3cx_sip");
    }

    /**
     * Returns true only when both feature-gated checks pass. With TComLogCalls on, the account
     * extras must exist and hold LOG_SELF_MANAGED_CALLS equal to z, with a missing key read as
     * false; with it off, this check passes. With TelecomEndpoints on, the capability check on
     * 262144 must also pass. Example: TComLogCalls on, z true and extras lacking the key gives
     * false.
     */
    public final boolean accountMatches(PhoneAccount account, boolean z) {
        boolean z2;
        boolean isFeatureSupported = this.features.isFeatureSupported(FeatureFlag.TComLogCalls);
        boolean z3 = false;
        if (isFeatureSupported) {
            Bundle extras = account.getExtras();
            z2 = extras != null && z == extras.getBoolean("android.telecom.extra.LOG_SELF_MANAGED_CALLS", false);
        } else {
            z2 = true;
        }
        if (this.features.isFeatureSupported(FeatureFlag.TelecomEndpoints) && !com.bumptech.glide.c_2.j0(account.getCapabilities(), 262144)) {
            return false;
        }
        if (z2) {
            z3 = true;
        }
        return z3;
    }

    /**
     * Checks in order that telecom exists, the account exists, the account is enabled and
     * accountMatches holds; the first failure is logged at Debug and returns false. Any Throwable,
     * including one from the feature or platform calls, is logged at Error and also yields false.
     */
    public final boolean isAccountOk(boolean z) {
        String str = TAG;
        Logger logger = this.log;
        try {
            TelecomManager telecomManager = this.telecomManager;
            if (telecomManager == null) {
                LogLevel logLevel = LogLevel.Debug;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, str, "isAccountOk - telecom is null");
                }
                return false;
            }
            PhoneAccount phoneAccount = telecomManager.getPhoneAccount(this.accountHandle);
            if (phoneAccount == null) {
                LogLevel logLevel2 = LogLevel.Debug;
                if (logger.level.compareTo(logLevel2) <= 0) {
                    logger.compositeSink.write(logLevel2, str, "isAccountOk - phone account is null");
                }
                return false;
            }
            if (!phoneAccount.isEnabled()) {
                LogLevel logLevel4 = LogLevel.Debug;
                if (logger.level.compareTo(logLevel4) <= 0) {
                    logger.compositeSink.write(logLevel4, str, "isAccountOk - phone account is disabled");
                }
                return false;
            }
            if (!accountMatches(phoneAccount, z)) {
                LogLevel logLevel5 = LogLevel.Debug;
                if (logger.level.compareTo(logLevel5) <= 0) {
                    logger.compositeSink.write(logLevel5, str, "isAccountOk - phone account settings are wrong");
                }
                return false;
            }
            return true;
        } catch (Throwable th) {
            LogLevel logLevel6 = LogLevel.Error;
            if (logger.level.compareTo(logLevel6) <= 0) {
                logger.compositeSink.write(logLevel6, str, ValueUtils.concatStrings("isAccountOk failed - ", th.getMessage()));
            }
            return false;
        }
    }

    /**
     * Registers the account only when it is missing or fails accountMatches for z. An existing
     * matching account is left alone even if it is disabled, since enablement is not checked here.
     */
    public final void registerAccount(boolean z) {
        LogLevel logLevel;
        String str = TAG;
        Logger logger = this.log;
        if (this.telecomManager == null) {
            LogLevel logLevel2 = LogLevel.Debug;
            if (logger.level.compareTo(logLevel2) <= 0) {
                logger.compositeSink.write(logLevel2, str, "registerAccount - telecom is null");
            }
            return;
        }
        try {
            TelecomManager telecomManager = this.telecomManager;
            PhoneAccountHandle phoneAccountHandle = this.accountHandle;
            PhoneAccount phoneAccount = telecomManager.getPhoneAccount(phoneAccountHandle);
            if (phoneAccount == null || !accountMatches(phoneAccount, z)) {
                LogLevel logLevel3 = LogLevel.Debug;
                if (logger.level.compareTo(logLevel3) <= 0) {
                    logger.compositeSink.write(logLevel3, str, "Registering Telecom account, fillNativeCallLog=" + z);
                }
                PhoneAccount.Builder builder = PhoneAccount.builder(phoneAccountHandle, "3cx_sip");
                // setCapabilities replaces the whole bitmask, so the endpoints case passes both
                // bits rather than adding 262144 to the earlier value.
                builder.setCapabilities(2048);
                if (this.features.isFeatureSupported(FeatureFlag.TelecomEndpoints)) {
                    builder.setCapabilities(2048 | 262144);
                }
                // Extras are attached only under TComLogCalls, the same gate that accountMatches
                // uses to read them.
                if (this.features.isFeatureSupported(FeatureFlag.TComLogCalls)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("android.telecom.extra.LOG_SELF_MANAGED_CALLS", z);
                    builder.setExtras(bundle);
                }
                PhoneAccount build = builder.build();
                telecomManager.registerPhoneAccount(build);
                return;
            }
            LogLevel logLevel4 = LogLevel.Debug;
            if (logger.level.compareTo(logLevel4) <= 0) {
                logger.compositeSink.write(logLevel4, str, "The Telecom account is already properly set up, fillNativeCallLog=" + z);
            }
        } catch (SecurityException e) {
            logLevel = LogLevel.Error;
            if (logger.level.compareTo(logLevel) <= 0) {
                logger.compositeSink.write(logLevel, str, ExceptionFormatter.format(e, "Something wrong with permissions", false));
            }
        } catch (Exception e2) {
            logLevel = LogLevel.Error;
            if (logger.level.compareTo(logLevel) <= 0) {
                logger.compositeSink.write(logLevel, str, ExceptionFormatter.format(e2, "failed to register account", false));
            }
        }
    }
}
