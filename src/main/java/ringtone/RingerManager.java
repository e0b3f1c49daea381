package ringtone;

/** Decides how incoming calls ring (RingerManagerImpl). */
public interface RingerManager {
}
