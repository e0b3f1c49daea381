/*
 * Holds the collaborators needed to obtain authentication data: URL selection, the token service,
 * logging, provisioning, schedulers and the profile registry. It also wraps a reference to its own
 * getAuthDataRequest method in a RecentChatsCache. That method takes a String and returns an
 * RxJava Single. AuthErrorHandler reads this class's logger and TAG when it reports failures.
 */
package app.session;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.Provisioning;

import app.forwarding.destination.ActionDispatcher;

import app.imaging.RecentChatsCache;

import app.request.ClientHolder;

import kotlin.time.DurationUnit;

import session.token.TokenService;

public final class AuthDataManager {
  /**
   * AuthErrorHandler tags both its warning entries and its error entries with this value.
   */
  public static final String TAG = "3CXPhone.".concat("AuthDataManager");
  /**
   * Set once in the static block from one minute in DurationUnit.MINUTES, so it cannot change
   * while the class is loaded.
   */
  public static final long REFRESH_INTERVAL;
  public final ClientHolder urlSelector;
  public final TokenService tokenService;
  public final Logger logger;
  public final Provisioning provisioning;
  public final SchedulerProvider schedulers;
  public final ProfileRegistry profileRegistry;
  public final RecentChatsCache authDataRequest;

  static {
    int durationMarker = ve.a_2.d;
    REFRESH_INTERVAL = com.bumptech.glide.d_2.O(1, DurationUnit.MINUTES);
  }

  public AuthDataManager(ClientHolder urlSelector, TokenService tokenService, Logger log, Provisioning provisioning, SchedulerProvider schedulers, ProfileRegistry profileRegistry) {
    le.Intrinsics.e(urlSelector, "urlSelector");
    le.Intrinsics.e(tokenService, "tokenService");
    le.Intrinsics.e(log, "log");
    le.Intrinsics.e(provisioning, "provisioning");
    le.Intrinsics.e(schedulers, "schedulers");
    le.Intrinsics.e(profileRegistry, "profileRegistry");
    this.urlSelector = urlSelector;
    this.tokenService = tokenService;
    this.logger = log;
    this.provisioning = provisioning;
    this.schedulers = schedulers;
    this.profileRegistry = profileRegistry;
    // The descriptor string binds getAuthDataRequest(String) returning a Single to this instance.
    // The cache is created last, so every collaborator field is already set when it captures this.
    this.authDataRequest = new RecentChatsCache(new ActionDispatcher(1, this, AuthDataManager.class, "getAuthDataRequest", "getAuthDataRequest(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 14));
  }
}
