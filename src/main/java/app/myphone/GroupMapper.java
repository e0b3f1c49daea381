/*
 * Function used by GroupsRepository to build its member list. Kind 0 converts a single Group from
 * the repository's own groups. Any other kind converts one bridge entry of groupsById into items
 * that the repository's flatMap spreads into the list.
 */
package app.myphone;

import android.content.Context;

import com.telvafen.myphone.proto.Group;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMapper extends Lambda implements Function1 {

    public final int kind;
    public final GroupsRepository repository;

    public GroupMapper(GroupsRepository repository, int kind) {
        super(1);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0: {
                Group group = (Group) item;
                Context context = repository.context;
                Intrinsics.checkNotNull(group);
                return android.support.v4.media.session.i.o(context, group, "", "");
            }
            default: {
                Map.Entry entry = (Map.Entry) item;
                Intrinsics.checkNotNullParameter(entry, "groups");
                // Both the item list and the whole entry are passed on, so the ChatsLambda applied
                // with it also receives the bridge key and its Groups.
                l8.d0_2 groupList = ((Groups) entry.getValue()).getItemsList();
                Intrinsics.checkNotNullExpressionValue(groupList, "getItemsList(...)");
                return te.p_2.W(yd.m_2.U(groupList), new ChatsLambda(repository, 2, entry));
            }
        }
    }
}
