/*
 * Wraps one Change for two Rx roles. As a Predicate it passes only that very Change instance, and
 * as a Function it pairs an incoming map with that Change in a WidgetDataWithPictures.
 */
package app.imaging;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import speeddial.Change;
import speeddial.WidgetDataWithPictures;

public final class FilteredMapper implements Predicate, Function {

    public final Change change;

    public FilteredMapper(Change change) {
        this.change = change;
    }

    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        return new WidgetDataWithPictures(map, this.change);
    }

    public final boolean test(Object t) {
        Intrinsics.checkNotNullParameter(t, "it");
        Change change = this.change;
        // Reference identity, not equals, so an equal but distinct Change is rejected.
        return t == change;
    }
}
