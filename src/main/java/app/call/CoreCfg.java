/*
 * Immutable holder for the phone core's ringing timeout, with value equality on that single int,
 * so two configs with the same timeout are equal and share a hash code.
 */
package app.call;

import app.core2.ValueUtils;

/** Настройки ядра телефона. */
public final class CoreCfg {
    /**
     * PhoneCore.setCoreCfg copies this onto its ringing timer only.
     */
    public final int ringingTimeoutMs;
    public CoreCfg(int ringingTimeoutMs) {
        this.ringingTimeoutMs = ringingTimeoutMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreCfg)) {
            return false;
        }
        CoreCfg coreCfg = (CoreCfg) o;
        if (ringingTimeoutMs != coreCfg.ringingTimeoutMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(ringingTimeoutMs);
    }

    @Override
    public String toString() {
        return ValueUtils.appendIntAndString(new StringBuilder("CoreCfg(ringingTimeoutMs="), ringingTimeoutMs, ")");
    }
}
