package session.token;

/** Token texts for the log: only the length and the last four characters show. */
public final class TokenFormatter {
    private TokenFormatter() {
    }

    public static String mask(String token) {
        if (token.length() <= 8) {
            return "***(" + token.length() + ")";
        }
        return "***" + token.substring(token.length() - 4) + "(" + token.length() + ")";
    }

    public static String describe(RefreshToken refreshToken) {
        return "refresh token " + mask(refreshToken.value);
    }
}
