/*
 * Supplies a view model factory for the group-chat creation fragment. On invoke it takes the
 * fragment's activity and the default view model factory of the navigation back stack entry held
 * by viewModelLazy, and passes both to WorkUtils.createViewModelFactory.
 */
package app.chat;

import androidx.fragment.app.FragmentActivity;

import app.worker.WorkUtils;

import com.telvafen.sipphone.chats.CreateGroupChatFragment;

import kotlin.jvm.functions.Function0;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreateGroupChatLambda extends Lambda implements Function0 {
    public final int kind;
    public final CreateGroupChatFragment fragment;
    public final Lazy viewModelLazy;

    public CreateGroupChatLambda(CreateGroupChatFragment createGroupChatFragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = createGroupChatFragment;
        this.viewModelLazy = lazy;
    }

    @Override // ke.Function0
    public final Object invoke() {
        // Both branches run the same steps, so kind does not change the result.
        switch (this.kind) {
            case 0:
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The first getValue initializes the lazy, whose value must be a
                // NavBackStackEntry.
                return WorkUtils.createViewModelFactory(requireActivity, ((androidx.navigation.NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelProviderFactory());
            default:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                return WorkUtils.createViewModelFactory(requireActivity2, ((androidx.navigation.NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelProviderFactory());
        }
    }
}
