/*
 * One class acts as both an Rx `Predicate` and an Rx `Function`, with `caseId` choosing the rule,
 * and five shared instances are exposed as constants. `apply` extracts the `change` or the `table`
 * from a `WidgetDataWithPictures`, or hands a list to `yd.z.U`. `test` checks either for
 * `SizeDeterminer.Finish` or for a non-null `change`.
 */
package speeddial;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements Predicate, Function {
    // Selects which of the merged mappers this instance runs.
    public final int caseId;
    public static final ItemMapper ENTRY_FIRST;
    public static final ItemMapper ENTRY_LIST;
    public static final ItemMapper ENTRY_NAME;
    public static final ItemMapper ENTRY_NUMBER;
    public static final ItemMapper ENTRY_PICTURE;

    static {
        // Constant names do not follow case numbers. `ENTRY_LIST` is 3 and `ENTRY_FIRST` is 4,
        // while `ENTRY_NAME`, `ENTRY_NUMBER` and `ENTRY_PICTURE` are 0, 1 and 2.
        ENTRY_LIST = new ItemMapper(3);
        ENTRY_FIRST = new ItemMapper(4);
        ENTRY_NAME = new ItemMapper(0);
        ENTRY_NUMBER = new ItemMapper(1);
        ENTRY_PICTURE = new ItemMapper(2);
    }

    public ItemMapper(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // In `apply`, `caseId`s 0, 1 and 4 (and any other unlisted value) all return `table`; only
        // 2 and 3 do something else.
        switch (this.caseId) {
            case 2: {
                WidgetDataWithPictures widgetDataWithPictures = (WidgetDataWithPictures) obj;
                Intrinsics.checkNotNullParameter(widgetDataWithPictures, "it");
                Change change = widgetDataWithPictures.change;
                // A null `change` throws `NullPointerException` here. The `test` of any non-zero
                // `caseId` drops items whose `change` is null.
                Intrinsics.checkNotNull(change);
                return change;
            }
            case 3: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return yd.z.U((Iterable) list);
            }
            default: {
                WidgetDataWithPictures widgetDataWithPictures2 = (WidgetDataWithPictures) obj;
                Intrinsics.checkNotNullParameter(widgetDataWithPictures2, "it");
                return widgetDataWithPictures2.table;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        // In `test`, only `caseId` 0 (`ENTRY_NAME`) checks for `Finish`. Every other `caseId`
        // tests for a non-null `change`.
        switch (this.caseId) {
            case 0: {
                SizeDeterminer sizeDeterminer = (SizeDeterminer) obj;
                Intrinsics.checkNotNullParameter(sizeDeterminer, "it");
                return sizeDeterminer == SizeDeterminer.Finish;
            }
            default: {
                WidgetDataWithPictures widgetDataWithPictures = (WidgetDataWithPictures) obj;
                Intrinsics.checkNotNullParameter(widgetDataWithPictures, "it");
                return widgetDataWithPictures.change != null;
            }
        }
    }
}
