/*
 * Supplies shared RxJava predicates and list functions for the storage streams, one constant
 * instance per kind, so callers pass constants such as NOT_TOTAL. apply handles kinds 1 to 3 and
 * sends any other kind to the hint-string logic. test handles kind 0 and treats every other kind
 * as the filter that rejects EMPTY.
 */
package app.storage.ui;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.storage.StoredEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/* Shared predicates and mappers for the storage streams; the behaviour is selected by kind. */
public final class StorageOperators implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {
    /**
     * Predicate: keeps entities with a size above zero.
     */
    public static final StorageOperators NON_ZERO_SIZE = new StorageOperators(0);
    /**
     * Function: ANDs a list of Booleans, starting from true.
     */
    public static final StorageOperators ALL_TRUE = new StorageOperators(1);
    /**
     * Function: ANDs a list of Booleans but rejects an empty list.
     */
    public static final StorageOperators AND_REDUCE = new StorageOperators(2);
    /**
     * Function: drops Total entries from an entity list.
     */
    public static final StorageOperators NOT_TOTAL = new StorageOperators(3);
    /**
     * Predicate: passes any StorageResult other than EMPTY.
     */
    public static final StorageOperators SIZE_LABEL = new StorageOperators(4);
    /**
     * Function: picks the hint string id for an entity list.
     */
    public static final StorageOperators EMPTY_LABEL = new StorageOperators(5);
    public final int kind;

    public StorageOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Optional of;
        Optional optional;
        switch (this.kind) {
            case 1:
                List results = (List) obj;
                Intrinsics.checkNotNullParameter(results, "it");
                Iterable iterable = (Iterable) results;
                // Starting at TRUE makes an empty list yield true, and any false element keeps the
                // result false.
                Boolean accumulator = Boolean.TRUE;
                for (Boolean element : (Iterable<Boolean>) iterable) {
                    boolean booleanValue = element;
                    accumulator = accumulator && booleanValue;
                }
                return accumulator;
            case 2:
                List results2 = (List) obj;
                Intrinsics.checkNotNullParameter(results2, "results");
                Iterator it2 = ((Iterable) results2).iterator();
                // Unlike kind 1, an empty list throws here instead of yielding true.
                if (!it2.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator2 = it2.next();
                while (it2.hasNext()) {
                    Boolean next = (Boolean) it2.next();
                    boolean booleanValue2 = ((Boolean) accumulator2).booleanValue();
                    // A null element fails here with an exception.
                    Intrinsics.checkNotNull(next);
                    accumulator2 = Boolean.valueOf(booleanValue2 & next.booleanValue());
                }
                return (Boolean) accumulator2;
            case 3:
                List entities = (List) obj;
                Intrinsics.checkNotNullParameter(entities, "entities");
                Iterable s = (Iterable) entities;
                ArrayList destination = new ArrayList();
                for (Object element : s) {
                    // Entities that remain keep their order.
                    if (((StoredEntity) element).getType() != StorageType.Total) {
                        destination.add(element);
                    }
                }
                return destination;
            default:
                List entities2 = (List) obj;
                Intrinsics.checkNotNullParameter(entities2, "entities");
                // An empty list gives an empty Optional, so no hint string is chosen.
                if (entities2.isEmpty()) {
                    of = Optional.empty();
                    optional = of;
                } else {
                    Iterable s3 = (Iterable) entities2;
                    ArrayList destination3 = new ArrayList();
                    for (Object element3 : s3) {
                        if (((StoredEntity) element3).getSize() > 0) {
                            destination3.add(element3);
                        }
                    }
                    int i = R.string.no_media_stored;
                    // Example: sizes 0 and 512 leave one entry, which gives choose_data_cleared;
                    // sizes 0 and 0 leave none, which gives no_media_stored.
                    optional = Optional.of(!destination3.isEmpty() ? R.string.choose_data_cleared : i);
                }
                return optional;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                StoredEntity it = (StoredEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getSize() > 0;
            default:
                StorageResult it2 = (StorageResult) obj;
                // This compares references, so a separate StorageResult(0, null) still passes even
                // though it equals EMPTY.
                return it2 != StorageResult.EMPTY;
        }
    }
}
