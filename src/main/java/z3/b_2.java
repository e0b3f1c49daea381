package z3;

import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;

import java.util.Set;

/**
 * The media library's WebvttCssStyle under its minified name, filled field by field by the style
 * block parser: target id, tag, classes and voice (a-d), font family (e), font and background
 * colour with their flags (f-i), line-through, underline, bold, italic (j-m, 1 = on), font size unit
 * and size (n, o), ruby position (p), combine-upright (q).
 */
public final class b_2 {
    public String a;
    public String b;
    public Set c;
    public String d;
    public String e;
    public int f;
    public boolean g;
    public int h;
    public boolean i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public float o;
    public int p;
    public boolean q;

    /** The same style as the media library's own class, which its cue parser takes. */
    public WebvttCssStyle toStyle() {
        WebvttCssStyle style = new WebvttCssStyle();
        style.setTargetId(a);
        style.setTargetTagName(b);
        style.setTargetClasses((String[]) c.toArray(new String[0]));
        style.setTargetVoice(d);
        if (e != null) {
            style.setFontFamily(e);
        }
        if (g) {
            style.setFontColor(f);
        }
        if (i) {
            style.setBackgroundColor(h);
        }
        if (j != -1) {
            style.setLinethrough(j == 1);
        }
        if (k != -1) {
            style.setUnderline(k == 1);
        }
        if (l != -1) {
            style.setBold(l == 1);
        }
        if (m != -1) {
            style.setItalic(m == 1);
        }
        if (n != -1) {
            style.setFontSizeUnit(n);
            style.setFontSize(o);
        }
        if (p != -1) {
            style.setRubyPosition(p);
        }
        style.setCombineUpright(q);
        return style;
    }
}
