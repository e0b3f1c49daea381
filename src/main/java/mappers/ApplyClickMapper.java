package mappers;

import app.core2.DispatchingSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 3: an Apply click on the contact form runs the form's save (DispatchingSupplier kind 14: it
 * checks the phonebooks, names and numbers, tells what is missing, else sends the form as a create
 * request to the view model).
 */
public final class ApplyClickMapper implements Function {
    public final int kind;
    public final Object owner;

    public ApplyClickMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object click) {
        switch (this.kind) {
            default:
                return Completable.defer(() -> (Completable) new DispatchingSupplier(14, owner).get());
        }
    }
}
