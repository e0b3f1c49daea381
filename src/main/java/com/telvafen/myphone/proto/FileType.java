/*
 * Maps the five file-kind constants to wire numbers 0 to 4; forNumber returns null outside that
 * range, and the nested verifier checks a number against it.
 */
package com.telvafen.myphone.proto;

import l8.a0_2;
import l8.y_2;

public enum FileType implements y_2 {
    FT_Uknown(0),
    FT_Image(1),
    FT_Audio(2),
    FT_Video(3),
    FT_Document(4);

    /**
     * The fixed wire number that getNumber returns, separate from the ordinal.
     */
    private final int value;

    FileType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static FileType forNumber(int value) {
        switch (value) {
            case 0:
                return FT_Uknown;
            case 1:
                return FT_Image;
            case 2:
                return FT_Audio;
            case 3:
                return FT_Video;
            case 4:
                return FT_Document;
            default:
                return null;
        }
    }

    public static final class FileTypeVerifier implements a0_2 {
        public static final a0_2 verifier = new FileTypeVerifier();

        @Override
        public final boolean a(int number) {
            // For example, 4 gives FT_Document and true, while 5 gives null and false.
            return FileType.forNumber(number) != null;
        }
    }
}
