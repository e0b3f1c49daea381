/*
 * Lists the kinds of temporary contact and makes each one Parcelable by writing its constant name.
 * Reading a value back is handled by the CREATOR, a ParcelCreator.
 */
package com.telvafen.sipphone.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import ktjvm.Intrinsics;

import app.contacts.ParcelCreator;

public enum TemporaryContactType implements Parcelable {
    Unknown,
    Sms,
    WebVisitor,
    Facebook,
    WhatsApp,
    System;
    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Creator<TemporaryContactType> CREATOR = new ParcelCreator(3);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is written, so renaming a constant changes how it is parceled.
        out.writeString(name());
    }
}
