/*
 * Forwards values from the binder's streams to the presenter of the bound view. Kind 0 goes to the
 * archived subject, kind 1 to the search subject, and any other kind to the load-more relay. Each
 * branch reads the binder's view at call time and throws when bind has not set it.
 */
package app.chatlist;

import app.core2.BaseFragment;

public final class ChatListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final ChatListBinder2 binder;

    public ChatListCallback(final ChatListBinder2 binder2, int kind) {
        super(1);
        this.kind = kind;
        this.binder = binder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                BaseFragment view1 = binder.view;
                if (view1 != null) {
                    ((ChatView) view1).getPresenter().archivedSubject.d(obj);
                    return kotlin.Unit.INSTANCE;
                } else {
                    le.h_2.j("view");
                    throw null;
                }
            case 1:
                // The search text is passed on in its string form.
                String s = obj.toString();
                le.h_2.e(s, "it");
                BaseFragment view2 = binder.view;
                if (view2 != null) {
                    ((ChatView) view2).getPresenter().searchSubject.d(s);
                    return kotlin.Unit.INSTANCE;
                } else {
                    le.h_2.j("view");
                    throw null;
                }
            default:
                // The scroll event is only checked. The relay receives xd.u_2.a instead.
                le.h_2.e(obj, "it");
                BaseFragment view3 = binder.view;
                if (view3 != null) {
                    // The event itself is dropped; only the fact that it happened reaches the
                    // relay, as Unit, and Unit is also returned.
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    ((ChatView) view3).getPresenter().loadMoreRelay.d(unit);
                    return unit;
                } else {
                    le.h_2.j("view");
                    throw null;
                }
        }
    }
}
