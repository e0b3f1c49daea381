/*
 * Holds a mutable version counter, an empty insertion-ordered map and the Asserts instance passed
 * to the constructor. ChatsMapper builds a fresh one for each Optional it maps.
 */
package app.chatlist;

import app.jvm.Intrinsics;

import com.telvafen.util.asserts.Asserts;

import java.util.LinkedHashMap;

public final class AssertedCache {
	public int version;
	public final LinkedHashMap cache = new LinkedHashMap();
	public final Asserts asserts;

	public AssertedCache(Asserts asserts) {
		Intrinsics.e(asserts, "asserts");
		this.asserts = asserts;
	}
}
