package com.telvafen.sipphone;

import androidx.work.Configuration;

import app.common.TempDirManager;
import app.core2.ShortcutsManager;
import app.crashreport.CrashKeys;
import app.dispatch5.ThemeManager;
import app.events.ActionConsumer;
import app.actions.MultiLambda;
import app.imaging.FeatureRegistry;

import com.telvafen.util.asserts.Asserts;

import dagger.Lazy;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import speeddial.WidgetUpdater;

/**
 * The application. Hilt_App builds the object graph and fills these fields before onCreate; here
 * the Rx error handler is installed, the shortcuts are updated and the two lazily held services
 * are started.
 */
public final class App extends Hilt_App implements Configuration.Provider {
    public static final String TAG = "VoipApp.".concat("App");
    public Logger logger;
    public Asserts asserts;
    public CrashKeys crashReportService;
    public p1.a_2 workerFactory;
    public ShortcutsManager accountManager;
    public Lazy dispatcherLazy;
    public Lazy callDispatcherLazy;
    public TempDirManager tempDirManager;
    public FeatureRegistry featureRegistry;
    public ThemeManager themeManager;
    public WidgetUpdater eventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        app.locator.ServiceLocator.context = this;
        RxJavaPlugins.setErrorHandler(new ActionConsumer(12, this));
        accountManager.update().subscribe(Functions.EMPTY_ACTION, new MultiLambda(12, this)::invoke);
        dispatcherLazy.get();
        callDispatcherLazy.get();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
