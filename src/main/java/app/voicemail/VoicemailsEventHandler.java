/*
 * Consumers for the voicemail screen's events, each bound to one VoicemailsFragment, with the kind
 * fixed at construction choosing what to do with the value. Kinds 0 and 1 log a Throwable and show
 * it on the fragment; 2 opens a detail view for a voicemail and its Uri; 3 forwards search text to
 * the view model; 4 toggles the search delete button from the selection; 5 clears the selection;
 * any other kind hands the caller to the desktop. The value must have the type its kind expects,
 * or the cast throws.
 */
package app.voicemail;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.DownloadableItemType;
import com.telvafen.sipphone.voicemails.VoicemailsFragment;

import app.binding.SearchBinding;
import app.push.DateTimeUtils;
import errors.ExceptionFormatter;
import formatting.DurationPatterns;
import formatting.DurationText;
import app.core2.LogLevel;
import app.selection.SelectionTracker;
import app.imaging.UiUtils;

import java.time.Duration;
import java.util.Collection;
import java.util.Set;

public final class VoicemailsEventHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VoicemailsFragment fragment;

    public VoicemailsEventHandler(VoicemailsFragment voicemailsFragment, int kind) {
        this.kind = kind;
        this.fragment = voicemailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        VoicemailsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                le.h_2.e(throwable, "err");
                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Error;
                // Logging happens only when the logger's minimum level is at or below Error in
                // enum order; the error is shown to the user either way.
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(throwable, "error", false);
                    logger.compositeSink.log(level, fragment.logTag, message);
                }
                UiUtils.showFragmentError(fragment, throwable, false);
                return;
            }
            // Identical to kind 0; VoicemailsActions attaches kind 1 to audio loading and kind 0
            // to deleting and to seen changes.
            case 1: {
                Throwable th = (Throwable) obj;
                le.h_2.e(th, "err");
                Logger logger = fragment.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.minLevel.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(th, "error", false);
                    logger.compositeSink.log(level, fragment.logTag, message);
                }
                UiUtils.showFragmentError(fragment, th, false);
                return;
            }
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                Voicemail voicemail = (Voicemail) pair.getFirst();
                Uri uri = (Uri) pair.getSecond();
                String callerName = voicemail.callerName;
                String receivedAt = DateTimeUtils.formatDateTime(voicemail.receivedAt);
                Context requireContext = fragment.requireContext();
                le.h_2.d(requireContext, "requireContext(...)");
                Duration duration = voicemail.duration;
                app.text2.Regex durationRegex = DurationPatterns.regex;
                kotlin.Lazy durationFormatter = DurationText.lazyFormatter;
                String durationLabel = DurationText.formatDuration(requireContext, duration.getSeconds());
                // Example: name "Ann" and id "101" give the title "Ann, 101", and an empty name
                // gives "101"; the subtitle joins the formatted time and duration with ", ".
                String callerDisplayName = callerName.length() == 0 ? voicemail.callerId : callerName + ", " + voicemail.callerId;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                le.h_2.d(childFragmentManager, "getChildFragmentManager(...)");
                // The title, subtitle, voicemail Uri and a voicemail icon go to the helper
                // together with the fragment's child fragment manager.
                android.support.v4.media.session.i.G(childFragmentManager, callerDisplayName, receivedAt + ", " + durationLabel, uri, R.drawable.ic_voicemail_grey, DownloadableItemType.None, -1);
                return;
            }
            case 3: {
                String it = (String) obj;
                le.h_2.e(it, "it");
                // Each emitted query, including an empty string, is pushed to the view model
                // unchanged.
                fragment.getViewModel().searchQueries.onNext(it);
                return;
            }
            case 4: {
                Collection selected = (Set) obj;
                le.h_2.e(selected, "selected");
                SearchBinding binding = fragment.binding;
                le.h_2.b(binding);
                // The button is visible only when at least one item is selected; an empty set
                // hides it.
                binding.searchView.getDeleteButton().setVisibility(UiUtils.toVisibility(!selected.isEmpty()));
                return;
            }
            case 5: {
                // The pair's contents are not used; any emission clears the selection.
                le.h_2.e((kotlin.Pair) obj, "it");
                SelectionTracker selectionTracker = fragment.selectionTracker;
                if (selectionTracker == null) {
                    le.h_2.j("selectionTracker");
                    throw null;
                }
                selectionTracker.clearSelection();
                return;
            }
            default: {
                Voicemail voicemail = (Voicemail) obj;
                le.h_2.e(voicemail, "it");
                // Only the caller id and name leave this handler; the rest of the voicemail is not
                // passed on.
                DesktopFragmented.showKeepActiveEvents(fragment.getDesktop(), voicemail.callerId, voicemail.callerName, false, 4);
                return;
            }
        }
    }
}
