package p1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.core2.IndexedComponentHolder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt's HiltWorkerFactory: builds a worker through the assisted factory registered under its class
 * name; for other class names it returns null, so WorkManager falls back to its default factory.
 */
public final class a_2 extends WorkerFactory {
    private final Map<String, Provider<IndexedComponentHolder>> workerFactories;

    public a_2(Map workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<IndexedComponentHolder> factoryProvider = workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
