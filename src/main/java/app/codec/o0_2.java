package app.codec;

import java.util.List;

import kotlin.collections.EmptyList;

/** The object serializer's data under its minified name: a the object instance, b its annotations. */
public final class o0_2 {
    public final Object a;
    public List b;

    public o0_2(Object objectInstance) {
        this.a = objectInstance;
        this.b = EmptyList.INSTANCE;
    }
}
