/*
 * Immutable value holding whether recording can be controlled and whether it is running. Two
 * instances are equal when both flags match.
 */
package com.telvafen.sipphone.dialer;

public final class RecordingData {
    public final boolean canControlRecord;
    public final boolean isRecordActive;

    public RecordingData(boolean canControlRecord, boolean isRecordActive) {
        this.canControlRecord = canControlRecord;
        this.isRecordActive = isRecordActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingData)) {
            return false;
        }
        RecordingData recordingData = (RecordingData) obj;
        if (this.canControlRecord != recordingData.canControlRecord) {
            return false;
        }
        return this.isRecordActive == recordingData.isRecordActive;
    }

    @Override
    public final int hashCode() {
        // canControlRecord is weighted by 31: (false, true) gives 1237 * 31 + 1231 = 38347 + 1231
        // = 39578.
        return Boolean.hashCode(this.isRecordActive) + (Boolean.hashCode(this.canControlRecord) * 31);
    }

    @Override
    public final String toString() {
        return "RecordingData(canControlRecord=" + this.canControlRecord + ", isRecordActive=" + this.isRecordActive + ")";
    }
}
