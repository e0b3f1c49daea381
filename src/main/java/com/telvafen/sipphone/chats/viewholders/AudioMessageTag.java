/*
 * Immutable key pairing a conversation id with a message id; two tags are equal and hash alike
 * exactly when both ids match.
 */
package com.telvafen.sipphone.chats.viewholders;

import audio.CacheKey;

public final class AudioMessageTag implements CacheKey {
    public final int convId;
    public final int msgId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioMessageTag) {
                AudioMessageTag audioMessageTag = (AudioMessageTag) obj;
                return convId == audioMessageTag.convId && msgId == audioMessageTag.msgId;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31*convId + msgId: (1,2) gives 33,
        // and so does (0,33); equals still tells them apart.
        return (Integer.hashCode(convId) * 31) + Integer.hashCode(msgId);
    }

    public String toString() {
        return "AudioMessageTag(convId=" + convId + ", msgId=" + msgId + ")";
    }

    public AudioMessageTag(int convId, int msgId) {
        this.convId = convId;
        this.msgId = msgId;
    }
}
