/*
 * Immutable value describing a file by uri, name, size and MimeInfo. The constructor also derives
 * a display name and whether the file is an image. mimeInfo must be non-null, since its type and
 * extension are read at once.
 */
package app.imaging;

import android.net.Uri;

import app.util.ConferenceHashing;
import app.strings.StringUtils;

public final class FileInfo {

    public final Uri uri;
    public final String name;
    public final long size;
    public final MimeInfo mimeInfo;
    public final String displayName;
    public final boolean isImage;

    public FileInfo(Uri uri, String name, long size, MimeInfo mimeInfo) {
        le.h_2.e(uri, "uri");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeInfo = mimeInfo;
        // The name is kept as is when ue.i.Y(name, '.') holds; otherwise a dot and
        // mimeInfo.extension are appended. Example: "report" with extension "pdf" becomes
        // "report.pdf".
        this.displayName = ue.i.Y(name, '.') ? name : StringUtils.builderOf(name, ".").append(mimeInfo.extension).toString();
        this.isImage = ue.q_2.W(mimeInfo.type, "image/", false);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileInfo)) {
            return false;
        }
        final FileInfo fileInfo = (FileInfo)o;
        // displayName and isImage are left out because they follow from name and mimeInfo.
        return le.h_2.a(this.uri, fileInfo.uri) && le.h_2.a(this.name, fileInfo.name) && this.size == fileInfo.size && le.h_2.a(this.mimeInfo, fileInfo.mimeInfo);
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal FileInfo objects get equal
        // hash codes.
        return this.mimeInfo.hashCode() + ConferenceHashing.combineLong(this.size, ConferenceHashing.combineString(this.uri.hashCode() * 31, 31, this.name), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FileInfo(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mimeInfo=");
        sb.append(this.mimeInfo);
        sb.append(")");
        return sb.toString();
    }
}
