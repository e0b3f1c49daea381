package w;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Static helpers the minifier gathered in one holder: RxKotlin's plusAssign of a disposable, immutable copies of a list or set. */
public final class j {
    private j() {
    }

    public static void C(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }

    /** kotlinx.collections.immutable's toImmutableList. */
    public static kotlinx.collections.immutable.ImmutableList M(Iterable items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
    }

    /** kotlinx.collections.immutable's toImmutableSet. */
    public static kotlinx.collections.immutable.ImmutableSet N(Iterable items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableSet(items);
    }

    /** AboutLibraries' license table: one License per key of the object, the key as its hash. */
    public static java.util.List p(org.json.JSONObject licenses) throws org.json.JSONException {
        java.util.ArrayList result = new java.util.ArrayList();
        java.util.Iterator keys = licenses.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            org.json.JSONObject json = licenses.getJSONObject(key);
            result.add(new app.scm.License(json.optString("name"), json.optString("url"), json.optString("year"),
                    json.optString("spdxId"), json.optString("content"), key));
        }
        return result;
    }

    /** AboutLibraries' forEachObject: each object of the array through the reader. */
    public static java.util.List o(org.json.JSONArray array, kotlin.jvm.functions.Function1 reader) throws org.json.JSONException {
        java.util.ArrayList result = new java.util.ArrayList();
        for (int i = 0; i < array.length(); i++) {
            result.add(reader.invoke(array.getJSONObject(i)));
        }
        return result;
    }

    /** RxKotlin's filterSome: the values of the present optionals. */
    public static id.l0_2 v(io.reactivex.rxjava3.core.Observable optionals) {
        io.reactivex.rxjava3.core.Observable present = optionals.filter(o -> ((java.util.Optional) o).isPresent());
        return new id.l0_2(present, o -> ((java.util.Optional) o).get(), 3);
    }
}
