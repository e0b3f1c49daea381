/*
 * Maps stream values onto a fixed target file: variant 0 pairs the file with a progress number,
 * and any other variant writes a server reply's recording bytes into the file and returns the
 * file.
 */
package app.recordings;

import com.telvafen.myphone.proto.GenericMessage;

import java.io.File;

import le.Intrinsics;

public final class FileMapper implements io.reactivex.rxjava3.functions.Function {
    public final int variant;
    public final File file;

    public FileMapper(File file, int variant) {
        this.variant = variant;
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) {
        final int variant = this.variant;
        final File file = this.file;
        switch (variant) {
            case 0: {
                final Integer progress = ((Number) obj).intValue();
                return new kotlin.Pair(file, progress);
            }
            default: {
                final GenericMessage genericMessage = (GenericMessage) obj;
                Intrinsics.checkNotNullParameter(genericMessage, "gm");
                // A reply without a recording file fails the stream with this exception before the
                // file is touched; writeBytes replaces any earlier contents of the file.
                if (!genericMessage.hasRecordingFile()) {
                    throw new RuntimeException("file is missing in the response");
                }
                final byte[] bytes = genericMessage.getRecordingFile().getContent().toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                kotlin.io.FilesKt.writeBytes(file, bytes);
                return file;
            }
        }
    }
}
