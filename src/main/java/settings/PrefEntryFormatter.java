package settings;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One stored setting as a line of the settings dump: "key=value". */
public final class PrefEntryFormatter extends Lambda implements Function1 {
    public static final PrefEntryFormatter INSTANCE = new PrefEntryFormatter();

    private PrefEntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return entry.getKey() + "=" + entry.getValue();
    }
}
