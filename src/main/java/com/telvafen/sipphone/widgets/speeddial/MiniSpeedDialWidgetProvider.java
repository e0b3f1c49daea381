/*
 * Speed dial widget provider with no behaviour of its own; all broadcast handling comes from
 * SpeedDialWidgetProvider.
 */
package com.telvafen.sipphone.widgets.speeddial;

public final class MiniSpeedDialWidgetProvider extends SpeedDialWidgetProvider {
}
