/*
 * Immutable description of an established session: its active URLs, session id, pass, timeout,
 * server version and auth method. Equality and hashing cover all six fields. The text form passes
 * sessionId and pass through PrivateString.abbreviate instead of appending the raw strings.
 */
package app.session;

import app.common.PrivateString;

import app.request.UrlSet;

import app.util.ConferenceHashing;

public final class ConnectionData {

  public final UrlSet activeUrls;
  public final String sessionId;
  public final String pass;
  /**
   * Stored as a raw long. Both equals and toString handle it through helper calls rather than
   * treating it as a plain number.
   */
  public final long timeout;
  public final PbxVersion version;
  public final AuthMethod authMethod;

  public ConnectionData(UrlSet activeUrls, String sessionId, String pass, long timeout, PbxVersion version, AuthMethod authMethod) {
    le.Intrinsics.e(activeUrls, "activeUrls");
    le.Intrinsics.e(sessionId, "sessionId");
    le.Intrinsics.e(pass, "pass");
    this.activeUrls = activeUrls;
    this.sessionId = sessionId;
    this.pass = pass;
    this.timeout = timeout;
    this.version = version;
    this.authMethod = authMethod;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.session.ConnectionData)) {
      return false;
    }
    app.session.ConnectionData connectionData = (app.session.ConnectionData) obj;
    if (!le.Intrinsics.a(this.activeUrls, connectionData.activeUrls)) {
      return false;
    }
    if (!le.Intrinsics.a(this.sessionId, connectionData.sessionId)) {
      return false;
    }
    if (!le.Intrinsics.a(this.pass, connectionData.pass)) {
      return false;
    }
    if (!ve.a_2.d(this.timeout, connectionData.timeout)) {
      return false;
    }
    if (!le.Intrinsics.a(this.version, connectionData.version)) {
      return false;
    }
    // authMethod is compared by reference with != rather than through equals.
    if (this.authMethod != connectionData.authMethod) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Builds the hash in this order: URLs, sessionId, pass, then timeout, version and authMethod.
    // Each step multiplies by 31 through the ConferenceHashing helpers, so reordering the steps
    // changes the hash.
    int a = ConferenceHashing.hashString(ConferenceHashing.hashString(this.activeUrls.hashCode() * 31, 31, this.sessionId), 31, this.pass);
    int i = ve.a_2.d;
    return this.authMethod.hashCode() + ((this.version.hashCode() + ConferenceHashing.hashLong(this.timeout, a, 31)) * 31);
  }

  public final String toString() {
    // Only the abbreviated forms of sessionId and pass are appended below; the raw fields never
    // reach the string.
    String abbreviate = PrivateString.abbreviate(this.sessionId);
    String abbreviate2 = PrivateString.abbreviate(this.pass);
    String timeout = ve.a_2.l(this.timeout);
    StringBuilder sb = new StringBuilder("ConnectionData(activeUrls=");
    sb.append(this.activeUrls);
    sb.append(", sessionId=");
    sb.append(abbreviate);
    sb.append(", pass=");
    sb.append(abbreviate2);
    sb.append(", timeout=");
    sb.append(timeout);
    sb.append(", version=");
    sb.append(this.version);
    sb.append(", authMethod=");
    sb.append(this.authMethod);
    sb.append(")");
    return sb.toString();
  }
}
