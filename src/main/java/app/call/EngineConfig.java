/*
 * Immutable value object carrying every setting the SIP engine is started with: port, audio
 * processing flags, logging and tracing switches, jitter buffer and burst sizes, and the enabled
 * video codecs. equals compares all fourteen fields. hashCode visits them in the same order and
 * also mixes in a fixed 200. toString lists them in that order too and prints the 200 as
 * tailLenMs, though no field holds it. Adding a field means updating the constructor, equals,
 * hashCode and toString together.
 */
package app.call;

import java.util.Objects;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;

/** Конфигурация SIP-движка. */
public final class EngineConfig {
    public final int sipPort;
    public final String audioSubsystem;
    public final String userAgent;

    public final boolean isVad;            // voice activity detection.
    /**
     * Compared with Float.compare in equals, so NaN equals NaN and 0.0f differs from -0.0f, which
     * matches Float.hashCode.
     */
    public final float micGain;

    public final boolean isEchoCancellation;

    public final boolean logging;
    public final boolean playBusyTone;
    public final boolean useTunnelOnly;

    public final int maxJbSize;
    public final int framesPerBurst;
    public final boolean enableVceTracing;
    public final boolean enableTunnelTracing;
    public final VideoCodecs videoCodecs;

    /**
     * Parameter order differs from field declaration order, for example userAgent before sipPort
     * and isEchoCancellation before audioSubsystem. Callers pass arguments by position, and
     * several adjacent booleans can be swapped without a compile error.
     */
    public EngineConfig(
            String userAgent,
            int sipPort,
            boolean isEchoCancellation,
            String audioSubsystem,
            boolean isVad,
            float micGain,
            boolean logging,
            boolean playBusyTone,
            boolean useTunnelOnly,
            int maxJbSize,
            int framesPerBurst,
            boolean enableVceTracing,
            boolean enableTunnelTracing,
            VideoCodecs videoCodecs
    ) {
        this.userAgent = userAgent;
        this.sipPort = sipPort;
        this.isEchoCancellation = isEchoCancellation;
        this.audioSubsystem = audioSubsystem;
        this.isVad = isVad;
        this.micGain = micGain;
        this.logging = logging;
        this.playBusyTone = playBusyTone;
        this.useTunnelOnly = useTunnelOnly;
        this.maxJbSize = maxJbSize;
        this.framesPerBurst = framesPerBurst;
        this.enableVceTracing = enableVceTracing;
        this.enableTunnelTracing = enableTunnelTracing;
        this.videoCodecs = videoCodecs;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit first, then an instanceof check that also rejects null, then one
        // comparison per field, returning false at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngineConfig)) {
            return false;
        }
        EngineConfig EngineConfig = (EngineConfig) o;
        if (!Objects.equals(
                userAgent, EngineConfig.userAgent)) {
            return false;
        }
        if (sipPort != EngineConfig.sipPort) {
            return false;
        }
        if (isEchoCancellation != EngineConfig.isEchoCancellation) {
            return false;
        }
        if (!audioSubsystem.equals(EngineConfig.audioSubsystem)) {
            return false;
        }
        if (isVad != EngineConfig.isVad) {
            return false;
        }
        if (Float.compare(micGain, EngineConfig.micGain) != 0) {
            return false;
        }
        if (logging != EngineConfig.logging) {
            return false;
        }
        if (playBusyTone != EngineConfig.playBusyTone) {
            return false;
        }
        if (useTunnelOnly != EngineConfig.useTunnelOnly) {
            return false;
        }
        if (maxJbSize != EngineConfig.maxJbSize) {
            return false;
        }
        if (framesPerBurst != EngineConfig.framesPerBurst) {
            return false;
        }
        if (enableVceTracing != EngineConfig.enableVceTracing) {
            return false;
        }
        if (enableTunnelTracing != EngineConfig.enableTunnelTracing) {
            return false;
        }
        if (!videoCodecs.equals(EngineConfig.videoCodecs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from userAgent times 31 and folds in each remaining field through the ValueUtils
        // and ConferenceHashing helpers with multiplier 31, in the order equals checks them, plus
        // the constant 200 right after isEchoCancellation; reordering the steps changes every hash
        // value.
        int result = userAgent.hashCode() * 31;
        int hash = ValueUtils.addBooleanHash(ConferenceHashing.addStringHash(ValueUtils.addIntHash(200,
                ValueUtils.addBooleanHash(ValueUtils.addIntHash(sipPort, result, 31), 31, isEchoCancellation), 31),
                31, audioSubsystem), 31, isVad);
        // Here micGain is added raw and the sum multiplied by 31 directly, instead of going
        // through a helper.
        int hash1 = ValueUtils.addBooleanHash(ValueUtils.addBooleanHash(ValueUtils.addBooleanHash(
                (Float.hashCode(micGain) + hash) * 31, 31, logging), 31, playBusyTone), 31, useTunnelOnly);
        int hash2 = ValueUtils.addIntHash(maxJbSize, hash1, 31);
        int hash3 = ValueUtils.addBooleanHash(ValueUtils.addBooleanHash(
                ValueUtils.addIntHash(framesPerBurst, hash2, 31), 31, enableVceTracing), 31, enableTunnelTracing);
        // videoCodecs is added last, with no further multiply.
        return videoCodecs.hashCode() + hash3;
    }

    @Override
    public String toString() {
        // tailLenMs is printed as the literal 200, the same constant hashCode mixes in; no field
        // backs it.
        return "EngineConfig(userAgent=" + userAgent
                + ", sipPort=" + sipPort
                + ", isEchoCancellation=" + isEchoCancellation
                + ", tailLenMs=200"
                + ", audioSubsystem=" + audioSubsystem
                + ", isVad=" + isVad
                + ", micGain=" + micGain
                + ", logging=" + logging
                + ", playBusyTone=" + playBusyTone
                + ", useTunnelOnly=" + useTunnelOnly
                + ", maxJbSize=" + maxJbSize
                + ", framesPerBurst=" + framesPerBurst
                + ", enableVceTracing=" + enableVceTracing
                + ", enableTunnelTracing=" + enableTunnelTracing
                + ", videoCodecs=" + videoCodecs
                + ")";
    }
}
