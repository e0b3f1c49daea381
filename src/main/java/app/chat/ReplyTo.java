/*
 * Immutable value that describes the message being replied to: an image, a sender name and the
 * message text. image and messageText are checked for null at construction, while name may be
 * null. equals, hashCode and toString each cover all three fields.
 */
package app.chat;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.util.ConferenceHashing;

public final class ReplyTo {
    public final DrawableEntityLite image;
    public final String name;
    public final String messageText;

    public ReplyTo(DrawableEntityLite image, String name, String messageText) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(messageText, "messageText");
        this.image = image;
        this.name = name;
        this.messageText = messageText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyTo)) {
            return false;
        }
        ReplyTo replyTo = (ReplyTo) obj;
        DrawableEntityLite drawableEntityLite = replyTo.image;
        if (!Intrinsics.areEqual(this.image, drawableEntityLite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, replyTo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageText, replyTo.messageText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the image hash by 31, folds in name through ConferenceHashing.combine, and
        // adds the messageText hash. Objects that are equal under equals give the same inputs
        // here.
        int hashCodeCombine = ConferenceHashing.combine(this.image.hashCode() * 31, 31, this.name);
        return this.messageText.hashCode() + hashCodeCombine;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ReplyTo(image=");
        sb2.append(this.image);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", messageText=");
        return StringUtils.appendClosing(sb2, this.messageText, ")");
    }
}
