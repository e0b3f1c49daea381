/*
 * Holds two stream mappers chosen by kind. Kind 0 turns a dumped rules file into share data, and
 * any other kind logs a loaded speed-dial table and passes it to SpeedDialRegistry.fetchPictures.
 * target and argument are cast per branch, so the constructor's values must match the kind.
 */
package app.dev;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.imaging.ShareData;
import le.Intrinsics;
import speeddial.SpeedDialRegistry;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Map;
import java.util.Optional;

public final class RulesDumpFunction implements Function {
    public final int kind;
    /**
     * Kind 0 expects a DevServiceHub here; other kinds expect a SpeedDialRegistry.
     */
    public final Object target;
    /**
     * Kind 0 expects the display-name String here; other kinds expect an Optional.
     */
    public final Object argument;

    public RulesDumpFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                Intrinsics.e(file, "dumpedRulesFile");
                Context context = ((DevServiceHub) this.target).context;
                // The package name is used as the FileProvider authority, and getUriForFile throws
                // IllegalArgumentException if no provider under that authority covers the file.
                // The display name is attached to the URI as a query parameter.
                Uri build = FileProvider.getUriForFile(context, context.getPackageName(), file).buildUpon().appendQueryParameter("displayName", (String) this.argument).build();
                Intrinsics.d(build, "getUriForFile(...)");
                return new ShareData(build, "text/plain", (String) this.argument);
            default:
                Map map = (Map) obj;
                Intrinsics.e(map, "table");
                SpeedDialRegistry speedDialRegistry = (SpeedDialRegistry) this.target;
                Logger logger = speedDialRegistry.log;
                String str = SpeedDialRegistry.TAG;
                LogLevel logLevel = LogLevel.Debug;
                // The table is turned into log text only when the registry logger's level allows
                // Debug.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, str, "loaded, items = " + map);
                }
                return SpeedDialRegistry.fetchPictures(speedDialRegistry, (Optional) this.argument, map, false);
        }
    }
}
