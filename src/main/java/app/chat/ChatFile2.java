/*
 * Immutable description of a file in a chat: name, size, link, state, preview flag, optional
 * dimensions, media type and duration. equals and hashCode use all eight fields, so two files
 * match only when every field does. toString prints each field and formats duration through
 * ve.a_2.l.
 */
package app.chat;

import android.support.v4.media.session.i;

import app.common.SharedLambda;
import app.hashing.HashUtils;
import app.util.ConferenceHashing;

import java.util.Optional;

import le.Intrinsics;

public final class ChatFile2 {
    public final boolean hasPreview;
    public final Optional dimensions;
    public final long duration;
    public final String link;
    public final ChatMessageId mediaType;
    public final String name;
    public final long size;
    public final FileState state;

    public ChatFile2(String str, long j, String str2, FileState fileState, boolean z, Optional optional, ChatMessageId chatMediaType, long j2) {
        this.name = str;
        this.size = j;
        this.link = str2;
        this.state = fileState;
        this.hasPreview = z;
        this.dimensions = optional;
        this.mediaType = chatMediaType;
        this.duration = j2;
        // This runs last, after every field is assigned, so the SharedLambda handed to i.v holds a
        // fully built instance.
        i.v(new SharedLambda(12, this));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFile2)) {
            return false;
        }
        ChatFile2 chatFile2 = (ChatFile2) obj;
        if (!Intrinsics.areEqual(this.name, chatFile2.name)) {
            return false;
        }
        if (this.size != chatFile2.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, chatFile2.link)) {
            return false;
        }
        if (this.state != chatFile2.state) {
            return false;
        }
        if (this.hasPreview != chatFile2.hasPreview) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimensions, chatFile2.dimensions)) {
            return false;
        }
        if (this.mediaType != chatFile2.mediaType) {
            return false;
        }
        // duration is compared through ve.a_2.d rather than with ==.
        if (!ve.a_2.d(this.duration, chatFile2.duration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order: name, size and link, then
        // state and hasPreview, then dimensions, mediaType and duration. name, link, state,
        // dimensions and mediaType must be non-null, or hashCode throws.
        int hashCode = ConferenceHashing.mixString(ConferenceHashing.mixLong(this.size, this.name.hashCode() * 31, 31), 31, this.link);
        int withPreview = HashUtils.mixBoolean((this.state.hashCode() + hashCode) * 31, 31, this.hasPreview);
        int ignored = ve.a_2.d;
        return Long.hashCode(this.duration) + ((this.mediaType.hashCode() + ((this.dimensions.hashCode() + withPreview) * 31)) * 31);
    }

    public final String toString() {
        return "ChatFile(name=" + this.name + ", size=" + this.size + ", link=" + this.link + ", state=" + this.state + ", hasPreview=" + this.hasPreview + ", dimensions=" + this.dimensions + ", mediaType=" + this.mediaType + ", duration=" + ve.a_2.l(this.duration) + ")";
    }
}
