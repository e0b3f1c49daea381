/*
 * Rx `Function` that rebuilds app widgets when it is triggered. `caseId` 0 only null-checks its
 * `Pair` input and returns whatever `setupAll` yields. Any other `caseId` takes the active profile
 * as an `Optional` and restyles the regular widgets from the profile's speed dial style. It then
 * rebuilds every mini widget and returns `Unit`.
 */
package speeddial;

import android.appwidget.AppWidgetManager;

import app.core2.LogLevel;
import app.core2.Profile;
import com.telvafen.sipphone.Logger;
import io.reactivex.rxjava3.functions.Function;
import java.util.Arrays;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSetupMapper implements Function {
    // Selects which of the merged mappers this instance runs.
    public final int caseId;
    public final WidgetUpdater widgetUpdater;

    public WidgetSetupMapper(WidgetUpdater widgetUpdater, int i) {
        this.caseId = i;
        this.widgetUpdater = widgetUpdater;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return this.widgetUpdater.setupAll();
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "profile");
                Profile profile = (Profile) (optional.isPresent() ? optional.get() : null);
                // An empty `Optional` gives a null style, which is passed on unchanged to
                // `setupAllRegular`.
                WidgetStyle speedDialStyle = profile != null ? profile.getSpeedDialStyle() : null;
                WidgetUpdater widgetUpdater = this.widgetUpdater;
                widgetUpdater.setupAllRegular(speedDialStyle);
                boolean isPresent = optional.isPresent();
                AppWidgetManager appWidgetManager = widgetUpdater.appWidgetManager;
                // Mini widget ids are fetched from the mini provider on every call, so widgets
                // added since the last call are included. An empty array updates nothing.
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widgetUpdater.miniProvider);
                LogLevel logLevel = LogLevel.Info;
                Logger logger = widgetUpdater.log;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = "setupAllMini " + Arrays.toString(appWidgetIds);
                    logger.writer.write(logLevel, WidgetUpdater.TAG, message);
                }
                Intrinsics.checkNotNull(appWidgetIds);
                for (int widgetId : appWidgetIds) {
                    WidgetStyle widgetStyle = WidgetStyle.Mini;
                    // Mini widgets get the `Mini` style only while a profile is present. With no
                    // profile, `createViews` receives a null style.
                    if (!isPresent) {
                        widgetStyle = null;
                    }
                    appWidgetManager.updateAppWidget(widgetId, widgetUpdater.createViews(widgetId, widgetStyle));
                }
                return Unit.INSTANCE;
        }
    }
}
