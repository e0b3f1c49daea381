package app.core2;

import android.content.Context;
import android.content.pm.ShortcutManager;

import com.telvafen.sipphone.SchedulerProvider;

import app.calls.BackgroundTask;
import app.dispatch5.SettingsStore;
import app.fragments.WizardStepSupplier;
import app.imaging.FeatureRegistry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps the launcher's dynamic shortcuts current: "App Info" (when the feature is on) and the
 * silent-mode toggle, whose label and icon follow the silent_mode setting.
 */
public final class ShortcutsManager {
    public static final String TAG = "VoipApp.".concat("ShortcutsManager");
    public final Context context;
    public final SettingsStore settings;
    public final SchedulerProvider schedulerProvider;
    public final FeatureRegistry features;
    public final Lazy shortcutManager;

    public ShortcutsManager(Context context, SettingsStore settings, SchedulerProvider schedulerProvider, FeatureRegistry features) {
        this.context = context;
        this.settings = settings;
        this.schedulerProvider = schedulerProvider;
        this.features = features;
        this.shortcutManager = LazyKt.lazy(new WizardStepSupplier(28, this));
    }

    /**
     * Publishes the shortcuts when none are published yet, otherwise updates the toggle.
     */
    public final Completable update() {
        return Single.fromCallable(new BackgroundTask(2, this)).flatMapCompletable(new ActionDispatcher(4, this));
    }
}
