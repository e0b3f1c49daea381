/*
 * Final step of the auth chains, pairing a result with the UrlSet given at construction. Mode 0
 * wraps an AccessToken in AuthenticationData. Any other mode turns a GenericMessage into a Pair of
 * its body and the URL set.
 */
package app.session;

import com.telvafen.myphone.proto.GenericMessage;

import app.request.UrlSet;
import io.reactivex.rxjava3.functions.Function;
import session.token.AccessToken;
import kotlin.Pair;

public final class AuthMapper implements Function {
    public final int mode;
    public final UrlSet urlSet;

    public AuthMapper(UrlSet urlSet, int mode) {
        this.mode = mode;
        this.urlSet = urlSet;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                {
                    AccessToken accessToken = (AccessToken) o;
                    return new AuthenticationData(accessToken, urlSet);
                }
            default:
                {
                    GenericMessage message = (GenericMessage) o;
                    return new Pair(message.getBody(), urlSet);
                }
        }
    }
}
