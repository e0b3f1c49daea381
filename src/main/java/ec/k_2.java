package ec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.conference.ScheduleFormState;
import app.conference.ScheduleFunctions;
import app.storage.ui.StorageRepository;
import app.storage.ui.StorageType;
import com.telvafen.sipphone.storage.StoredEntity;

/**
 * Callables the minifier merged; the class id picks the body: 13 the directories a storage row
 * covers (to be cleared), 14 the storage rows of a profile,
 * 17 the given contacts added to a new schedule's form, 20 the removal of a
 * report's copied log files once they are zipped.
 */
public final class k_2 implements Callable {
    public final Object first;
    public final int classId;
    public final Object second;

    public k_2(Object first, int classId, Object second) {
        this.first = first;
        this.classId = classId;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (classId) {
            case 13: {
                StoredEntity entity = (StoredEntity) second;
                return ((StorageRepository) first).listDirectories(entity.getType(), entity.getProfileGuid());
            }
            case 14: {
                // One row per storage type, Total included, each with the bytes its directories hold.
                StorageRepository repository = (StorageRepository) first;
                String profileGuid = (String) second;
                List<StoredEntity> rows = new ArrayList<>();
                for (StorageType type : StorageType.values()) {
                    rows.add(new StoredEntity(type, profileGuid, repository.totalSize(type, profileGuid)));
                }
                return rows;
            }
            case 20:
                // The log files of a report are temporary copies (LogCollector copies them to the
                // cache); once the zip holds them they are removed.
                for (Object file : (List) first) {
                    ((java.io.File) file).delete();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                ScheduleFunctions.mergeParticipants.apply((ScheduleFormState) first, (List) second);
                // A successful boxed result, as the existing-schedule branch gives and the consumers read.
                return new xd.h_2(app.conference.SaveState.NewSchedule);
            default:
                throw new IllegalStateException("unknown class id " + classId);
        }
    }
}
