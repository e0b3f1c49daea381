/*
 * Represents a text label row in the contact list. Equality and hashCode depend only on the label
 * text, so two items with the same text are equal. getLabel does not return the field directly. It
 * returns the value of a Kotlin Lazy built from FactoryLambda(23, this), computed on first access
 * and reused after that.
 */
package app.contacts;

import java.util.Objects;

import kotlin.Lazy;
import app.dispatch4.FactoryLambda;

public final class LabelItem implements LabelProvider {
    public final String label;
    /**
     * Holds the Lazy behind getLabel, which is evaluated at most once per item, on the first
     * getLabel call.
     */
    public final Lazy resolvedText;

    public LabelItem(String label) {
        super();
        this.label = label;
        resolvedText = android.support.v4.media.session.i.v(new FactoryLambda(23, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelItem)) {
            return false;
        }
        LabelItem labelItem = (LabelItem) obj;
        // Only label is compared; resolvedText is ignored, which keeps equals consistent with
        // hashCode.
        if (!Objects.equals(label, labelItem.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getLabel() {
        return (String) resolvedText.getValue();
    }

    @Override
    public final int hashCode() {
        return label.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the raw label, so toString does not trigger the lazy computation.
        return (new StringBuffer()).append("Label(text=").append(label).append(')').toString();
    }

}
