package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable;

/**
 * RxJava's two disposable containers, merged by the minifier: class id 1 is CompositeDisposable,
 * class id 0 the lighter ListCompositeDisposable.
 */
public class CompositeDisposable implements Disposable, DisposableContainer {
    public final int classId;
    private final io.reactivex.rxjava3.disposables.CompositeDisposable composite;
    private final ListCompositeDisposable list;

    public CompositeDisposable(int classId) {
        this.classId = classId;
        if (classId == 0) {
            this.composite = null;
            this.list = new ListCompositeDisposable();
        } else {
            this.composite = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            this.list = null;
        }
    }

    public CompositeDisposable() {
        this(1);
    }

    @Override
    public final boolean add(Disposable d) {
        return classId == 0 ? list.add(d) : composite.add(d);
    }

    public final boolean addAll(Disposable... ds) {
        return classId == 0 ? list.addAll(ds) : composite.addAll(ds);
    }

    @Override
    public final boolean remove(Disposable d) {
        return classId == 0 ? list.remove(d) : composite.remove(d);
    }

    @Override
    public final boolean delete(Disposable d) {
        return classId == 0 ? list.delete(d) : composite.delete(d);
    }

    /** add, under its minified name. */
    public final boolean a(Disposable d) {
        return add(d);
    }

    /** clear, under its minified name. */
    public final void c() {
        clear();
    }

    /** Disposes the contents; the container stays usable. */
    public final void clear() {
        if (classId == 0) {
            list.clear();
        } else {
            composite.clear();
        }
    }

    @Override
    public final void dispose() {
        if (classId == 0) {
            list.dispose();
        } else {
            composite.dispose();
        }
    }

    /** Disposes the container and everything in it. */
    public final void disposeAll() {
        dispose();
    }

    @Override
    public final boolean isDisposed() {
        return classId == 0 ? list.isDisposed() : composite.isDisposed();
    }

    /** Number of disposables held (class id 1 only). */
    public final int size() {
        return composite.size();
    }
}
