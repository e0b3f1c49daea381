/*
 * A mutable counterpart of a contact list state. It holds a logger, a caller-supplied contacts
 * list, three loaded flags for the server, Android and CRM sources, and two cursor positions that
 * callers update in place. All flags start false and both cursors start at 0. Equality and hashing
 * read the logger and the current field values, so their results change as the object is mutated.
 */
package app.contacts;

import com.telvafen.sipphone.Logger;

import java.util.ArrayList;

import app.core2.ValueUtils;
import le.Intrinsics;

public final class MutableContactState {
    public final Logger log;
    public final ArrayList contacts;
    public boolean serverContactsLoaded;
    public boolean androidContactsLoaded;
    public boolean crmContactsLoaded;
    public int serverCursorPosition;
    public int androidCursorPosition;

    public MutableContactState(Logger logger, ArrayList arrayList) {
        Intrinsics.e(logger, "log");
        this.log = logger;
        // The list is stored as given, not copied, so the caller and this object share it.
        this.contacts = arrayList;
        this.serverContactsLoaded = false;
        this.androidContactsLoaded = false;
        this.crmContactsLoaded = false;
        this.serverCursorPosition = 0;
        this.androidCursorPosition = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MutableContactState)) {
            return false;
        }

        MutableContactState mutableContactState = (MutableContactState) obj;

        // The logger takes part in equality, so two states with identical data but different
        // loggers are unequal.
        if (!Intrinsics.areEqual(this.log, mutableContactState.log)) {
            return false;
        }

        if (!this.contacts.equals(mutableContactState.contacts)) {
            return false;
        }

        if (this.serverContactsLoaded != mutableContactState.serverContactsLoaded) {
            return false;
        }

        if (this.androidContactsLoaded != mutableContactState.androidContactsLoaded) {
            return false;
        }

        if (this.crmContactsLoaded != mutableContactState.crmContactsLoaded) {
            return false;
        }

        if (this.serverCursorPosition != mutableContactState.serverCursorPosition) {
            return false;
        }

        return this.androidCursorPosition == mutableContactState.androidCursorPosition;
    }

    @Override
    public final int hashCode() {
        // The hash reads the mutable fields, so it changes after any update. A state must not be
        // mutated while it sits in a hash-based collection.
        return Integer.hashCode(this.androidCursorPosition) + ValueUtils.combineHash(this.serverCursorPosition, ValueUtils.combineHashBool(ValueUtils.combineHashBool(ValueUtils.combineHashBool((this.contacts.hashCode() + (this.log.hashCode() * 31)) * 31, 31, this.serverContactsLoaded), 31, this.androidContactsLoaded), 31, this.crmContactsLoaded), 31);
    }

    @Override
    public final String toString() {
        boolean serverLoaded = this.serverContactsLoaded;
        boolean androidLoaded = this.androidContactsLoaded;
        boolean crmLoaded = this.crmContactsLoaded;
        int serverPosition = this.serverCursorPosition;
        int androidPosition = this.androidCursorPosition;
        StringBuilder sb = new StringBuilder("MutableContactState(log=");
        sb.append(this.log);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", serverContactsLoaded=");
        sb.append(serverLoaded);
        sb.append(", androidContactsLoaded=");
        sb.append(androidLoaded);
        sb.append(", crmContactsLoaded=");
        sb.append(crmLoaded);
        sb.append(", serverCursorPosition=");
        sb.append(serverPosition);
        sb.append(", androidCursorPosition=");
        sb.append(androidPosition);
        sb.append(')');
        return sb.toString();
    }
}
