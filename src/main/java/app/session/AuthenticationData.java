/*
 * Immutable value pairing an access token with the set of URLs it goes with; equality, hashing and
 * text form all use both fields.
 */
package app.session;

import app.request.UrlSet;

import session.token.AccessToken;

public final class AuthenticationData {

  public final AccessToken accessToken;
  public final UrlSet activeUrls;

  public AuthenticationData(AccessToken accessToken, UrlSet activeUrls) {
    le.Intrinsics.e(accessToken, "accessToken");
    le.Intrinsics.e(activeUrls, "activeUrls");
    this.accessToken = accessToken;
    this.activeUrls = activeUrls;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.session.AuthenticationData)) {
      return false;
    }
    app.session.AuthenticationData authenticationData = (app.session.AuthenticationData) obj;
    // The two instances are equal only when both the token and the URL set match.
    if (!le.Intrinsics.a(this.accessToken, authenticationData.accessToken)) {
      return false;
    }
    if (!le.Intrinsics.a(this.activeUrls, authenticationData.activeUrls)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Uses the usual pattern of 31 times the token hash plus the URL hash. For example, a token
    // hash of 2 and a URL hash of 5 give 2*31+5 = 67.
    return this.activeUrls.hashCode() + (this.accessToken.hashCode() * 31);
  }

  public final String toString() {
    // The access token appears here through its own toString.
    return "AuthenticationData(accessToken=" + this.accessToken + ", activeUrls=" + this.activeUrls + ")";
  }
}
