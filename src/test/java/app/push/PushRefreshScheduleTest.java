package app.push;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.dispatch5.SettingsStore;
import app.telephony.TelephonyLifecycleJobTest;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J8: the periodic push refresh follows its settings (a class of its own: its JVM holds no other test's App). */
@RunWith(RobolectricTestRunner.class)
public class PushRefreshScheduleTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** The refresh setting set to every 2 hours schedules the periodic push refresh at that interval; switched off, it is cancelled. */
    @Test
    public void theRefreshSettingSchedulesAndCancelsThePeriodicRefresh() throws Exception {
        HuaweiPushServiceJobTest.provision(server);
        TelephonyLifecycleJobTest.openFromLauncher();
        SettingsStore settings = (SettingsStore) HuaweiPushServiceJobTest.component().settingsStoreProvider.get();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        settings.putInt("settings.push.schedule_refresh_minutes", 120).subscribe();
        HuaweiPushServiceJobTest.await(() -> !work.getWorkInfosForUniqueWork("push_refresh_periodic").get().isEmpty());
        WorkInfo refresh = work.getWorkInfosForUniqueWork("push_refresh_periodic").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, refresh.getState());
        assertEquals(2 * 3600_000L, refresh.getPeriodicityInfo().getRepeatIntervalMillis());
        settings.putBoolean("settings.push.schedule_refresh_enabled", false).subscribe();
        HuaweiPushServiceJobTest.await(() -> work.getWorkInfosForUniqueWork("push_refresh_periodic").get().get(0).getState() == WorkInfo.State.CANCELLED);
    }
}
