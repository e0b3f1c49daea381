/*
 * Immutable value carrying the engine and line configuration for a telephony start, both required
 * non-null; LifecycleActionConsumer writes them into the engine.
 */
package app.telephony;

import com.telvafen.vce.LineCfg;

import app.call.EngineConfig;

import le.Intrinsics;

public final class StartAction implements EndpointState {
    public final EngineConfig engineConfig;
    public final LineCfg lineCfg;

    public StartAction(EngineConfig engineConfig, LineCfg lineCfg) {
        Intrinsics.checkNotNullParameter(engineConfig, "engineConfig");
        Intrinsics.checkNotNullParameter(lineCfg, "lineCfg");
        this.engineConfig = engineConfig;
        this.lineCfg = lineCfg;
    }

    /**
     * Two StartActions are equal when both configurations are equal by their own equals,
     * regardless of identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartAction)) {
            return false;
        } else {
            StartAction startAction = (StartAction) other;
            return Intrinsics.areEqual(this.engineConfig, startAction.engineConfig) && Intrinsics.areEqual(this.lineCfg, startAction.lineCfg);
        }
    }

    /**
     * Hash is 31 times the engine config hash plus the line config hash, consistent with equals;
     * for example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        return (this.engineConfig.hashCode() * 31) + this.lineCfg.hashCode();
    }

    public String toString() {
        return "Start(engineConfig=" + this.engineConfig + ", lineCfg=" + this.lineCfg + ")";
    }
}
