/*
 * Builds provisioning requests from a profile's stored links and queues them, while ignoring the
 * engine's needProvision event apart from logging it. resolveProvisionLink pairs the stored
 * internal link with an external link and enqueues both in provisionRequests. The external link is
 * either read from storage or forged from the internal link and the profile's external server. The
 * instance registers itself as a lifecycle observer at construction and disposes its subscriptions
 * whenever that lifecycle stops.
 */
package com.telvafen.sipphone;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import bc.h_2;

import callbacks.Callbacks;

import com.telvafen.vce.IEngineListener;

import core.GlobalLog;
import core.LogLevel;
import core.Profile;
import core.ProvisionRequest;
import core.Provisioning;

import java.util.List;

import logging.LogSink;

import od.n_2;

import ub.b_2;

import work.RequestQueue;

public final class ProvisionRunner implements IEngineListener, DefaultLifecycleObserver {
    public static final String TAG = "AcmeVoip.".concat("ProvisionRunner");

    public final Provisioning provisioning;
    public final SchedulerProvider schedulers;

    public final b_2 disposables = new b_2(0);

    public final rc.f_2 provisionSignal = new rc.f_2();

    public final RequestQueue provisionRequests;

    public ProvisionRunner(Provisioning provisioning, SchedulerProvider schedulers) {
        this.provisioning = provisioning;
        this.schedulers = schedulers;

        provisionRequests = new RequestQueue(new Callbacks(4, this));

        // Registration happens in the constructor, so each instance is observed from creation and
        // receives onStop without further setup.
        ProcessLifecycleOwner.i.f.addObserver(this);
    }

    /**
     * The list holds the internal link first and the external link second. Either may be empty,
     * since missing or null preferences become empty strings.
     */
    public final h_2 resolveProvisionLink(Profile profile) {
        String[] links = new String[2];
        SharedPreferences prefs = profile.prefs;
        String externalLink = "";
        String provLink = prefs.getString("profile.provLink", "");
        links[0] = provLink == null ? "" : provLink;
        String storedExternal = prefs.getString("profile.provLinkExternal", "");
        if (storedExternal == null) {
            storedExternal = "";
        }
        LogLevel debug = LogLevel.Debug;
        Logger log = profile.log;
        int compareTo = log.level.compareTo(debug);
        String tag = Profile.TAG;
        LogSink sink = log.sink;
        if (compareTo <= 0) {
            // Logs Logger.maskedValue rather than storedExternal.
            sink.write(debug, tag, "getProvLinkExternal: got from profile: " + (String) Logger.maskedValue.getValue());
        }
        // A non-empty stored external link wins. Otherwise one is forged from the internal link,
        // and if forging fails, externalLink stays empty.
        if (storedExternal.length() > 0) {
            externalLink = storedExternal;
        } else {
            String internalLink = prefs.getString("profile.provLink", "");
            if (internalLink == null) {
                internalLink = "";
            }
            if (log.level.compareTo(debug) <= 0) {
                sink.write(debug, tag, "getProvLinkExternal: got from profile internal: " + (String) Logger.maskedValue.getValue());
            }
            if (internalLink.length() != 0) {
                if (log.level.compareTo(debug) <= 0) {
                    sink.write(debug, tag, "getProvLinkExternal: trying to forge prov link, serverExt = ".concat(profile.getServerExt()));
                }
                // Replace the host part of the internal link with the external server address
                if (profile.getServerExt().length() != 0) {
                    // A negative schemeEnd skips forging and leaves externalLink empty.
                    int schemeEnd = n_2.X(internalLink, "//", 0, false, 6);
                    if (schemeEnd >= 0) {
                        int addressStart = schemeEnd + 2;
                        int nextSlash = n_2.X(internalLink, "/", addressStart, false, 4);
                        // With no slash after the address, the host runs to the end of the link
                        // and the suffix is empty.
                        if (nextSlash < 0) {
                            nextSlash = internalLink.length();
                        }
                        int colon = n_2.X(internalLink, ":", addressStart, false, 4);
                        int addressEnd;
                        if (colon >= 0) {
                            addressEnd = Math.min(nextSlash, colon);
                        } else {
                            addressEnd = nextSlash;
                        }
                        LogLevel verbose = LogLevel.Verbose;
                        if (log.level.compareTo(verbose) <= 0) {
                            sink.write(verbose, tag,
                                    new StringBuilder("getProvLinkExternal: addressStartPos = ").append(addressStart)
                                            .append(", nextSlashPos = ").append(nextSlash)
                                            .append(", colonPos = ").append(colon)
                                            .append(", addressEndPos = ").append(addressEnd).toString());
                        }
                        // Guards the substring calls; when addressEnd is below addressStart,
                        // nothing is forged.
                        if (addressEnd >= addressStart) {
                            String prefix = internalLink.substring(0, addressStart);
                            String serverExt = profile.getServerExt();
                            String suffix = internalLink.substring(addressEnd);
                            externalLink = prefix + serverExt + suffix;
                            if (log.level.compareTo(debug) <= 0) {
                                sink.write(debug, tag, "getProvLinkExternal: forged prov link: " + (String) Logger.maskedValue.getValue());
                            }
                        }
                    }
                }
            }
        }
        links[1] = externalLink;
        List removeAt = o.c_2.d0(links);

        ProvisionRequest linkItems = new ProvisionRequest(removeAt);

        // The request is queued on provisionRequests, whose callbacks were built with this runner
        // in the constructor. h() is applied to the enqueue result and that value is returned as
        // is.
        return provisionRequests.enqueue(linkItems).h();
    }

    /**
     * Does no provisioning for the given url; it only logs the skip at Info when GlobalLog.level
     * allows it.
     */
    @Override
    public final void needProvision(String url) {
        LogLevel info = LogLevel.Info;
        if (GlobalLog.level.compareTo(info) <= 0) {
            Logger logger = GlobalLog.logger;
            String tag = TAG;
            if (logger != null) {
                if (logger.level.compareTo(info) <= 0) {
                    String message = "skipped needProvision event " + GlobalLog.details();
                    logger.sink.write(info, tag, message);
                }
            } else {
                // Without a GlobalLog logger, it falls back to Android's Log with priority 4,
                // which is Log.INFO.
                Log.println(4, tag, "skipped needProvision event " + GlobalLog.details());
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        disposables.d();
    }
}
