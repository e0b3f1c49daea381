package com.telvafen.sipphone;

import androidx.work.Configuration;

import app.common.TempDirManager;
import app.core2.ShortcutsManager;
import app.crashreport.CrashKeys;
import app.dispatch5.ConferenceState2;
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
 * the Rx error handler is installed, the shortcuts follow silent mode, the two lazily held services
 * are started and the theme setting is followed.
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
        // The shortcuts follow the silent_mode setting, whoever changes it (the launcher shortcut,
        // the drawer): each value, the first one at start, updates them.
        accountManager.settings.observeBoolean("silent_mode", false).concatMapCompletable(silent -> accountManager.update()
                .doOnError(new MultiLambda(12, this)::invoke).onErrorComplete()).subscribe();
        dispatcherLazy.get();
        callDispatcherLazy.get();
        // The theme setting sets the night mode of every activity: Dark or Light, or the system's
        // for "2" (which has no theme of its own).
        themeManager.themeFlow.subscribe(theme -> androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode("2".equals(themeManager.themeName)
                ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : theme == ConferenceState2.Dark
                ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO));
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
