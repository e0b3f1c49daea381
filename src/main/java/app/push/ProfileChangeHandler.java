/*
 * A Consumer for ConferenceSessionManager whose mode picks one of two jobs. Mode 0 takes a pair of
 * server-version status and optional profile, and deactivates that profile in the registry when
 * the status is Unsupported. Any other mode logs the received error at Error level, labelled
 * processProfileChange.
 */
package app.push;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;

import bg.ExceptionFormatter;
import app.core2.LogLevel;
import app.core2.Profile;
import le.Intrinsics;
import kotlin.Pair;
import app.session.ServerVersionStatus;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class ProfileChangeHandler implements Consumer {
	/**
	 * 0 handles version and profile pairs; any other value treats the input as a Throwable to log.
	 */
	public final int mode;

    public final ConferenceSessionManager conferenceSessionManager;

    public ProfileChangeHandler(ConferenceSessionManager conferenceSessionManager, int mode) {
        this.mode = mode;
        this.conferenceSessionManager = conferenceSessionManager;
    }

    @Override
	public final void accept(Object value) {
		Throwable error;
		Logger logger;
		String tag;
		Pair pair;
		switch (this.mode) {
			case 0:
				pair = (Pair)value;
				Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
				ServerVersionStatus status = (ServerVersionStatus)pair.getFirst();
				Optional profile = (Optional)pair.getSecond();
				// Both conditions must hold: a supported status or an absent profile leaves the
				// registry untouched.
				if (status == ServerVersionStatus.Unsupported) {
					if (profile.isPresent()) {
						ProfileRegistry profileRegistry = this.conferenceSessionManager.profileRegistry;
						Object profileData = profile.get();
						Intrinsics.checkNotNullExpressionValue(profileData, "get(...)");
						profileRegistry.deactivateProfile((Profile)profileData);
					}
				}
				break;
			default:
				error = (Throwable)value;
				Intrinsics.checkNotNullParameter(error, "e");
				logger = this.conferenceSessionManager.logger;
				tag = MfConnectionTags.TAG;
				LogLevel logLevel = LogLevel.Error;
				// The formatted message is built only when the logger's level orders at or below
				// Error.
				if (logger.level.compareTo(logLevel) <= 0) {
					logger.compositeSink.log(logLevel, tag, ExceptionFormatter.format(error, "processProfileChange", false));
				}
		}
	}
}
