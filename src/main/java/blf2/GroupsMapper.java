/*
 * Rx mapping step that turns fetched group data into a GroupMembersData for the presence list. The
 * kind value selects the input: 0 means one Groups message, any other value a map whose values are
 * Groups. Every Groups is converted through PresenceService.toPresenceItems with the same
 * extension number and system parameters, and the third GroupMembersData argument is always false.
 */
package blf2;

import com.telvafen.myphone.proto.Groups;
import com.telvafen.myphone.proto.ResponseSystemParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupsMapper implements io.reactivex.rxjava3.functions.Function {
	public final int kind;
	public final PresenceService service;
	public final String extNumber;
	public final ResponseSystemParameters parameters;

	public GroupsMapper(PresenceService presenceService, String str, ResponseSystemParameters responseSystemParameters, int i) {
		this.kind = i;
		this.service = presenceService;
		this.extNumber = str;
		this.parameters = responseSystemParameters;
	}

	@Override
	public final Object apply(Object obj) {
		boolean z;
		PresenceService presenceService = this.service;
		String str = this.extNumber;
		ResponseSystemParameters responseSystemParameters = this.parameters;
		switch (this.kind) {
			case 0:
				Groups groups = (Groups) obj;
				le.h_2.e(groups, "it");
				List presenceItems = PresenceService.toPresenceItems(presenceService, groups, str, responseSystemParameters);
				// The flag follows the raw item count, not the converted list, so it can be true
				// even when conversion produced no members.
				if (groups.getItemsCount() > 0) {
					z = true;
				} else {
					z = false;
				}
				return new GroupMembersData(presenceItems, z, false);
			default:
				Map map = (Map) obj;
				le.h_2.e(map, "remote");
				Iterable iterable = (Iterable) map.values();
				int size = yd.o_2.L(iterable, 10);
				ArrayList arrayList = new ArrayList(size);
				Iterator iterator = iterable.iterator();
				while (iterator.hasNext()) {
					arrayList.add(PresenceService.toPresenceItems(presenceService, (Groups) iterator.next(), str, responseSystemParameters));
				}
				ArrayList flattened = yd.o_2.M(arrayList);
				// Here the flag only says whether the map had entries; one entry holding an empty
				// Groups still gives true.
				if (map.isEmpty()) {
					return new GroupMembersData(flattened, false, false);
				}
				return new GroupMembersData(flattened, true, false);
		}
	}
}
