/*
 * Immutable value for a shared file's uri, MIME type and file name. Only fileName goes through the
 * le.h_2.e check. uri and mimeType may be null, and hashCode substitutes 0 for a null uri.
 */
package app.imaging;

import android.net.Uri;

import app.util.ConferenceHashing;
import app.strings.StringUtils;

public final class ShareData {

    public final Uri uri;
    public final String mimeType;
    public final String fileName;

    public ShareData(Uri uri, String mimeType, String fileName) {
        le.h_2.e(fileName, "fileName");
        this.uri = uri;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ShareData))
            return false;
        final ShareData other = (ShareData) o;

        if (!le.h_2.a(this.uri, other.uri))
            return false;
        if (!le.h_2.a(this.mimeType, other.mimeType))
            return false;
        if (!le.h_2.a(this.fileName, other.fileName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds uri and mimeType into the hash through ConferenceHashing.combineString, then adds
        // the fileName hash, covering the three fields that equals compares.
        int hash = ConferenceHashing.combineString((this.uri == null ? 0 : this.uri.hashCode()) * 31, 31, this.mimeType);
        return this.fileName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label reads "fileUri" although the field is uri.
        final StringBuilder sb = new StringBuilder("ShareData(fileUri=");
        sb.append(this.uri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileName=");
        return StringUtils.appendTail(sb, this.fileName, ")");
    }

}
