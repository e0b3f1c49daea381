/*
 * Maps events of a ConferenceSessionManager to Completables, with mode choosing the job. Mode 0
 * takes a pair holding the previous and current pairs, and extracts the optional profile from the
 * first element of each. It then runs a TaskCallable for the change, with errors logged through
 * ProfileChangeHandler and a DispatchRunnable run on completion. Any other mode builds a reconnect
 * task when a profile is present and the controller has failed or is disconnected, and otherwise
 * returns the immediately completing value.
 */
package app.push;

import dispatch.DispatchRunnable;
import app.core.TaskCallable;
import app.core2.Profile;
import le.Intrinsics;
import kotlin.Pair;
import app.session.ConnectionState;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class ProfileStateMapper implements Function {
	public final int mode;

	public final ConferenceSessionManager conferenceSessionManager;

	public ProfileStateMapper(ConferenceSessionManager conferenceSessionManager, int mode) {
        this.mode = mode;
        this.conferenceSessionManager = conferenceSessionManager;
    }

	@Override
	public final Object apply(Object input) {
		Pair result;
		switch (this.mode) {
			case 0: {
				result = (Pair) input;
				Intrinsics.checkNotNullParameter(result, "<name for destructuring parameter 0>");
				Pair previous = (Pair) result.getFirst();
				Pair current = (Pair) result.getSecond();
				Optional previousOpt;
				Profile previousProfile;
				// The previous pair may be null or hold a null optional; both cases, like an empty
				// optional, give a null previous profile.
				if (previous != null && (previousOpt = (Optional) previous.getFirst()) != null) {
					previousProfile = (Profile) (previousOpt.isPresent() ? previousOpt.get() : null);
				} else {
					previousProfile = null;
				}
				// The current side has no null guard, so a null pair or optional throws here.
				Optional currentOpt = (Optional) current.getFirst();
				Profile currentProfile = (Profile) (currentOpt.isPresent() ? currentOpt.get() : null);
				ConferenceSessionManager manager = this.conferenceSessionManager;
				TaskCallable callable = new TaskCallable(manager, previousProfile, currentProfile, 12);
				// doOnError only logs; the error still propagates through chain, and the
				// completion action runs only on success.
				io.reactivex.rxjava3.core.Completable chain = new ed.f_2(1, callable)
						.doOnError(new ProfileChangeHandler(manager, 1))
						.doOnComplete(new DispatchRunnable(28, manager));
				return new ed.f_2(7, chain);
			}

			default: {
				result = (Pair) input;
				Intrinsics.checkNotNullParameter(result, "<name for destructuring parameter 0>");
				Optional profileOpt = (Optional) result.getSecond();
				ConferenceSessionManager manager = this.conferenceSessionManager;
				boolean failed;
				// Reconnecting is considered only in CONNECTION_FAILED or DISCONNECTED; any other
				// state is left alone.
				if (manager.myPhoneController.getConnectionState() == ConnectionState.CONNECTION_FAILED) {
					failed = true;
				} else {
					failed = false;
				}

				boolean disconnected;
				if (manager.myPhoneController.getConnectionState() == ConnectionState.DISCONNECTED) {
					disconnected = true;
				} else {
					disconnected = false;
				}

				// For example, a CONNECTED controller or an absent profile yields the immediately
				// completing value, while a present profile with a failed connection gets a mode 0
				// reconnect task.
				if (profileOpt.isPresent() && (failed || disconnected)) {
					Object profile = profileOpt.get();
					Intrinsics.checkNotNullExpressionValue(profile, "get(...)");
					MyphoneConnectionTask task = new MyphoneConnectionTask(manager, (Profile) profile, 0);
					return new ed.f_2(3, task);
				}

				return ed.j.b;
			}
		}
	}
}
