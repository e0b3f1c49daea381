/*
 * Holds switch lookup tables that are filled once, when the class loads, turning enum ordinals
 * into case numbers. An ordinal left at 0 matches no case.
 */
package app.callhistory;

import com.telvafen.myphone.proto.CallHistoryType;
import com.telvafen.myphone.proto.IxtaRen;

public abstract class FolderItem {
	public static final int[] $SwitchMap$com$tcx$myphone$proto$IxtaRen;

	// Maps enum ordinals to switch case indices.
	static {
		int[] dnTypes = new int[IxtaRen.values().length];
		try {
			dnTypes[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			// Indexed by ordinal, as the table is.
			dnTypes[IxtaRen.ExternalLine.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$tcx$myphone$proto$IxtaRen = dnTypes;
		// CallHistoryType ordinals 0, 1, 2 and 3 map to cases 1, 2, 3 and 4.
		int[] callHistoryTypes = new int[CallHistoryType.values().length];
		try {
			callHistoryTypes[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			callHistoryTypes[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			callHistoryTypes[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			callHistoryTypes[3] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
