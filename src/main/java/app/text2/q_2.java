package app.text2;

/** kotlin.text.StringsKt (JVM part) under another minified name: see ue.q_2. */
public final class q_2 extends ue.q_2 {
    private q_2() {
    }
}
