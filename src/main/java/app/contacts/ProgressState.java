/*
 * Singleton marker for a progress entry. Its label is the constant from ProgressTagLambda, held in
 * a kotlin.Lazy and computed once on first use. Every ProgressState compares equal, and all share
 * one fixed hash code, consistent with that equality.
 */
package app.contacts;

public final class ProgressState implements LabelProvider {
    public static final ProgressState INSTANCE = new ProgressState();
    public static final kotlin.Lazy label$delegate = android.support.v4.media.session.i.v(ProgressTagLambda.INSTANCE);

    @Override // app.contacts.LabelProvider
    public final String getLabel() {
        return (String) label$delegate.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProgressState;
    }

    public final int hashCode() {
        return 867811453;
    }

    public final String toString() {
        return "Progress";
    }
}
