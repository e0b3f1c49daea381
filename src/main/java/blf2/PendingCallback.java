/*
 * Turns a Group into a lazy Sequence of (member, group) pairs; the item list is fetched at invoke
 * time, pairs are built only as the sequence is iterated, and an empty list gives an empty
 * sequence.
 */
package blf2;

import com.telvafen.myphone.proto.Group;
import com.telvafen.myphone.proto.GroupMember;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** MEMBER_PAIRS: each member of a group, paired with the group. */
public final class PendingCallback implements Function1 {
    public static final PendingCallback MEMBER_PAIRS = new PendingCallback();

    @Override
    public final Object invoke(Object obj) {
        Group group = (Group) obj;
        Sequence members = kotlin.collections.CollectionsKt.asSequence(group.getMembers().getItemsList());
        return SequencesKt.map(members, member -> new Pair((GroupMember) member, group));
    }
}
