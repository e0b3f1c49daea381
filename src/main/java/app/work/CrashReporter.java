package app.work;

import android.app.Notification;
import android.os.Looper;
import android.telecom.CallEndpoint;

import androidx.core.app.NotificationManagerCompat;

import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.BluetoothDeviceType;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Static helpers the minifier merged: RxJava's fatal-error rule, argument checks, notifications. */
public final class CrashReporter {

    private CrashReporter() {
    }

    /** Rethrows errors no code should catch (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) { Exceptions.throwIfFatal(error); }

    public static void report(Throwable error) { Exceptions.throwIfFatal(error); }

    public static void reportException(Throwable error) { Exceptions.throwIfFatal(error); }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message == null ? null : String.valueOf(message));
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Posts the notification; a refusal (no permission to notify) is logged, not thrown. */
    public static void postNotification(NotificationManagerCompat manager, int id, Notification notification, Logger log, String tag) {
        try {
            manager.notify(id, notification);
        } catch (SecurityException e) {
            if (log.level.compareTo(LogLevel.Error) <= 0) {
                log.compositeSink.write(LogLevel.Error, tag, ExceptionFormatter.format(e, "failed to post notification " + id, false));
            }
        }
    }

    public static void showNotification(NotificationManagerCompat manager, int id, Notification notification, Logger log, String tag) {
        postNotification(manager, id, notification, log, tag);
    }

    /** An HTTP header name: not empty, visible ASCII only. */
    public static void validateName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** An HTTP header value: tab or printable ASCII only (the value is not echoed, it may be secret). */
    public static void validateValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }

    /** The audio device a Telecom call endpoint stands for; null for a kind the app does not route to. */
    public static AudioDevice toAudioDevice(CallEndpoint endpoint) {
        switch (endpoint.getEndpointType()) {
            case CallEndpoint.TYPE_EARPIECE:
                return EarpieceDevice.INSTANCE;
            case CallEndpoint.TYPE_BLUETOOTH:
                return new BluetoothDeviceInfo(BluetoothDeviceType.Other, endpoint.getEndpointName().toString(), endpoint.getIdentifier().toString());
            case CallEndpoint.TYPE_WIRED_HEADSET:
                return WiredHeadsetDevice.INSTANCE;
            case CallEndpoint.TYPE_SPEAKER:
                return SpeakerDevice.INSTANCE;
            default:
                return null;
        }
    }

    /** The conference's proto participants as app participants, in order. */
    public static java.util.List toParticipants(java.util.List participants) {
        java.util.ArrayList result = new java.util.ArrayList(participants.size());
        for (Object participant : participants) {
            result.add(app.conference.ScheduleParticipantMapper.participantInfo.invoke(participant));
        }
        return result;
    }
}
