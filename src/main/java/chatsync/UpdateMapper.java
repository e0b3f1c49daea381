package chatsync;

import androidx.work.WorkInfo;

import app.services.ServiceLocator;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** The download work's states (WorkManager's "3cx_downloading" tag) as the app's job list. */
public final class UpdateMapper implements Function {
    public static final UpdateMapper INSTANCE = new UpdateMapper();

    private UpdateMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Each call builds a fresh list, so an empty input gives an empty list. An element that is
        // not a WorkInfo fails the cast.
        ArrayList jobs = new ArrayList();
        for (Object workInfo : (List) obj) {
            jobs.add(ServiceLocator.toDomain((WorkInfo) workInfo));
        }
        return jobs;
    }
}
