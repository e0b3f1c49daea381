/*
 * Accepts only files whose name begins with the stored prefix, for use wherever a FileFilter
 * selects files such as directory listings.
 */
package app.core3;

import com.telvafen.sipphone.chats.upload.FileUploadWorker;

import java.io.File;
import java.io.FileFilter;

import app.text2.StringParsingKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrefixFileFilter implements FileFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        String tag = FileUploadWorker.TAG;
        String prefix = this.prefix;
        Intrinsics.checkNotNullParameter(prefix, "$prefix");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The prefix must be non-null when accept runs; an empty prefix matches every file name.
        return StringParsingKt.startsWith(name, prefix, false);
    }
}
