/*
 * Value object holding a call quality report's summary and score, with equality and hashing by
 * both fields.
 */
package app.callhistory;

public final class QualityReport2 {
    public final String score;
    public final String summary;

    /**
     * Takes summary first and score second, the reverse of the fields' declaration order.
     */
    public QualityReport2(String str, String str2) {
        this.summary = str;
        this.score = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityReport2)) {
            return false;
        }
        QualityReport2 qualityReport2 = (QualityReport2) obj;
        String str = qualityReport2.summary;
        String str2 = this.summary;
        if (str2 != null) {
            if (!str2.equals(str)) {
                return false;
            }
        } else if (str != null) {
            return false;
        }
        String str3 = qualityReport2.score;
        String str4 = this.score;
        if (str4 != null) {
            if (!str4.equals(str3)) {
                return false;
            }
        } else if (str3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode calls hashCode on both fields, so it needs both to be non-null.
        // For summary "a" and score "b" it is 97 * 31 + 98 = 3105.
        int i3 = this.summary.hashCode() * 31;
        return this.score.hashCode() + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QualityReport(summary=");
        sb.append(this.summary);
        sb.append(", score=");
        return a2.e_2.k(sb, this.score, ")");
    }
}
