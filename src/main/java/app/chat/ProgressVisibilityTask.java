/*
 * Changes views of a ChatFragment through its binding, with the change chosen by kind. Kind 0
 * clears the input and selection and hides the reply and edit panels. Kinds 1 and 2 show and hide
 * the call progress view. Kind 3 shows the conference progress view, and any other kind hides it.
 * Each branch needs the fragment's binding to be non-null when run executes and throws otherwise.
 */
package app.chat;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentChatBinding;
import app.functions.Task;
import com.telvafen.sipphone.chats.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityTask implements Task {
    public final int kind;
    public final ChatFragment fragment;

    public ProgressVisibilityTask(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // Input and selection are cleared before the panels are hidden, so the panels
                // disappear with no leftover text or selection behind them.
                chatFragment.clearInput();
                chatFragment.clearSelection();
                FragmentChatBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                // 8 is View.GONE, so the panel is removed from layout rather than merely made
                // invisible.
                binding.ltReply.rootView.setVisibility(8);
                FragmentChatBinding secondBinding = chatFragment.binding;
                Intrinsics.checkNotNull(secondBinding);
                secondBinding.ltEdit.rootView.setVisibility(8);
                return;
            }
            case 1: {
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                FragmentChatBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                View callProgress = binding.callProgress;
                Intrinsics.checkNotNullExpressionValue(callProgress, "callProgress");
                // 0 is View.VISIBLE; kind 2 undoes this with View.GONE.
                callProgress.setVisibility(0);
                return;
            }
            case 2: {
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                FragmentChatBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                View callProgress = binding.callProgress;
                Intrinsics.checkNotNullExpressionValue(callProgress, "callProgress");
                callProgress.setVisibility(8);
                return;
            }
            case 3: {
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                FragmentChatBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                View conferenceProgress = binding.conferenceProgress;
                Intrinsics.checkNotNullExpressionValue(conferenceProgress, "conferenceProgress");
                // Shown here, hidden again by the default branch.
                conferenceProgress.setVisibility(0);
                return;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                FragmentChatBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                View conferenceProgress = binding.conferenceProgress;
                Intrinsics.checkNotNullExpressionValue(conferenceProgress, "conferenceProgress");
                conferenceProgress.setVisibility(8);
                return;
            }
        }
    }
}
