package app.tasks;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;
import speeddial.Change;
import speeddial.WidgetDataWithPictures;

/** Puts the change that produced a table back beside the table with its pictures. */
public final class ChangeAttacher implements Function {
    public final Change change;

    public ChangeAttacher(Change change) {
        this.change = change;
    }

    @Override
    public final Object apply(Object table) {
        return new WidgetDataWithPictures((Map) table, change);
    }
}
