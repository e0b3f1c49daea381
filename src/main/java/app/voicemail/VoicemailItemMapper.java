/*
 * Pairs a fixed Voicemail with a stream value. Kind 0 wraps a presence status icon into a
 * VoicemailListItem, and any other kind pairs the voicemail with a file Uri in a kotlin Pair.
 * VoicemailListMapper uses kind 0 for each entry that has an extension.
 */
package app.voicemail;

import android.net.Uri;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import le.Intrinsics;

public final class VoicemailItemMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Voicemail voicemail;
    public VoicemailItemMapper(Voicemail voicemail, int kind) {
        this.kind = kind;
        this.voicemail = voicemail;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                DrawableEntityLite statusIcon = (DrawableEntityLite) value;
                Intrinsics.checkNotNullParameter(statusIcon, "statusIcon");
                Object item = new VoicemailListItem(this.voicemail, statusIcon);
                return item;
            }
            default: {
                Uri uri = (Uri) value;
                Intrinsics.checkNotNullParameter(uri, "file");
                return new kotlin.Pair(this.voicemail, uri);
            }
        }
    }
}
