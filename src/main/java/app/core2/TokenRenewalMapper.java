/*
 * Binds RxJava callbacks to one profile. As a function, it turns a new-token response into a
 * Single that runs profile tasks with each token part and then emits the access token; kind 3
 * instead maps any value to the profile. As a predicate, it keeps states or changes that belong to
 * the profile, or for other kinds passes while the profile is not disabled.
 */
package app.core2;

import app.calls.DispatchRunnable;
import app.myphone.MyPhoneState;
import session.token.AccessToken;
import session.token.NewTokenResponse;
import session.token.RefreshToken;

public final class TokenRenewalMapper implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {

    public final int kind;
    public final Profile profile;

    public TokenRenewalMapper(Profile profile, int i) {
        this.kind = i;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind == 3) {
            // Profile's own change stream: the changes filtered by kind 2 map to the profile.
            return this.profile;
        }
        // Any kind other than 3 expects a NewTokenResponse. Each part becomes its own step:
        // NavigationTask kind 0 for the token type, kind 2 for the access token, kind 1 for the
        // refresh token, and DispatchRunnable kind 4 for the expiry.
        NewTokenResponse newTokenResponse = (NewTokenResponse) obj;
        AccessToken tokenResponse = newTokenResponse.accessToken;

        String type = tokenResponse.tokenType;
        NavigationTask navigationTask = new NavigationTask(this.profile, type, 0);
        ed.f_2 deferredCompletable = new ed.f_2(3, navigationTask);

        String accessToken = tokenResponse.token.value;
        NavigationTask navigationTask2 = new NavigationTask(this.profile, accessToken, 2);
        ed.f_2 deferredCompletable2 = new ed.f_2(3, navigationTask2);

        timezone.AccessTokenExpiry expiryTime = newTokenResponse.expiresIn;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this.profile, 4, expiryTime);
        ed.f_2 deferredCompletable3 = new ed.f_2(3, dispatchRunnable);

        RefreshToken refreshToken = newTokenResponse.refreshToken;
        io.reactivex.rxjava3.core.Completable refreshCompletable;
        if (refreshToken != null) {
            String refreshValue = refreshToken.value;
            NavigationTask navigationTask3 = new NavigationTask(this.profile, refreshValue, 1);
            refreshCompletable = new ed.f_2(3, navigationTask3);
        } else {
            // Without a refresh token the fourth step is ed.j.b in place of a task.
            refreshCompletable = ed.j.b;
        }

        // concatArray starts each step only after the previous one completes, so an error stops
        // the remaining steps and fails the Single; on success the Single emits the AccessToken
        // object, not its string value.
        return io.reactivex.rxjava3.core.Completable.concatArray(deferredCompletable, deferredCompletable2, deferredCompletable3, refreshCompletable).toSingleDefault(tokenResponse);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                MyPhoneState myPhoneState = (MyPhoneState) obj;
                return le.h_2.a(myPhoneState.profile, this.profile);
            case 1:
                MyPhoneState myPhoneState2 = (MyPhoneState) obj;
                return le.h_2.a(myPhoneState2.profile, this.profile);
            case 2:
                // Kind 2 compares by reference, so only this exact Profile instance passes.
                return obj == this.profile;
            default:
                return !this.profile.disabled;
        }
    }
}
