package common;

import app.common.AppFormatting;

import com.telvafen.myphone.proto.MyExtensionInfo;

/** The display name of the user's own extension, in the system's name order. */
public final class ExtensionNames {
    private ExtensionNames() {
    }

    public static String displayName(MyExtensionInfo extension, boolean lastNameFirst) {
        return AppFormatting.formatName(extension.getFirstName(), extension.getLastName(), extension.getNumber(), lastNameFirst).displayName;
    }
}
