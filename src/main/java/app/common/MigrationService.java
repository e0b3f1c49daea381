/*
 * Collects the app services needed to migrate settings and starts a check as soon as it is built.
 * The constructor null-checks and stores each dependency, then subscribes to the integer setting
 * settings.os_api_version. Each value passes through SystemCheckMapper, which receives this
 * service to reach the stored fields. The subscription's result is not kept, so nothing in this
 * class cancels it.
 */
package app.common;

import app.audio.AudioParametersService;
import completables.CompletableOperator;
import app.imaging.BrandResolver;
import app.imaging.FeatureRegistry;
import app.imaging.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import app.notification.NotificationChannels;
import operators.ObservableWrapper;
import io.reactivex.rxjava3.core.Observable;
import ringtone.RingerManager;
import app.dispatch5.SettingsStore;
import app.connection.TelecomProvider;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

public final class MigrationService {

    /**
     * Log tag shared with the callbacks through LOG_TAG.
     */
    public static final String TAG = "3CXPhone.".concat("MigrationService");
    // The name the callbacks of this service read.
    public static final String LOG_TAG = TAG;
    /**
     * app and context are the same object; both names are assigned from the one constructor
     * argument.
     */
    public final Hilt_App app;
    public final Hilt_App context;
    public final FileUtils fileUtils;
    public final ProfileRegistry profileRegistry;
    public final TelecomProvider tcProvider;
    public final AudioParametersService audioParametersService;
    public final NotificationChannels channels;
    /**
     * ringerMgr and ringerManager refer to the same RingerManager instance.
     */
    public final RingerManager ringerMgr;
    public final RingerManager ringerManager;
    public final SettingsStore settingsService;
    public final SchedulerProvider schedulers;
    public final BrandResolver brandRetriever;
    public final Logger log;

    public MigrationService(
            Hilt_App context,
            FileUtils fileUtils,
            ProfileRegistry profileRegistry,
            TelecomProvider tcProvider,
            AudioParametersService audioParametersService,
            NotificationChannels channels,
            RingerManager ringerMgr,
            SettingsStore settingsService,
            SchedulerProvider schedulers,
            FeatureRegistry featureRegistry,
            BrandResolver brandRetriever,
            Logger log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(tcProvider, "tcProvider");
        Intrinsics.checkNotNullParameter(audioParametersService, "audioParametersService");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(ringerMgr, "ringerMgr");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(brandRetriever, "brandRetriever");
        Intrinsics.checkNotNullParameter(log, "log");
        this.app = context;
        this.context = context;
        this.fileUtils = fileUtils;
        this.profileRegistry = profileRegistry;
        this.tcProvider = tcProvider;
        this.audioParametersService = audioParametersService;
        this.channels = channels;
        this.ringerMgr = ringerMgr;
        this.ringerManager = ringerMgr;
        this.settingsService = settingsService;
        this.schedulers = schedulers;
        this.brandRetriever = brandRetriever;
        this.log = log;
        // Emissions of the integer setting under settings.os_api_version drive the migration check
        // below.
        Observable osApiVersion = settingsService.observeInt(0, "settings.os_api_version");
        ObservableWrapper wrapper = new ObservableWrapper(osApiVersion);
        // The mapper holds this service, which is why every field above is assigned before the
        // subscription starts: work it triggers during subscribe can already read them.
        SystemCheckMapper mapper = new SystemCheckMapper(this, 0);
        // Subscribing here starts the check as part of construction, with no success or error
        // handler attached at this point.
        new CompletableOperator(wrapper, 5, mapper).subscribe();
    }

}
