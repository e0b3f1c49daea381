/*
 * Handles a menu item click, with kind choosing the action and setting the types that owner and
 * argument are cast to. Kind 0 emits a GroupMemberItem to a PublishSubject, and kind 1 pushes a
 * number into a SingleValueObservable. Any other kind sends the string value of a
 * CommunicationInfo into a CreateSmsFragment's event subject. Every branch returns true, so the
 * click is always reported as consumed.
 */
package blf2;

import android.view.MenuItem;

import com.telvafen.sipphone.chats.sms.CreateSmsFragment;
import com.telvafen.sipphone.contacts.CommunicationInfo;

import kotlin.jvm.internal.Intrinsics;

import reactive.SingleValueObservable;

public final class BlfMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The owner and argument types must match kind. Nothing is checked here, so a mismatch only
     * shows up as a ClassCastException when the item is clicked.
     */
    public BlfMenuItemClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                io.reactivex.rxjava3.subjects.PublishSubject onClickListener = (io.reactivex.rxjava3.subjects.PublishSubject) this.owner;
                Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                GroupMemberItem item2 = (GroupMemberItem) this.argument;
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(item, "it");
                onClickListener.onNext(item2);
                return true;
            }
            case 1: {
                // The SingleValueObservable is driven through the Observer interface, so onNext
                // hands it the number as its next value.
                io.reactivex.rxjava3.core.Observer subject = (SingleValueObservable) this.owner;
                Intrinsics.checkNotNullParameter(subject, "$subject");
                String number = (String) this.argument;
                Intrinsics.checkNotNullParameter(number, "$number");
                Intrinsics.checkNotNullParameter(item, "it");
                subject.onNext(number);
                return true;
            }
            default: {
                CreateSmsFragment fragment = (CreateSmsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CommunicationInfo communicationInfo = (CommunicationInfo) this.argument;
                Intrinsics.checkNotNullParameter(communicationInfo, "$phone");
                Intrinsics.checkNotNullParameter(item, "it");
                // Only the phone entry's string value is emitted, not the CommunicationInfo object
                // itself.
                fragment.eventSubject.onNext(communicationInfo.getValue());
                return true;
            }
        }
    }
}
