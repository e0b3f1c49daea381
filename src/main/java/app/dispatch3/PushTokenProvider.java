package app.dispatch3;

import app.core2.Profile;

/** The push token source: the token a profile last registered with the server. */
public interface PushTokenProvider {
    String getToken(Profile profile);
}
