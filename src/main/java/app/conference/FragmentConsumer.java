/*
 * Rx consumer tied to a schedule fragment, whose mode picks what runs on each item: mode 0 ignores
 * the item and hides the progress bar, mode 1 enables or disables the apply button from a Boolean
 * item, and any other mode copies the link text to the clipboard through the fragment's router.
 * Each branch reads the fragment's binding and throws NullPointerException when it is null, so
 * items must arrive only while the view exists.
 */
package app.conference;

import android.view.View;

import app.binding.ScheduleBinding;
import app.common.ClipboardCopier;
import io.reactivex.rxjava3.functions.Consumer;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleFragment;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class FragmentConsumer implements Consumer {

    public final int mode;
    public final ScheduleFragment fragment;

    public FragmentConsumer(ScheduleFragment scheduleFragment, int mode) {
        this.mode = mode;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                ScheduleFragment scheduleFragment = fragment;
                Logger log = scheduleFragment.getLog();
                String tag = scheduleFragment.logTag;
                LogLevel level = LogLevel.Verbose;
                // Writes the message only when the logger's level is Verbose or lower; higher
                // levels skip it.
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.write(level, tag, "hiding the progress bar");
                }
                ScheduleBinding binding = scheduleFragment.binding;
                Objects.requireNonNull(binding);
                View progress = binding.progress;
                // 8 is View.GONE, which hides the bar and frees its layout space.
                progress.setVisibility(8);
                return;
            }
            case 1: {
                // Unboxing casts the item to Boolean; any other type throws ClassCastException and
                // null throws NullPointerException.
                boolean valueBoolean = (Boolean) obj;
                ScheduleBinding binding = fragment.binding;
                Objects.requireNonNull(binding);
                binding.applyButton.setEnabled(valueBoolean);
                return;
            }
            default: {
                ScheduleFragment scheduleFragment = fragment;
                ClipboardCopier clipboardService = scheduleFragment.router;
                // An unset router makes the copy fail with UninitializedPropertyAccessException
                // rather than a NullPointerException.
                if (clipboardService == null) {
                    throw new UninitializedPropertyAccessException("lateinit property clipboardService has not been initialized");
                }
                ScheduleBinding binding = scheduleFragment.binding;
                Objects.requireNonNull(binding);
                clipboardService.copyToClipboard(binding.linkText.getText().toString());
                return;
            }
        }
    }
}
