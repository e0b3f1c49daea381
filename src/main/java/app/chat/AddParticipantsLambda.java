/*
 * Supplies a ViewModel factory to SetupGroupChatFragment when invoked. It takes the fragment's
 * host activity and the default ViewModel provider factory of the NavBackStackEntry held by the
 * lazy, and passes both to WorkUtils.createViewModelFactory. The kind value picks a switch branch,
 * but both branches run the same code.
 */
package app.chat;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;

import app.worker.WorkUtils;

import com.telvafen.sipphone.chats.SetupGroupChatFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddParticipantsLambda extends Lambda implements Function0 {
    public final int kind;
    public final SetupGroupChatFragment fragment;
    /**
     * Must yield a NavBackStackEntry; it is resolved through getValue only when invoke runs, so
     * building this object does not touch the back stack.
     */
    public final Lazy argsLazy;

    public AddParticipantsLambda(SetupGroupChatFragment fragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.argsLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at the time of the call.
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return WorkUtils.createViewModelFactory(activity, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
            default:
                FragmentActivity activity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                return WorkUtils.createViewModelFactory(activity2, ((NavBackStackEntry) this.argsLazy.getValue()).getDefaultViewModelProviderFactory());
        }
    }
}
