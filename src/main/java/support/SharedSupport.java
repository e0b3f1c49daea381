/*
 * Tracks uploads in progress in one concurrent map under a combined key; for example, profile "p1"
 * and conversation 7 become the key "p1/7".
 */
package support;

import java.util.concurrent.ConcurrentHashMap;

/** FileUploadWorker.SHARED_SUPPORT: the uploads in progress (app.core3.UploadingInfo), by profile and conversation. */
public final class SharedSupport {
    public final ConcurrentHashMap uploads = new ConcurrentHashMap();

    public void put(String profileGuid, int conversationId, Object info) {
        uploads.put(profileGuid + "/" + conversationId, info);
    }

    public void remove(String profileGuid, int conversationId, Object info) {
        // Removes the entry only while the key still maps to this same info, so any newer entry
        // under that key stays.
        uploads.remove(profileGuid + "/" + conversationId, info);
    }

    public Object get(String profileGuid, int conversationId) {
        return uploads.get(profileGuid + "/" + conversationId);
    }
}
