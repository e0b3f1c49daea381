package pf;

/** The enum serializer's data under its minified name: a the enum constants, b the serial name. */
public final class v_2 {
    public final Enum[] a;
    public final String b;

    public v_2(String serialName, Enum[] values) {
        this.b = serialName;
        this.a = values;
    }
}
