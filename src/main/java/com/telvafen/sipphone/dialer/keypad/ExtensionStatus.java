/*
 * Immutable value holding a status text and an icon, both never null, which KeypadScreen.setStatus
 * reads to label the extension status row, show or hide it, and load its image. Equality, hashing
 * and toString all depend on just these two fields.
 */
package com.telvafen.sipphone.dialer.keypad;

import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionStatus {

    public final String text;

    public final DrawableEntityLite icon;

    /**
     * Shared status with empty text and the Empty drawable entity. Because equals compares
     * content, a new instance built from the same parts equals it.
     */
    public static final ExtensionStatus EMPTY = new ExtensionStatus("",
        DrawableEntity.Empty.INSTANCE);

    /**
     * A null argument throws here, so the later methods use both fields without checks.
     */
    public ExtensionStatus(String text, DrawableEntityLite icon) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionStatus)) return false;
        ExtensionStatus extensionStatus = (ExtensionStatus) other;
        String string = extensionStatus.text;
        if (!Intrinsics.areEqual(this.text, string)) return false;
        DrawableEntityLite drawableEntityLite = this.icon;
        DrawableEntityLite drawableEntityLite2 = extensionStatus.icon;
        if (!Intrinsics.areEqual(drawableEntityLite, drawableEntityLite2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.text;
        int n2 = string.hashCode() * 31;
        DrawableEntityLite drawableEntityLite = this.icon;
        int n3 = drawableEntityLite.hashCode();
        return n2 + n3;
    }

    @Override
    public final String toString() {
        String string = this.text;
        DrawableEntityLite drawableEntityLite = this.icon;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ExtensionStatus");
        stringBuilder.append("(");
        stringBuilder.append("text=");
        stringBuilder.append(string);
        stringBuilder.append(", ");
        stringBuilder.append("icon=");
        stringBuilder.append(drawableEntityLite);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
