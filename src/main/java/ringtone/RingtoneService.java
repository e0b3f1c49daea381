package ringtone;

/** The ringtone store as RingerManagerImpl holds it (RingtoneServiceImpl). */
public interface RingtoneService {
}
