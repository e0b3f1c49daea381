/*
 * Handles broadcasts for the speed dial widgets: after the base class has injected the logger and
 * run the standard dispatch, it logs the action, forwards the call action to DesktopFragmented and
 * the assign action to ChooseNumberActivity. Other actions get only the logging and base handling.
 */
package com.telvafen.sipphone.widgets.speeddial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpeedDialWidgetProvider extends Hilt_SpeedDialWidgetProvider {
    /**
     * Assigned by Hilt_SpeedDialWidgetProvider on the first broadcast; onReceive throws if it is
     * still null.
     */
    public Logger log;
    public static final String TAG = "Softphone." + "SpeedDialWidgetProvider";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must come first, because the parent's onReceive is what assigns log.
        super.onReceive(context, intent);
        Logger logInstance = log;
        Logger log = logInstance;
        if (logInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        } else {
            LogLevel logLevel = log.level;
            LogLevel info = LogLevel.Info;
            // Writes only when the logger's level is ordered at or before Info.
            if (logLevel.compareTo(info) <= 0) {
                String message = ValueUtils.concatStrings("onReceive ", intent != null ? intent.getAction() : null);
                log.compositeSink.write(info, TAG, message);
            }
            // A null intent yields a null action, which matches neither action, so nothing is
            // started.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.telvafen.sipphone14.ACTION_CALL")) {
                // Only the data URI is carried over from the incoming intent, not its extras.
                Intent intentMessage = new Intent(context, DesktopFragmented.class);
                intentMessage.setAction("com.telvafen.sipphone14.ACTION_CALL");
                Uri data = intent.getData();
                intentMessage.setData(data);
                intentMessage.addFlags(268435456);
                context.startActivity(intentMessage);
            } else {
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.telvafen.sipphone.widgets.action.ASSIGN")) {
                    Intent intentAssign = new Intent(context, ChooseNumberActivity.class);
                    intentAssign.setAction("com.telvafen.sipphone.widgets.action.ASSIGN");
                    // All extras of the widget intent are copied, so any "pos" extra it holds
                    // reaches ChooseNumberActivity, whose assign flag this action sets.
                    intentAssign.putExtras(intent);
                    intentAssign.addFlags(268435456);
                    context.startActivity(intentAssign);
                }
            }
        }
    }
}
