/*
 * Maps each emitted list of available filters to the object that `apply` returns. Within the same
 * call, it shows the filters in the contact list and calls `loadFilters` with them as a set. It
 * then wraps the resulting `Maybe` with a `ChooseNumberConsumer` that applies the loaded filter
 * id. The two cases differ only in that consumer's `caseId`: 1 for case 0, 0 otherwise. Consumer
 * cases 0 and 1 behave identically.
 */
package speeddial;

import app.binding.ContactResolver;
import com.telvafen.sipphone.widgets.speeddial.ChooseNumberActivity;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersHandler implements Function {
    // Selects which of the merged handlers this instance runs.
    public final int caseId;
    public final ChooseNumberActivity activity;

    public FiltersHandler(ChooseNumberActivity chooseNumberActivity, int i) {
        this.caseId = i;
        this.activity = chooseNumberActivity;
    }

    @Override
    public final Object apply(Object obj) {
        ed.f_2 deferredCompletable;
        switch (this.caseId) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "availableFilters");
                ChooseNumberActivity chooseNumberActivity = this.activity;
                ContactResolver contactResolver = chooseNumberActivity.binding;
                Intrinsics.checkNotNull(contactResolver);
                // The list is shown immediately inside `apply`, before the returned object is ever
                // subscribed. It therefore runs on whichever thread delivers the list.
                contactResolver.contactList.setFilters(list);
                // `toSet` drops duplicates while keeping first-seen order, so a list `[A, A, B]`
                // reaches `loadFilters` as `{A, B}`.
                io.reactivex.rxjava3.core.Maybe loadFilters = chooseNumberActivity.getViewModel().getFilters().loadFilters(kotlin.collections.CollectionsKt.toSet(list));
                ChooseNumberConsumer chooseNumberConsumer = new ChooseNumberConsumer(chooseNumberActivity, 1);
                jd.d_2 selection = new jd.d_2(loadFilters, chooseNumberConsumer, 3);
                // Both branches wrap their result with the same constant 5.
                deferredCompletable = new ed.f_2(5, selection);
                return deferredCompletable;
            }
            default: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "availableFilters");
                ChooseNumberActivity chooseNumberActivity2 = this.activity;
                ContactResolver contactResolver2 = chooseNumberActivity2.binding;
                Intrinsics.checkNotNull(contactResolver2);
                contactResolver2.contactList.setFilters(list2);
                io.reactivex.rxjava3.core.Maybe loadFilters2 = chooseNumberActivity2.getViewModel().getFilters().loadFilters(kotlin.collections.CollectionsKt.toSet(list2));
                ChooseNumberConsumer chooseNumberConsumer2 = new ChooseNumberConsumer(chooseNumberActivity2, 0);
                jd.d_2 selection2 = new jd.d_2(loadFilters2, chooseNumberConsumer2, 3);
                deferredCompletable = new ed.f_2(5, selection2);
                return deferredCompletable;
            }
        }
    }
}
