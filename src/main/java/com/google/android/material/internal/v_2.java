package com.google.android.material.internal;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Helper around an owner (a): for a badge, its text paint (c), font callback (d) and text
 * appearance (f), with the text width a(text); for the list selection, the auto-scroll host.
 */
public final class v_2 {
    public final Object a;
    public final TextPaint c = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Object d;
    public Object f;

    public v_2(Object owner) {
        this.a = owner;
    }

    public final float a(String text) {
        return text == null ? 0.0f : c.measureText(text, 0, text.length());
    }
}
