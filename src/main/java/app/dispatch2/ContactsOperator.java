/*
 * Maps a single's success value through the mapper; each subscription wraps and subscribes the
 * source anew, so it runs once per subscriber.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operator over (source, mapper) the minifier merged; class id 4 is map. */
public final class ContactsOperator extends Single {
    public final SingleSource source;
    public final int classId;
    public final Function mapper;

    public ContactsOperator(SingleSource source, int classId, Function mapper) {
        this.source = source;
        this.classId = classId;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Only class id 4 is handled; any other id fails every subscription with an AssertionError
        // instead of emitting anything.
        if (classId != 4) {
            throw new AssertionError(classId);
        }
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
