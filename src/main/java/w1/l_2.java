package w1;

import java.util.List;

/**
 * The media library's Format.Builder under its minified name, with the fields the caption readers
 * set: id (a), language (d), selection flags (e), sample MIME type (l), initialization data (o)
 * and accessibility channel (E).
 */
public final class l_2 {
    public String a;
    public String d;
    public int e;
    public String l;
    public List<byte[]> o;
    public int E = -1;
}
