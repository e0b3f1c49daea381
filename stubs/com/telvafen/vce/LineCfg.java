// Stand-in for the voice engine's line configuration (a Kotlin data class: all-defaults constructor with mask and marker).
package com.telvafen.vce;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineCfg {
    private String displayName = "";
    private String user = "";
    private String authUser = "";
    private String authPassword = "";
    private String domain = "";
    private int port;
    private String userAgent = "";
    private boolean authByPassword;
    private String tunnelPassword = "";
    private int dtmfType;
    private String[] codecs = new String[0];
    private String[] extCodecs = new String[0];
    private TunnelCfg[] tunnelCfgs = new TunnelCfg[0];
    private String proxy = "";
    private boolean tunnelEncryption;
    private int transport;
    private int expires;

    public LineCfg(String displayName, String user, String authUser, String authPassword, String domain, int port,
            String userAgent, boolean authByPassword, String tunnelPassword, int dtmfType, String[] codecs,
            String[] extCodecs, TunnelCfg[] tunnelCfgs, String proxy, boolean tunnelEncryption, int transport,
            int expires, int defaults, DefaultConstructorMarker marker) {
        if ((defaults & 1) == 0) this.displayName = displayName;
        if ((defaults & 2) == 0) this.user = user;
        if ((defaults & 4) == 0) this.authUser = authUser;
        if ((defaults & 8) == 0) this.authPassword = authPassword;
        if ((defaults & 16) == 0) this.domain = domain;
        if ((defaults & 32) == 0) this.port = port;
        if ((defaults & 64) == 0) this.userAgent = userAgent;
        if ((defaults & 128) == 0) this.authByPassword = authByPassword;
        if ((defaults & 256) == 0) this.tunnelPassword = tunnelPassword;
        if ((defaults & 512) == 0) this.dtmfType = dtmfType;
        if ((defaults & 1024) == 0) this.codecs = codecs;
        if ((defaults & 2048) == 0) this.extCodecs = extCodecs;
        if ((defaults & 4096) == 0) this.tunnelCfgs = tunnelCfgs;
        if ((defaults & 8192) == 0) this.proxy = proxy;
        if ((defaults & 16384) == 0) this.tunnelEncryption = tunnelEncryption;
        if ((defaults & 32768) == 0) this.transport = transport;
        if ((defaults & 65536) == 0) this.expires = expires;
    }

    public void setDisplayName(String v) { displayName = v; }
    public void setUser(String v) { user = v; }
    public void setAuthUser(String v) { authUser = v; }
    public void setAuthPassword(String v) { authPassword = v; }
    public void setDomain(String v) { domain = v; }
    public void setPort(int v) { port = v; }
    public void setUserAgent(String v) { userAgent = v; }
    public void setAuthByPassword(boolean v) { authByPassword = v; }
    public void setTunnelPassword(String v) { tunnelPassword = v; }
    public void setDtmfType(int v) { dtmfType = v; }
    public void setCodecs(String[] v) { codecs = v; }
    public void setExtCodecs(String[] v) { extCodecs = v; }
    public void setTunnelCfgs(TunnelCfg[] v) { tunnelCfgs = v; }
    public boolean getTunnelEncryption() { return tunnelEncryption; }
    public void setTunnelEncryption(boolean v) { tunnelEncryption = v; }
    public int getTransport() { return transport; }
    public void setTransport(int v) { transport = v; }

    private Object[] fields() {
        return new Object[]{displayName, user, authUser, authPassword, domain, port, userAgent, authByPassword,
                tunnelPassword, dtmfType, codecs, extCodecs, tunnelCfgs, proxy, tunnelEncryption, transport, expires};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineCfg && Arrays.deepEquals(fields(), ((LineCfg) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(fields());
    }

    @Override
    public String toString() {
        return "LineCfg(user=" + user + ", domain=" + domain + ", port=" + port + ", transport=" + transport
                + ", tunnels=" + Arrays.toString(tunnelCfgs) + ")";
    }
}
