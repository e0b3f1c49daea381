/*
 * Final-field value object describing one call in progress for display: who is on the line, the
 * avatar, call id and state, when the call was established, quality indicators and whether the
 * call is recovering. CallInfoPanel.setCallData passes it to its binder. equals compares all
 * eleven fields, and hashCode folds the same eleven fields in the same order with a multiplier of
 * 31, so equal instances hash alike.
 */
package com.telvafen.sipphone.dialer.callslist;

import app.calls.CallState2;
import app.calls.ConnectionFeature;

import com.telvafen.sipphone.dialer.CallQuality;
import com.telvafen.widget.UserImageData;

import app.core2.ValueUtils;

import app.hashing.HashCodes;

import java.util.Objects;
import java.util.Optional;

import text.StringUtils;

import timezone.AccessTokenExpiry;

/** Data shown for a call in progress. */
public final class ActiveCallData {
    public final String name;
    public final String number;
    public final UserImageData userImageData;
    /**
     * A raw Optional compared with Optional's own equals, so two empty values count as equal.
     */
    public final Optional numberType;
    public final boolean isResolvedContact;
    public final String callId;
    public final CallState2 callState;
    /**
     * May be null: hashCode counts a null value as 0 and otherwise hashes only its instant.
     */
    public final AccessTokenExpiry callEstablishedTime;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final CallQuality callQuality;
    public final ConnectionFeature qualityMonitoringState;
    public final boolean isRecovering;

    public ActiveCallData(String name, String number, UserImageData userImageData, Optional numberType,
            boolean isResolvedContact, String callId, CallState2 callState, AccessTokenExpiry callEstablishedTime,
            CallQuality callQuality, ConnectionFeature qualityMonitoringState, boolean isRecovering) {
        this.name = name;
        this.number = number;
        this.userImageData = userImageData;
        this.numberType = numberType;
        this.isResolvedContact = isResolvedContact;
        this.callId = callId;
        this.callState = callState;
        this.callEstablishedTime = callEstablishedTime;
        this.callQuality = callQuality;
        this.qualityMonitoringState = qualityMonitoringState;
        this.isRecovering = isRecovering;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof gives the same answer as an exact class check and
        // keeps equals symmetric; it also rejects null.
        if (!(o instanceof ActiveCallData)) {
            return false;
        }
        ActiveCallData data = (ActiveCallData) o;
        if (!Objects.equals(name, data.name)) {
            return false;
        }
        if (!Objects.equals(number, data.number)) {
            return false;
        }
        if (!Objects.equals(userImageData, data.userImageData)) {
            return false;
        }
        if (!Objects.equals(numberType, data.numberType)) {
            return false;
        }
        if (isResolvedContact != data.isResolvedContact) {
            return false;
        }
        if (!Objects.equals(callId, data.callId)) {
            return false;
        }
        // Compared with != rather than Objects.equals, so this is identity, as with callQuality
        // and qualityMonitoringState below.
        if (callState != data.callState) {
            return false;
        }
        if (!Objects.equals(callEstablishedTime, data.callEstablishedTime)) {
            return false;
        }
        if (callQuality != data.callQuality) {
            return false;
        }
        if (qualityMonitoringState != data.qualityMonitoringState) {
            return false;
        }
        return isRecovering == data.isRecovering;
    }

    @Override
    public final int hashCode() {
        // The seed calls name.hashCode() directly, as the later steps do for userImageData,
        // numberType, callState and qualityMonitoringState, so hashing expects those five fields
        // to be non-null.
        int result = HashCodes.addString(name.hashCode() * 31, 31, number);
        result = (userImageData.hashCode() + result) * 31;
        result = HashCodes.addString(ValueUtils.addBooleanHash((numberType.hashCode() + result) * 31, 31, isResolvedContact),
                31, callId);
        result = (callState.hashCode() + result) * 31;
        AccessTokenExpiry establishedTime = callEstablishedTime;
        // A null time adds 0; otherwise only the instant contributes, not the whole object.
        result = (result + (establishedTime == null ? 0 : establishedTime.instant.hashCode())) * 31;
        CallQuality quality = callQuality;
        result = (result + (quality != null ? quality.hashCode() : 0)) * 31;
        result = (qualityMonitoringState.hashCode() + result) * 31;
        // The last field is added without a further multiply by 31.
        return Boolean.hashCode(isRecovering) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.finish(")",
                new StringBuilder("ActiveCallData(name=").append(name).append(", number=").append(number)
                .append(", userImageData=").append(userImageData).append(", numberType=").append(numberType)
                .append(", isResolvedContact=").append(isResolvedContact).append(", callId=").append(callId)
                .append(", callState=").append(callState).append(", callEstablishedTime=")
                .append(callEstablishedTime).append(", callQuality=").append(callQuality)
                .append(", qualityMonitoringState=").append(qualityMonitoringState).append(", isRecovering="),
                isRecovering);
    }
}
