/*
 * A start/release contract; the tagged variants ignore the tag and just call start() or release().
 */
package app.telephony;

public interface Initable {
    void start();

    void release();

    default void startTagged(String tag) {
        start();
    }

    default void releaseTagged(String tag) {
        release();
    }
}
