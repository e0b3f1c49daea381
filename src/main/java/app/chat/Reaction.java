/*
 * Immutable record of one emoji reaction: the emoji, a number and an isMine flag. Equality
 * requires all three to match. The same emoji with two different numbers counts as two reactions,
 * and so does one number with a different flag.
 */
package app.chat;

import app.format.StringUtils;
import app.util.ConferenceHashing;

import kotlin.jvm.internal.Intrinsics;

public final class Reaction {
    public final String emoji;
    public final boolean isMine;
    public final String number;

    public Reaction(String emoji, String number, boolean isMine) {
        // Null emoji or number is rejected here, and hashCode relies on this when it calls
        // emoji.hashCode() and passes number along.
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(number, "number");
        this.emoji = emoji;
        this.number = number;
        this.isMine = isMine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reaction)) {
            return false;
        }
        Reaction reaction = (Reaction) obj;
        if (!Intrinsics.areEqual(this.emoji, reaction.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, reaction.number)) {
            return false;
        }
        return this.isMine == reaction.isMine;
    }

    @Override
    public final int hashCode() {
        // The isMine flag's Boolean hash is added after the emoji and number are combined.
        return Boolean.hashCode(this.isMine) + ConferenceHashing.combine(this.emoji.hashCode() * 31, 31, this.number);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reaction(emoji=");
        sb.append(this.emoji);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", isMine=");
        return StringUtils.concatBoolean(")", sb, this.isMine);
    }
}
