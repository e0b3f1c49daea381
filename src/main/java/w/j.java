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

    /** RxKotlin's filterSome: the values of the present optionals. */
    public static id.l0_2 v(io.reactivex.rxjava3.core.Observable optionals) {
        io.reactivex.rxjava3.core.Observable present = optionals.filter(o -> ((java.util.Optional) o).isPresent());
        return new id.l0_2(present, o -> ((java.util.Optional) o).get(), 3);
    }
}
