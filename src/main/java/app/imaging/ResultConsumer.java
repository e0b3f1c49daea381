/*
 * Provides three shared consumers chosen by kind. Kind 0 only null-checks its argument, and kind 1
 * also casts it to Throwable. Any other kind takes a List of AmbResult, returns when at least one
 * has no error, and otherwise throws a CompositeException built from every error.
 */
package app.imaging;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ResultConsumer IGNORE = new ResultConsumer(0);
    public static final ResultConsumer IGNORE_ERROR = new ResultConsumer(1);
    public static final ResultConsumer COMPOSITE_ERROR = new ResultConsumer(2);

    public final int kind;

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                return;
            case 1:
                // A non-Throwable argument fails this cast with ClassCastException.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "results");
                // fails only when no result succeeded
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // The first result with a null error counts as a success and ends the
                        // check without throwing.
                        if (((AmbResult) it.next()).error == null) {
                            return;
                        }
                    }
                }
                // Reached only when every result has an error, so the list passed to
                // CompositeException holds each result's error in input order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((AmbResult) it2.next()).error);
                }
                throw new CompositeException((Iterable<? extends Throwable>) arrayList);
        }
    }
}
