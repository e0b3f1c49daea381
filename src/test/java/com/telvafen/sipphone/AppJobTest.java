package com.telvafen.sipphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.callnotification.SipServiceController;
import app.core2.AppComponent;
import app.telephony.TelephonyLifecycleManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** J1: Android creates App; Hilt_App builds the graph, injects App and starts the eager services. */
@RunWith(RobolectricTestRunner.class)
public class AppJobTest {
    @Test
    public void startBuildsGraphAndStartsEagerServices() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent graph = (AppComponent) app.generatedComponent();
        assertSame(graph.loggerProvider.get(), app.logger);
        assertNotNull(app.asserts);
        assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
        // the eager singletons were created once and are the graph's
        assertSame(graph.callDispatcherProvider.get(), app.callDispatcherLazy.get());
        assertTrue(app.callDispatcherLazy.get() instanceof SipServiceController);
        assertTrue(graph.telephonyLifecycleManagerProvider.get() instanceof TelephonyLifecycleManager);
        assertSame(graph.themeManagerProvider.get(), app.themeManager);
        // the start-up streams (push token, shortcuts, ...) reach App's Rx error handler with nothing
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(new ArrayList<>(), ShadowLog.getLogsForTag(App.TAG));
    }
}
