/*
 * Injects the application's dependencies once at startup from a Dagger Hilt application component,
 * then hands over to Application.onCreate. componentManager builds the component lazily, and e()
 * and generatedComponent() both return it. onCreate pulls providers from the AppComponent, assigns
 * them to fields of App, and registers four worker classes with their providers for the worker
 * factory. The initialized flag keeps a second onCreate call from injecting again.
 */
package com.telvafen.sipphone;

import android.app.Application;

import app.common.TempDirManager;
import app.core2.AppComponent;
import app.core2.DecoderFactory;
import app.core2.ScheduledDestinationManager;
import app.crashreport.CrashKeys;
import speeddial.WidgetUpdater;
import app.imaging.FeatureRegistry;
import app.memory.MemoryService;
import ringtone.RingerManager;
import app.dispatch5.SettingsStore;
import app.dispatch5.ThemeManager;
import app.telephony.TelephonyLifecycleManager;

import com.telvafen.util.asserts.Asserts;

import app.collect.c1_2;
import app.collect.p_2;

import p1.a_2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.functional.b_2;

import tc.c_2;

public abstract class Hilt_App extends Application implements b_2, dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean initialized = false;
    /**
     * Created with the field, so the same manager and component back every call to e() and
     * generatedComponent().
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new DecoderFactory(this));

    @Override
    public final Object e() {
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // Alternating worker class names and their injector providers.
            Object[] workerEntries = new Object[8];
            workerEntries[0] = "com.telvafen.myphone.ChatReplyWorker";
            Object component = componentManager.generatedComponent();
            // Casts this to App, so any other subclass makes onCreate throw ClassCastException.
            App mApp = (App) this;
            AppComponent appComponent = (AppComponent) component;
            mApp.logger = (Logger) appComponent.loggerProvider.get();
            mApp.asserts = (Asserts) appComponent.assertsProvider.get();
            mApp.crashReportService = (CrashKeys) appComponent.crashKeysProvider.get();

            // Each assignment stores the provider in the odd slot after its class name, and also
            // keeps it in a local for the p_2.c calls below.
            c_2 chatReplyWorker = (c_2) (workerEntries[1] = appComponent.chatReplyWorkerProvider);
            workerEntries[2] = "com.telvafen.sipphone.util.DownloadWorker";
            c_2 downloadWorker = (c_2) (workerEntries[3] = appComponent.downloadWorkerProvider);
            workerEntries[4] = "com.telvafen.sipphone.chats.upload.FileUploadWorker";
            c_2 fileUploadWorker = (c_2) (workerEntries[5] = appComponent.fileUploadWorkerProvider);
            workerEntries[6] = "com.telvafen.myphone.PushSubscriptionUpdateWorker";
            c_2 pushSubscriptionUpdateWorker = (c_2) (workerEntries[7] = appComponent.pushSubscriptionUpdateWorkerProvider);

            p_2.c("com.telvafen.myphone.ChatReplyWorker", chatReplyWorker);
            p_2.c("com.telvafen.sipphone.util.DownloadWorker", downloadWorker);
            p_2.c("com.telvafen.sipphone.chats.upload.FileUploadWorker", fileUploadWorker);
            p_2.c("com.telvafen.myphone.PushSubscriptionUpdateWorker", pushSubscriptionUpdateWorker);

            // The count 4 matches the four name/provider pairs held in the eight slots.
            c1_2 workerInjectorMap = c1_2.b(4, workerEntries, null);
            a_2 workerInjectorFactory = new a_2(workerInjectorMap);
            // The worker factory is set here, before super.onCreate(), so it is already in place
            // when the base startup runs.
            mApp.workerFactory = workerInjectorFactory;
            mApp.accountManager = appComponent.createAccountManager();
            mApp.dispatcherLazy = tc.b_2.a(appComponent.dispatcherProvider);
            mApp.callDispatcherLazy = tc.b_2.a(appComponent.callDispatcherProvider);

            // Some singletons are only fetched here so they get created at startup.
            SettingsStore settingsStore = (SettingsStore) appComponent.settingsStoreProvider.get();
            MemoryService memoryService = (MemoryService) appComponent.memoryServiceProvider.get();
            ThemeManager themeService = (ThemeManager) appComponent.themeManagerProvider.get();
            RingerManager ringerManager = (RingerManager) appComponent.ringerManagerProvider.get();
            TelephonyLifecycleManager lifecycleManager = (TelephonyLifecycleManager) appComponent.telephonyLifecycleManagerProvider.get();
            ScheduledDestinationManager scheduledDestinationManager = (ScheduledDestinationManager) appComponent.scheduledDestinationManagerProvider.get();
            TempDirManager tempDirManager = (TempDirManager) appComponent.tempDirManagerProvider.get();
            FeatureRegistry featureRegistry = (FeatureRegistry) appComponent.featureRegistryProvider.get();
            WidgetUpdater eventBus = (WidgetUpdater) appComponent.eventBusProvider.get();
            mApp.tempDirManager = tempDirManager;
            mApp.featureRegistry = featureRegistry;
            mApp.themeManager = themeService;
            mApp.eventBus = eventBus;
        }
        // Runs after injection, and also on a repeated call when initialized is already true.
        super.onCreate();
    }
}
