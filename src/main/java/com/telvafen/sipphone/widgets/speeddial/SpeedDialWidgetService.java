/*
 * Supplies the RemoteViewsFactory for a speed dial widget's collection view: it resolves the
 * requested WidgetStyle from the intent's "style" extra and hands it, with the application
 * context, the SpeedDialRegistry and the logger, to a new SpeedDialRemoteViewsFactory. Both fields
 * are set in Hilt_SpeedDialWidgetService's onCreate.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import speeddial.SpeedDialRegistry;
import speeddial.SpeedDialRemoteViewsFactory;
import speeddial.WidgetStyle;

import iteration.ItemIterator;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialWidgetService extends Hilt_SpeedDialWidgetService {
    /**
     * Set in the base onCreate; onGetViewFactory throws if it is still null.
     */
    public SpeedDialRegistry speedDialRegistry;
    public Logger log;
    public static final String TAG = "Softphone." + "SpeedDialWidgetService";

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger log = this.log;
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        LogLevel verbose = LogLevel.Verbose;
        // Writes only when the logger's level is ordered at or before Verbose.
        if (log.level.compareTo(verbose) <= 0) {
            log.compositeSink.write(verbose, TAG, "onGetViewFactory");
        }
        // A missing extra gives DEFAULT's ordinal, which the search below then finds.
        int styleIndex = intent.getIntExtra("style", WidgetStyle.DEFAULT.ordinal());
        // Find the style whose ordinal matches the requested index.
        ItemIterator styleIterator = new ItemIterator(8, WidgetStyle.ENTRIES);
        Object candidate;
        // The loop stops at the first entry whose ordinal equals styleIndex, or with null once the
        // entries run out; for example, a styleIndex of 99 matches nothing, so candidate is null
        // and the style falls back to DEFAULT.
        do {
            if (!styleIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = styleIterator.next();
        } while (((WidgetStyle) candidate).ordinal() != styleIndex);
        WidgetStyle style = (WidgetStyle) candidate;
        if (style == null) {
            style = WidgetStyle.DEFAULT;
        }

        // The application context is passed rather than the service itself.
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        SpeedDialRegistry speedDialRegistryHandler = speedDialRegistry;
        if (speedDialRegistryHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedDialRegistry");
            throw null;
        }
        Logger factoryLog = this.log;
        if (factoryLog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        // A new factory is built on every call, each with the style resolved from that call's
        // intent.
        return new SpeedDialRemoteViewsFactory(style, appContext, speedDialRegistryHandler, factoryLog);
    }
}
