package com.telvafen.util.asserts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.agconnect.crash.AGConnectCrash;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J20: an unhandled Rx error reaches App's handler, Asserts reports it to the crash service. */
@RunWith(RobolectricTestRunner.class)
public class AssertsJobTest {
    @Test
    public void unhandledRxErrorIsRecordedWithCause() {
        AGConnectCrash crash = AGConnectCrash.getInstance();
        List<Throwable> recorded = crash.recorded;
        int before = recorded.size();
        IllegalStateException failure = new IllegalStateException("boom");
        Observable.error(failure).subscribe();
        assertEquals(before + 1, recorded.size());
        Throwable reported = recorded.get(before);
        assertTrue(reported instanceof AssertionError);
        assertSame(failure, reported.getCause().getCause());
        ShadowLooper.idleMainLooper();
        // the app instance id of the settings became the crash service's user id at start
        assertNotNull(crash.userId);
    }
}
