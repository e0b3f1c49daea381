/*
 * Wraps an access token's text, with equality on that text. toString goes through
 * TokenFormatter.mask, so a 5-character value prints as ***(5).
 */
package session.token;

/** The text of an access token. */
public final class TokenValue {
    public final String value;

    public TokenValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TokenValue && value.equals(((TokenValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return TokenFormatter.mask(value);
    }
}
