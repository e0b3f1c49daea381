// Stand-in for the voice engine's entry points (com.telvafen.vce.BizInterface): settings are kept, lines are made in Java.
package com.telvafen.vce;

import java.util.HashMap;
import java.util.Map;

public final class BizInterface {
    /** The settings the app gave the engine, by setter name. */
    public static final Map<String, Object> settings = new HashMap<>();
    static IEngineListener engineListener;
    static boolean initialized;
    static Line line;
    /** Told of each change of a call the line makes or takes (as the phone system the line is registered to sees its calls). */
    public static java.util.function.Consumer<Call> callWatcher;

    private BizInterface() {
    }

    public static boolean sipInitialize() {
        initialized = true;
        return true;
    }

    public static boolean sipShutdown() {
        if (line != null) {
            line.freeResources();
        }
        initialized = false;
        return true;
    }

    public static void registerEngineListener(IEngineListener listener) {
        engineListener = listener;
    }

    /** Null while the engine is not initialized. */
    public static Line createLine(ILineListener listener) {
        if (!initialized) return null;
        line = new Line(listener);
        return line;
    }

    /** Raises an incoming call on the current line; null when there is no line. */
    public static Call incomingCall(String number, String displayName) {
        return line == null ? null : line.incomingCall(number, displayName);
    }

    public static void setGlobalUserAgent(String userAgent) {
        settings.put("globalUserAgent", userAgent);
    }

    public static void setSipPort(int port) {
        settings.put("sipPort", port);
    }

    public static void setEchoCancellation(boolean on, int tailMs) {
        settings.put("echoCancellation", on);
        settings.put("echoTail", tailMs);
    }

    public static void setAudioSubsystem(String subsystem) {
        settings.put("audioSubsystem", subsystem);
    }

    public static void setVad(boolean on) {
        settings.put("vad", on);
    }

    public static void setMicGain(float gain) {
        settings.put("micGain", gain);
    }

    public static void setVideoEnabled(boolean on) {
        settings.put("videoEnabled", on);
    }

    public static void setEncoderFramesPerSec(int fps) {
        settings.put("encoderFramesPerSec", fps);
    }

    public static void setEncoderBandwidth(int bitsPerSec) {
        settings.put("encoderBandwidth", bitsPerSec);
    }

    public static void setEncoderResolution(int width, int height) {
        settings.put("encoderResolution", width + "x" + height);
    }

    public static void setLogging(boolean on) {
        settings.put("logging", on);
    }

    public static void setPlayBusyTone(boolean on) {
        settings.put("playBusyTone", on);
    }

    public static void useTunnelOnly(boolean on) {
        settings.put("tunnelOnly", on);
    }

    public static void enableTunnelTracing(boolean on) {
        settings.put("tunnelTracing", on);
    }

    public static void enableVceTracing(boolean on) {
        settings.put("vceTracing", on);
    }

    public static void setLogoImage(int[] pixels, int width, int height) {
        settings.put("logoImage", width + "x" + height);
    }

    public static void setHardwareParams(int audioConfig, int framesPerBurst, int maxJitterBuffer) {
        settings.put("hardwareParams", audioConfig + "," + framesPerBurst + "," + maxJitterBuffer);
    }

    public static void setVideoCodecs(boolean vp9, boolean h264, boolean vp8) {
        settings.put("videoCodecs", vp9 + "," + h264 + "," + vp8);
    }

    public static void setScreenRotation(int rotation) {
        settings.put("screenRotation", rotation);
    }
}
