/*
 * Fetches provisioning documents for a set of URLs and stores profiles built from XML.
 * provisionAll makes one Single per URL and pairs it with that URL, adding an authorization header
 * when a push token is given. A request that fails to build turns into an error Single instead of
 * an exception. The combined Single runs on the IO scheduler, delivers on the Android main thread,
 * and then goes through a flat-mapping step built from this object and the silent flag. As a
 * Function2, invoke forwards to storeProfile.
 */
package app.core2;

import android.content.Context;

import app.dispatch2.FlatMapSingle;
import app.imaging.IdWrapper;
import app.auth.AuthHeaders;
import app.provisioning.ProvisioningHttpClient;
import session.token.AccessToken;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.util.PrivateException;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class Provisioning implements kotlin.jvm.functions.Function2 {
    public static final String TAG = "SipDialer.".concat("Provisioning");
    public final Context context;
    public final ProfileRegistry profileRegistry;
    public final ProvisioningHttpClient client;
    public final SchedulerProvider schedulers;

    public Provisioning(
            final Context context,
            final ProfileRegistry profileRegistry,
            final ProvisioningHttpClient client,
            final SchedulerProvider schedulers
    ) {
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(schedulers, "schedulers");
        this.context = context;
        this.profileRegistry = profileRegistry;
        this.client = client;
        this.schedulers = schedulers;
    }

    public final FlatMapSingle provisionAll(final Set<IdWrapper> urls, final AccessToken pushToken, final boolean silent) {
        le.h_2.e(urls, "urls");
        final Map registry;
        // With no push token, requests go out with an empty header map.
        if (pushToken != null) {
            registry = yd.z.S(AuthHeaders.authorization(pushToken));
        } else {
            registry = kotlin.collections.MapsKt.emptyMap();
        }
        final ProvisioningHttpClient client = this.client;
        final ArrayList<kotlin.Pair> list = new ArrayList<kotlin.Pair>(yd.o_2.L(urls, 10));
        for (final IdWrapper url : urls) {
            io.reactivex.rxjava3.core.Single maybeSingle;
            try {
                final var request = client.newGetRequest(url, registry);
                final jd.g_2 mapped = new jd.d_2(request, ResponseHandlers.RESPONSE_HANDLER, 1).h(ResponseMappers.RESPONSE_MAPPER);
                // ResultMapper kind 0 turns a failure into a PrivateException that carries the URL
                // text, the same wrapping the catch below uses.
                maybeSingle = new jd.g_2(mapped, new ResultMapper(url, 0), 2);
            } catch (Exception e) {
                // The synchronous failure is moved into the Single, so one bad URL does not stop
                // the requests for the rest from being built.
                maybeSingle = io.reactivex.rxjava3.core.Single.error(new PrivateException(url.value.toString(), e));
            }
            // Keeping the URL with each Single lets results be matched to their source.
            list.add(new kotlin.Pair(url, maybeSingle));
        }
        // subscribeOn moves the requests onto the IO scheduler, and observeOn hands the results to
        // the main thread for the following step.
        final io.reactivex.rxjava3.core.Single scheduled = com.bumptech.glide.d_2.e(list).subscribeOn(SchedulerProvider.ioScheduler()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        return new FlatMapSingle(scheduled, 5, new androidx.appcompat.app.q0_2(this, silent, 4));
    }

    /** Updates (or adds) the profile of a provisioning document; activateProfile also makes it the active one. */
    public final io.reactivex.rxjava3.core.Completable storeProfile(final String xml, final boolean activateProfile) {
        // Single.defer postpones the registry work until subscription; an unsubscribed Completable
        // stores nothing.
        final io.reactivex.rxjava3.core.Single profile = io.reactivex.rxjava3.core.Single.defer(new app.forwarding.MultiTaskSupplier(profileRegistry, xml, activateProfile, 2));
        // Activation runs only after a successful store. On failure doOnSuccess is skipped and the
        // error passes on, and the profile value itself is dropped.
        return activateProfile ? profile.doOnSuccess(p -> profileRegistry.activateProfile((Profile) p)).ignoreElement() : profile.ignoreElement();
    }

    @Override
    public final Object invoke(final Object xml, final Object activateProfile) {
        // A non-String or non-Boolean argument throws ClassCastException, and a null Boolean
        // throws when unboxed.
        return storeProfile((String) xml, (Boolean) activateProfile);
    }
}
