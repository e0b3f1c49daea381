package app.core2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks of the profile registry the minifier merged; the class id picks one. 1: the result of
 * deleting a profile's data folder, a failure noted in the log.
 */
public final class SilentCallbackHolder implements Consumer {
    public final ProfileRegistry registry;
    public final int classId;

    public SilentCallbackHolder(ProfileRegistry registry, int classId) {
        this.registry = registry;
        this.classId = classId;
    }

    @Override
    public void accept(Object value) {
        if (classId != 1) {
            throw new AssertionError(classId);
        }
        Logger logger = registry.logger;
        if (!(Boolean) value && logger.level.compareTo(LogLevel.Warning) <= 0) {
            logger.compositeSink.log(LogLevel.Warning, ProfileRegistry.TAG, "profile data folder not deleted");
        }
    }
}
