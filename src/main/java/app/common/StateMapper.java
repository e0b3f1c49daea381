package app.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import androidx.work.WorkInfo;

import app.enums.EnumValues;
import app.services.ServiceLocator;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function, Predicate {
    public static final StateMapper FIRST_OR_EMPTY = new StateMapper(0);
    public static final StateMapper MAP_ALL = new StateMapper(1);
    public static final StateMapper HAS_ACTIVE_JOB = new StateMapper(2);
    public static final StateMapper IGNORE_RESULT = new StateMapper(3);
    public static final StateMapper WRAP_OPTIONAL = new StateMapper(4);
    public static final StateMapper WRAP_OPTIONAL_IT = new StateMapper(5);
    public static final StateMapper UNWRAP_FIRST = new StateMapper(6);
    public static final StateMapper IS_PRESENT_ONLY = new StateMapper(7);
    public final int kind;

    public StateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // -1 means no job; it survives only when the list yields no WorkInfo.
        int i2 = -1;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                WorkInfo statusEntry = (WorkInfo) yd.m_2.Z(list);
                // A null WorkInfo becomes an empty Optional, since RxJava 3 streams reject null
                // items.
                return Optional.ofNullable(statusEntry != null ? ServiceLocator.toDomain(statusEntry) : null);
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                Iterable iterable = (Iterable) list2;
                // An empty list gives an empty result; entries keep their order.
                ArrayList arrayList = new ArrayList(yd.o_2.L(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    WorkInfo statusEntry2 = (WorkInfo) it.next();
                    Intrinsics.checkNotNull(statusEntry2);
                    arrayList.add(ServiceLocator.toDomain(statusEntry2));
                }
                return arrayList;
            case 2:
                List list3 = (List) obj;
                Intrinsics.checkNotNull(list3);
                WorkInfo statusEntry3 = (WorkInfo) yd.m_2.Z(list3);
                // 0 is kept for no WorkInfo, so a real state's ordinal is shifted up by one; an
                // empty list gives 0, i2 stays -1 and the result is false.
                int i3 = statusEntry3 != null ? statusEntry3.getState().ordinal() + 1 : 0;
                if (i3 != 0) {
                    i2 = EnumIndexMappings.indexMap[EnumValues.ordinalOf(i3)];
                }
                // Only states whose indexMap entry is 1 or 2 count as active; every other entry
                // there is 0.
                return Boolean.valueOf(i2 == 1 || i2 == 2);
            case 3:
                // The input must be a Pair; its contents are dropped and Unit is returned.
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "state");
                // Optional.of needs a non-null value; a null input fails the check first.
                return Optional.of(obj);
            case 5:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Optional.of(obj);
            // Kinds 6 and 7 both land here and unwrap the pair's first Optional; get throws
            // NoSuchElementException when it is empty.
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                return ((Optional) pair2.getFirst()).get();
        }
    }

    @Override
    public final boolean test(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
        Optional optional = (Optional) pair2.getFirst();
        Optional optional2 = (Optional) pair2.getSecond();
        // Example: (Optional.of(x), Optional.empty()) passes, while (empty, anything) and
        // (Optional.of(x), Optional.of(y)) are rejected.
        if (!optional.isPresent() || optional2.isPresent()) {
            return false;
        }
        return true;
    }
}
