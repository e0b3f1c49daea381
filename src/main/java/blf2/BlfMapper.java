/*
 * Holds three one-argument mapping functions in a single class, with kind choosing among them.
 * Kind 0 turns a Blf into its extension number, kind 1 builds GroupMemberRequestParams from a
 * number, and any other kind expands a Group into (member, group) pairs. The shared constants are
 * the instances to use, and every one passes an arity of 1 to Lambda.
 */
package blf2;

import com.telvafen.myphone.proto.Group;

import app.myphone.GroupMemberRequestParams;

import blf.Blf;
import blf.Extension;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlfMapper extends Lambda implements Function1 {
    public static final BlfMapper BLF_TO_NUMBER = new BlfMapper(1, 0);
    public static final BlfMapper NUMBER_TO_CONTACT = new BlfMapper(1, 1);
    public static final BlfMapper GROUP_TO_MEMBERS = new BlfMapper(1, 2);
    // selects which of the mappings above invoke performs
    public final int kind;

    public BlfMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Blf blf = (Blf) obj;
                Intrinsics.checkNotNullParameter(blf, "blf");
                Extension ext = (Extension) (blf instanceof Extension ? blf : null);
                // Only an Extension carries a number. Any other Blf maps to null, so callers must
                // handle a null result.
                return ext != null ? ext.number : null;
            case 1:
                String number = (String) obj;
                Intrinsics.checkNotNullParameter(number, "number");
                // The same number fills the first two arguments, and the third is an empty string.
                return new GroupMemberRequestParams(number, number, "");
            default:
                Group group = (Group) obj;
                List members = group.getMembers().getItemsList();
                Intrinsics.checkNotNullExpressionValue(members, "getItemsList(...)");
                // Capacity is the member count, or 10 when the size is not known. Order is
                // preserved, and each member is paired with the same group, so a group with 3
                // members yields 3 pairs.
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                Iterator it = ((Iterable) members).iterator();
                while (it.hasNext()) {
                    result.add(new Pair(it.next(), group));
                }
                return result;
        }
    }
}
