/*
 * Collects the storage system services at construction, alongside the logger and asserts helper it
 * is given. storageStatsManager and statsManager refer to the same object.
 */
package app.common;

import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;

import androidx.core.content.ContextCompat;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import kotlin.jvm.internal.Intrinsics;

public final class DiskStatService {
    public static final String TAG = "AcmeVoip.".concat("DiskStatService");
    public final Hilt_App context;
    public final Logger log;
    public final Asserts asserts;
    public final StorageManager storageManager;
    public final StorageStatsManager storageStatsManager;
    public final StorageStatsManager statsManager;

    public DiskStatService(Hilt_App context, Logger log, final Asserts asserts) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.context = context;
        this.log = log;
        this.asserts = asserts;
        // ContextCompat.getSystemService returns null when a service is unavailable, and
        // StorageStatsManager exists only from API 26, so either field may be null on some
        // devices.
        this.storageManager = ContextCompat.getSystemService(context, StorageManager.class);
        this.storageStatsManager = (StorageStatsManager) ContextCompat.getSystemService(context, StorageStatsManager.class);
        this.statsManager = this.storageStatsManager;
    }
}
