/*
 * Five shared Kotlin one-argument lambdas, one per kind, each built with arity 1. They are a Json
 * builder block that turns on ignoreUnknownKeys, a File.isFile test, a File.length reader, a
 * wrapper that makes a string into an HTML list item, and an identity on strings. invoke casts its
 * argument to the type its kind expects, so another type throws ClassCastException.
 */
package app.imaging;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileFunctions extends Lambda implements Function1 {

    public static final FileFunctions CONFIGURE_JSON = new FileFunctions(1, 0);

    public static final FileFunctions IS_FILE = new FileFunctions(1, 1);

    public static final FileFunctions FILE_LENGTH = new FileFunctions(1, 2);

    public static final FileFunctions TO_LIST_ITEM = new FileFunctions(1, 3);

    public static final FileFunctions IDENTITY = new FileFunctions(1, 4);

    public final int kind;

    public FileFunctions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlinx.serialization.json.JsonBuilder jsonBuilder = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // A builder block returns Unit; its effect is the flag set on the builder.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 1:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // false for directories and for paths that do not exist.
                return Boolean.valueOf(file.isFile());
            case 2:
                File sizedFile = (File) obj;
                Intrinsics.checkNotNullParameter(sizedFile, "it");
                // File.length gives 0 for a missing file, so a missing file and an empty one look
                // alike here.
                return Long.valueOf(sizedFile.length());
            case 3:
                String item = (String) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // For example, "a" becomes "<li>&nbsp;a</li>". The item is inserted as given.
                return "<li>&nbsp;" + item + "</li>";
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return text;
        }
    }
}
