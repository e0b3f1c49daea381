package session.token;

import app.imaging.IdWrapper;

import io.reactivex.rxjava3.core.Single;

/** The token side of the server: refreshing the access token and opening a MyPhone session with it. */
public interface TokenService {

    Single updateAccessToken(RefreshToken refreshToken, IdWrapper baseUrl);

    Single createMyPhoneSession(IdWrapper baseUrl, AccessToken accessToken);
}
