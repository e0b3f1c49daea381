/*
 * Value object describing a certificate problem for one host: the host, an error type and an
 * optional message. Two instances are equal when all three fields match.
 */
package app.session;

import app.helpers.StringUtils;

public final class CertificateError {

  public final String host;
  public final CertificateErrorType type;
  public final String message;

  public CertificateError(String host, CertificateErrorType type, String message) {
    le.Intrinsics.e(host, "host");
    this.host = host;
    this.type = type;
    // message may be null; both equals and hashCode handle that case.
    this.message = message;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.session.CertificateError)) {
      return false;
    }
    app.session.CertificateError certificateError = (app.session.CertificateError) obj;
    if (!le.Intrinsics.a(this.host, certificateError.host)) {
      return false;
    }
    // type is compared by reference with != rather than through equals.
    if (this.type != certificateError.type) {
      return false;
    }
    if (!le.Intrinsics.a(this.message, certificateError.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Computes (host*31 + type)*31 + message, where a null message counts as 0. For example, a
    // host hash of 1, a type hash of 2 and a null message give (2+31)*31 = 1023.
    return (this.message == null ? 0 : this.message.hashCode()) + ((this.type.hashCode() + (this.host.hashCode() * 31)) * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("CertificateError(host=");
    sb.append(this.host);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", message=");
    return StringUtils.appendAndBuild(sb, this.message, ")");
  }
}
