/*
 * Checks and requests an app's full-screen notification permission and battery-optimization
 * exemption, taking an MIUI path or a stock Android path depending on the device. isMiui() reads a
 * system property by reflection and decides which branch both isSpecialPermissionGranted() and
 * requestFullScreenPermission() take. Each request opens a settings screen and, if that activity
 * cannot start, falls back to openAppSettings(). Failures are logged under TAG rather than thrown,
 * and features that featureRegistry does not report as supported count as granted.
 */
package app.permissions

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.os.Process
import androidx.core.content.ContextCompat
import app.common.ExceptionFormatter
import app.imaging.FeatureFlag
import app.imaging.FeatureRegistry
import com.telvafen.sipphone.Logger
import com.telvafen.sipphone.e

class SpecialPermissionChecker(
    val activity: Activity,
    val featureRegistry: FeatureRegistry,
    val log: Logger
) {

    val notificationManager by lazy {
        // The !! makes the first access throw if the service is unavailable, and lazy delays that
        // until a full-screen check actually reads it.
        ContextCompat.getSystemService(activity, NotificationManager::class.java)!!
    }

    fun canRunInBackground(): Boolean {
        // Battery Restrictions for Background
        if (featureRegistry.isSupported(FeatureFlag.BatteryRestrictionsForbidBackground)) {
            val powerManager = ContextCompat.getSystemService(activity, PowerManager::class.java)
            // A missing PowerManager gives false, the same as not being exempt.
            return powerManager?.isIgnoringBatteryOptimizations(activity.packageName) ?: false
        }
        return true
    }

    fun isSpecialPermissionGranted(): Boolean {
        return if (isMiui()) {
            try {
                val manager = ContextCompat.getSystemService(activity, AppOpsManager::class.java)
                val clazz = AppOpsManager::class.java
                // checkOpNoThrow is looked up by reflection with the signature (int, int, String),
                // and a returned 0 is treated as granted.
                val method = clazz.getMethod(
                    "checkOpNoThrow", Integer.TYPE,
                    Integer.TYPE, String::class.java
                )
                (method.invoke(
                    manager,
                    10020, Process.myUid(), activity.packageName
                ) as Int) == 0
            } catch (e: Exception) {
                log.e(TAG) { ExceptionFormatter.format(e, "isSpecialPermissionGranted failed", false) }
                // Any reflection, invocation or cast failure is logged and reported as granted.
                true
            }
        } else {
            // Full Screen Notification Permission
            if (featureRegistry.isSupported(FeatureFlag.FullscreenNotificationPermission) &&
                featureRegistry.isSupported(FeatureFlag.FullscreenNotificationPermission)
            ) {
                // Asks NotificationManager whether this app may currently use full-screen intents.
                notificationManager.canUseFullScreenIntent()
            } else {
                true
            }
        }
    }

    /**
     * Reads ro.miui.ui.version.name through SystemProperties.get by reflection; any non-empty
     * value means MIUI, while an empty value or a failed lookup gives false.
     */
    fun isMiui(): Boolean {
        var result = false
        var line: String? = null
        try {
            line = Class.forName("android.os.SystemProperties").getMethod(
                "get", String::class.java
            ).invoke(null, "ro.miui.ui.version.name") as String

        } catch (e: Exception) {
            log.e(TAG) { ExceptionFormatter.format(e, "getSystemProperty failed", false) }
        }
        line?.let {
            if (line.isNotEmpty() && !result) {
                result = true
            }
        }
        return result
    }

    /**
     * Returns the exception instead of throwing, so each caller logs its own last-resort failure;
     * null means the settings screen was started.
     */
    fun openAppSettings(): Exception? {
        try {
            activity.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${activity.packageName}")
            })
        } catch (e: Exception) {
            return e
        }
        return null
    }

    fun requestFullScreenPermission() {
        if (isMiui()) {
            fun requestMIUIShowWhenLockedPermission() {
                // Targets the MIUI permission editor for this app by uid and package name; if no
                // activity can start, it falls back to the app details page.
                Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    putExtra("extra_package_uid", Process.myUid())
                    putExtra("extra_pkgname", activity.packageName)
                }.let {
                    try {
                        activity.startActivity(it)
                    } catch (e: Exception) {
                        log.e(TAG) {
                            ExceptionFormatter.format(e, "requestMIUIShowWhenLockedPermission first attempt failed", false)
                        }

                        openAppSettings().let { error ->
                            if (error != null) {
                                log.e(TAG) {
                                    ExceptionFormatter.format(error, "requestMIUIShowWhenLockedPermission second attempt failed", false)
                                }
                            }
                        }
                    }
                }
            }
            requestMIUIShowWhenLockedPermission()
        } else {
            // Full Screen Notification Permission Request
            if (featureRegistry.isSupported(FeatureFlag.FullscreenNotificationPermission) &&
                featureRegistry.isSupported(FeatureFlag.FullscreenNotificationPermission)
            ) {
                fun requestAndroidFullScreenNotificationPermission() {
                    // Opens the system page for this app's full-screen intent access, with the
                    // same fallback to app details.
                    Intent(
                        "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                        Uri.parse("package:${activity.packageName}")
                    ).let {
                        try {
                            activity.startActivity(it)
                        } catch (e: Exception) {
                            log.e(TAG) {
                                ExceptionFormatter.format(e, "requestAndroidFullScreenNotificationPermission first attempt failed", false)
                            }

                            openAppSettings().let { error ->
                                if (error != null) {
                                    log.e(TAG) {
                                        ExceptionFormatter.format(error, "requestAndroidFullScreenNotificationPermission second attempt failed", false)
                                    }
                                }
                            }
                        }
                    }
                }
                requestAndroidFullScreenNotificationPermission()
            }
        }
    }

    companion object {
        @JvmField
        val TAG = "VoiceApp.".plus("SpecialPermissions")
    }

}
