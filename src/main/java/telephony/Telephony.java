package telephony;

/** Places and controls calls (CallManager). */
public interface Telephony {
}
