/*
 * Handles events for the chat selector fragment, chosen by variant. Variant 0 shows the forward
 * button only while the selection is non-empty. Variant 1 reports an error on the fragment. Any
 * other variant shows an optional toast and then navigates to the chat list.
 */
package app.chatlist;

import android.os.Bundle;

import app.binding.ListScreenBinding;
import app.chat.LeaveChatMessage;
import kotlin.jvm.functions.Function1;
import app.imaging.UiUtils;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.hms.R;

import java.util.Set;

public final class ChatSelectorCallback extends Lambda implements Function1 {
	public final int variant;
	public final ChatSelectorFragment fragment;

	public ChatSelectorCallback(ChatSelectorFragment chatSelectorFragment, int i) {
		super(1);
		this.variant = i;
		this.fragment = chatSelectorFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		ChatSelectorFragment chatSelectorFragment = fragment;
		switch (variant) {
			case 0:
				Set set = (Set) obj;
				Intrinsics.e(set, "it");
				ListScreenBinding listScreenBinding = chatSelectorFragment.binding;
				Intrinsics.b(listScreenBinding);
				FloatingActionButton floatingActionButton = listScreenBinding.addButton;
				Intrinsics.d(floatingActionButton, "btnForward");
				// 0 is View.VISIBLE and 8 is View.GONE. Selecting one chat shows the button, and
				// clearing the selection removes it from the layout.
				floatingActionButton.setVisibility(!set.isEmpty() ? 0 : 8);
				return Unit.INSTANCE;
			case 1:
				Throwable th = (Throwable) obj;
				Intrinsics.e(th, "error");
				UiUtils.showFragmentError(chatSelectorFragment, th, true);
				return Unit.INSTANCE;
			default:
				LeaveChatMessage leaveChatMessage = (LeaveChatMessage) obj;
				// A message of 0 means no toast; any other value is passed to showFragmentToast.
				if (leaveChatMessage.message != 0) {
					UiUtils.showFragmentToast(chatSelectorFragment, leaveChatMessage.message);
				}
				chatSelectorFragment.getClass();
				NavController navController = androidx.navigation.fragment.e_2.a(chatSelectorFragment);
				// The navigation below carries no arguments: the bundle stays empty and the
				// options and extras are null.
				Bundle bundle = new Bundle();
				Intrinsics.e(navController, "<this>");
				// getCurrentDestination can return null, and the check below then skips navigation
				// instead of failing.
				NavDestination destination = navController.getCurrentDestination();
				// Navigate only when the current destination offers this action
				if ((destination != null ? destination.getAction(R.id.action_chatNav_to_chatListFragment) : null) != null) {
					navController.navigate(R.id.action_chatNav_to_chatListFragment, bundle, null, null);
				}
				return Unit.INSTANCE;
		}
	}
}
