package app.core2;

/** The string joins the minifier outlined, under the name the lookup handlers use. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String str, String str2, String str3) {
        return ValueUtils.concat3(str, str2, str3);
    }
}
