// Stand-in for the voice engine's tunnel address of a line.
package com.telvafen.vce;

import java.util.Objects;

public final class TunnelCfg {
    public final String address;
    public final int port;

    public TunnelCfg(String address, int port) {
        this.address = address;
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TunnelCfg && ((TunnelCfg) o).address.equals(address) && ((TunnelCfg) o).port == port;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, port);
    }

    @Override
    public String toString() {
        return "TunnelCfg(" + address + ":" + port + ")";
    }
}
