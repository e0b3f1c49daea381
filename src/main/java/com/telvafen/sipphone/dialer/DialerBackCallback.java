/*
 * Handles a system back press by choosing a branch on `kind` and casting `owner` to the type that
 * branch expects. The chosen branch closes or resets one piece of UI.
 */
package com.telvafen.sipphone.dialer;

import dispatch.KeypadCommand;
import dispatch.KeypadVmImpl;
import app.binding.ChatInputBinding;
import databinding.FragmentChatBinding;
import app.binding.DesktopBinding;
import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chats.ChatFragment;
import media.ChatVideoViewModel;

import java.util.Optional;

public final class DialerBackCallback extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public DialerBackCallback(int kind, Object owner) {
        // The callback starts disabled. It only receives back presses after something enables it.
        super(false);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kind 0 is the dialer, 1 an androidx.navigation.NavController owner, 2 the desktop drawer, and any other value the
        // chat screen.
        switch (this.kind) {
            case 0:
                ((KeypadVmImpl) ((DialerFragment) this.owner).getKeypadVm()).actionRequests.onNext(KeypadCommand.Hide);
                // Returning right after each action keeps a single back press from acting on more
                // than one screen.
                return;
            case 1:
                ((androidx.navigation.NavController) this.owner).navigateUp();
                return;
            case 2:
                DesktopFragmented desktopFragmented = (DesktopFragmented) this.owner;
                DesktopBinding drawerBinding = desktopFragmented.binding;
                le.h_2.b(drawerBinding);
                // The drawer is closed only when the navigation view is showing. Because this
                // callback was enabled and invoked, the press is consumed even when nothing is
                // closed.
                if (((NavigationView) drawerBinding.navigationView).isShown()) {
                    desktopFragmented.closeDrawer();
                    return;
                }
                return;
            default:
                ChatFragment chatFragment = (ChatFragment) this.owner;
                ((ChatVideoViewModel) chatFragment.getRecordViewModel().videoViewModel).playerStateSubject.onNext(Optional.empty());
                FragmentChatBinding chatBinding = chatFragment.binding;
                le.h_2.b(chatBinding);
                // A visibility of 0 is View.VISIBLE. Setting 8 (View.GONE) hides the picker, so a
                // second back press finds it hidden and does nothing more.
                if (chatBinding.emojiPicker.getVisibility() == 0) {
                    FragmentChatBinding currentBinding = chatFragment.binding;
                    le.h_2.b(currentBinding);
                    currentBinding.emojiPicker.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
