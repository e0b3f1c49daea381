/*
 * Callbacks for the setup screen's items stream, with the behaviour picked by variant. Variant 0
 * logs a stream failure at Error level under the activity's tag. Any other variant replaces the
 * adapter's items map and redraws the grid. Both return Unit, and the adapter must exist before an
 * items map arrives.
 */
package speeddial;

import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.widgets.speeddial.SpeedDialSetupActivity;

import app.core2.LogLevel;

import errors.ExceptionFormatter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedDialSetupHandler extends Lambda implements Function1 {
    public final int variant;
    public final SpeedDialSetupActivity activity;

    public SpeedDialSetupHandler(SpeedDialSetupActivity activity, int variant) {
        // Arity 1 matches Function1, since each call takes a single argument.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    BaseActivity baseActivity = this.activity;
                    Logger logger = baseActivity.getLogger();
                    LogLevel level = LogLevel.Error;
                    if (logger.minLevel.compareTo(level) <= 0) {
                        // The failure is formatted only when Error logging is enabled, so a muted
                        // logger skips the formatting work.
                        String message = ExceptionFormatter.format(error, "items stream failed", true);
                        logger.writer.write(level, baseActivity.tag, message);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map map = (Map) obj;
                    SpeedDialAdapter speedDialAdapter = this.activity.adapter;
                    // The map is swapped whole rather than merged, so removed cells disappear on
                    // the next redraw.
                    speedDialAdapter.items = map;
                    speedDialAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
        }
    }
}
