package com.telvafen.sipphone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkerFactory;

import app.callnotification.SipServiceController;
import app.core2.AppComponent;
import app.telephony.TelephonyLifecycleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: Android creates App; Hilt_App builds the graph, injects App and starts the eager services. */
@RunWith(RobolectricTestRunner.class)
public class AppJobTest {
    @Test
    public void startBuildsGraphAndStartsEagerServices() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent graph = (AppComponent) app.generatedComponent();
        assertSame(graph.loggerProvider.get(), app.logger);
        assertNotNull(app.asserts);
        assertTrue(app.getWorkManagerConfiguration().getWorkerFactory() instanceof WorkerFactory);
        assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
        // the eager singletons were created once and are the graph's
        assertSame(graph.callDispatcherProvider.get(), app.callDispatcherLazy.get());
        assertTrue(app.callDispatcherLazy.get() instanceof SipServiceController);
        assertTrue(graph.telephonyLifecycleManagerProvider.get() instanceof TelephonyLifecycleManager);
        assertSame(graph.themeManagerProvider.get(), app.themeManager);
    }
}
