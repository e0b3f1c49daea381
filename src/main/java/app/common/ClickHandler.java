/*
 * Value holder whose equality covers both fields, so two answers with the same duration and text
 * compare equal and hash alike.
 */
package app.common;

import java.util.Objects;

/** The block-user dialog's answer: the chosen block duration and the entered reason. */
public final class ClickHandler {
    public final int duration;
    public final String text;

    public ClickHandler(int duration, String text) {
        this.duration = duration;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickHandler)) {
            return false;
        }
        ClickHandler that = (ClickHandler) other;
        // text may be null: Objects.equals treats two nulls as equal, and Objects.hashCode gives
        // null a hash of 0.
        return this.duration == that.duration && Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return this.duration * 31 + Objects.hashCode(this.text);
    }

    @Override
    public String toString() {
        return "ClickHandler(duration=" + this.duration + ", text=" + this.text + ")";
    }
}
