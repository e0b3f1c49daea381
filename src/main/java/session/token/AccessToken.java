/*
 * Pairs an access token's text with its token type as a value object. Equality and hash use both
 * fields, and toString shows the token only in masked form because TokenValue.toString goes
 * through TokenFormatter.mask.
 */
package session.token;

/** An access token with its type ("Bearer"), as /connect/token hands it out. */
public final class AccessToken {
    public static final AccessToken EMPTY = new AccessToken(new TokenValue(""), "");

    public final TokenValue token;
    public final String tokenType;

    public AccessToken(TokenValue token, String tokenType) {
        this.token = token;
        this.tokenType = tokenType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessToken)) {
            return false;
        }
        AccessToken other = (AccessToken) obj;
        return token.equals(other.token) && tokenType.equals(other.tokenType);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the token hash plus the type hash, which matches equals, so equal
        // tokens get equal hashes.
        return token.hashCode() * 31 + tokenType.hashCode();
    }

    @Override
    public final String toString() {
        return "AccessToken(token=" + token + ", tokenType=" + tokenType + ")";
    }
}
