/*
 * Holds a token reply decoded through TokenResponseSerializer: token type, lifetime, access token
 * and refresh token. The constructor rejects input that lacks any of them. equals and hashCode
 * cover all four fields, and toString abbreviates both tokens with PrivateString.
 */
package session.token;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.common.PrivateString;
import app.core2.ValueUtils;
import app.util.ConferenceHashing;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    public static final KeypadViewModel Companion = new KeypadViewModel();
    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;
    public final String tokenType;

    /**
     * seen is a bit mask with one bit per property, and the other arguments are stored as given
     * once the mask passes.
     */
    public TokenResponse(String tokenType, int seen, String accessToken, int expiresIn, String refreshToken) {
        // All four properties must have been present in the decoded input.
        if (15 != (seen & 15)) {
            // For example, seen = 7 has only the low three bits set, so 7 & 15 = 7, which differs
            // from 15 and raises the missing-field error.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, TokenResponseSerializer.descriptor);
            throw null;
        }
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Intrinsics.areEqual(this.tokenType, tokenResponse.tokenType) || this.expiresIn != tokenResponse.expiresIn || !Intrinsics.areEqual(this.accessToken, tokenResponse.accessToken) || !Intrinsics.areEqual(this.refreshToken, tokenResponse.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines tokenType's hash times 31 with expiresIn through ValueUtils.combineHash, then
        // accessToken through ConferenceHashing.combineHashString, and adds refreshToken's hash
        // last, using 0 when it is null.
        int combineHashString = ConferenceHashing.combineHashString(ValueUtils.combineHash(this.expiresIn, this.tokenType.hashCode() * 31, 31), 31, this.accessToken);
        String str = this.refreshToken;
        return combineHashString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        Object maskedRefreshToken;
        String maskedAccessToken = PrivateString.abbreviate(this.accessToken);
        String str = this.refreshToken;
        // A null refreshToken prints as null instead of being abbreviated.
        if (str == null) {
            maskedRefreshToken = "null";
        } else {
            maskedRefreshToken = PrivateString.abbreviate(str);
        }
        StringBuilder sb = new StringBuilder("TokenResponse(tokenType=");
        sb.append(this.tokenType);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", accessToken=");
        sb.append(maskedAccessToken);
        sb.append(", refreshToken=");
        sb.append(maskedRefreshToken);
        sb.append(")");
        return sb.toString();
    }
}
