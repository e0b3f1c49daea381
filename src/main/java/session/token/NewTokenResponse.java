/*
 * Holds the result of refreshing tokens: an access token, a refresh token that may be null, and
 * the expiry. The three fields are compared one by one, and hashing is kept consistent with that
 * comparison.
 */
package session.token;

import kotlin.jvm.internal.Intrinsics;
import timezone.AccessTokenExpiry;

public final class NewTokenResponse {
    public final AccessToken accessToken;
    public final AccessTokenExpiry expiresIn;
    public final RefreshToken refreshToken;

    /**
     * Only expiresIn is null-checked here, and a null refreshToken is handled later by hashCode
     * and toString.
     */
    public NewTokenResponse(AccessToken accessToken, RefreshToken refreshToken, AccessTokenExpiry expiresIn) {
        Intrinsics.checkNotNullParameter(expiresIn, "expiresIn");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTokenResponse)) {
            return false;
        }
        NewTokenResponse newTokenResponse = (NewTokenResponse) obj;
        // areEqual handles nulls, so two responses without a refresh token are equal when the
        // other fields match.
        if (!Intrinsics.areEqual(this.accessToken, newTokenResponse.accessToken) || !Intrinsics.areEqual(this.refreshToken, newTokenResponse.refreshToken) || !Intrinsics.areEqual(this.expiresIn, newTokenResponse.expiresIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (accessToken hash * 31 + refreshToken value hash) * 31 + expiry instant hash,
        // with a null refreshToken counting as 0; e.g. hashes 2, null and 5 give (62 + 0) * 31 + 5
        // = 1927.
        int hashCode = this.accessToken.hashCode() * 31;
        RefreshToken refreshToken = this.refreshToken;
        int refreshTokenHash;
        if (refreshToken == null) {
            refreshTokenHash = 0;
        } else {
            refreshTokenHash = refreshToken.value.hashCode();
        }
        int combined = (hashCode + refreshTokenHash) * 31;
        return this.expiresIn.instant.hashCode() + combined;
    }

    @Override
    public final String toString() {
        Object maskedRefreshToken;
        StringBuilder sb = new StringBuilder("NewTokenResponse(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        RefreshToken refreshToken = this.refreshToken;
        if (refreshToken == null) {
            // A null refreshToken prints as the text null, and otherwise its own toString is
            // appended.
            maskedRefreshToken = "null";
        } else {
            maskedRefreshToken = refreshToken;
        }
        sb.append(maskedRefreshToken);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(")");
        return sb.toString();
    }
}
