package app.helpers;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/** WorkManager's update of an existing work spec (WorkerUpdater.updateWorkImpl), handed on to the library. */
public final class Closeables {
    private Closeables() {
    }

    public static Object updateWork(Processor processor, WorkDatabase database, Configuration configuration, List schedulers, WorkSpec spec, Set tags) throws Throwable {
        Method update = WorkerUpdater.class.getDeclaredMethod("updateWorkImpl", Processor.class, WorkDatabase.class, Configuration.class, List.class, WorkSpec.class, Set.class);
        update.setAccessible(true);
        try {
            return update.invoke(null, processor, database, configuration, schedulers, spec, tags);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
