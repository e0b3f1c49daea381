package app.auth;

import kotlin.Pair;

import session.token.AccessToken;

/** The Authorization header an access token is sent in: "<type> <token>". */
public final class AuthHeaders {
    private AuthHeaders() {
    }

    public static Pair authorization(AccessToken accessToken) {
        return new Pair("Authorization", accessToken.tokenType + " " + accessToken.token.value);
    }
}
