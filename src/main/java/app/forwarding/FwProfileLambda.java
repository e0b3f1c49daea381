/*
 * Kotlin one-argument callback for the away-profile editor fragment, with caseId picking the job;
 * it always returns Unit. Case 0 logs a visibility-update failure at error level, and case 1
 * applies an (enabled, voice-mail enabled) pair to the preference screen. Any other caseId
 * forwards an edited AwayFwProfile into the fragment's subject.
 */
package app.forwarding;

import androidx.preference.PreferenceScreen;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment;

import app.core2.LogLevel;

import bg.ExceptionFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u.ServiceLocator;

public final class FwProfileLambda extends Lambda implements Function1 {

    public final int caseId;
    public final EditAwayFwProfileFragment fragment;

    public FwProfileLambda(EditAwayFwProfileFragment editAwayFwProfileFragment, int n10) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.caseId = n10;
        this.fragment = editAwayFwProfileFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        EditAwayFwProfileFragment editAwayFwProfileFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = editAwayFwProfileFragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(error, "Failed to update visibility", true);
                    logger.compositeSink.log(level, editAwayFwProfileFragment.logTag, message);
                }
                return unit;
            }
            case 1: {
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // Pair order matters: the first flag toggles the whole screen, and the second only
                // the two voice-mail rows.
                boolean enabled = (Boolean) pair.getFirst();
                boolean voiceMailEnabled = (Boolean) pair.getSecond();
                PreferenceScreen preferenceScreen = editAwayFwProfileFragment.getPreferenceScreen();
                Intrinsics.checkNotNullExpressionValue(preferenceScreen, "getPreferenceScreen(...)");
                ProfileFunctions companion = ProfilePreferenceKey.Companion;
                ServiceLocator.setChildrenEnabled(preferenceScreen, enabled);
                // Runs after the screen-wide call, so the second flag is the last setting these
                // two rows receive. PreferenceValueLambda cases 0 and 1 both call setEnabled.
                editAwayFwProfileFragment.withPreference("out_of_office_hours_forward_internals_voice_mail", new PreferenceValueLambda(0, voiceMailEnabled));
                editAwayFwProfileFragment.withPreference("out_of_office_hours_forward_externals_voice_mail", new PreferenceValueLambda(1, voiceMailEnabled));
                return unit;
            }
            default: {
                AwayFwProfile awayFwProfile = (AwayFwProfile) object;
                Intrinsics.checkNotNullParameter(awayFwProfile, "it");
                // FwProfileConsumer wires this path as the change callback, so each edit reaches
                // subscribers of subject.
                editAwayFwProfileFragment.subject.onNext(awayFwProfile);
                return unit;
            }
        }
    }
}
