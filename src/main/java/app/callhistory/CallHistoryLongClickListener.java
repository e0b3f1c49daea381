/*
 * One long-press listener class shared by two adapters, with kind deciding how the stored adapter,
 * holder and item are cast. Kind 0 treats them as call history types and sends a Pair of the row's
 * videoButton and its item to detailRequests. Any other kind treats them as ContactsAdapter,
 * ContactViewHolder2 and ImmutableContact, and sends a Pair of thirdButton and the contact to
 * detailsClicks.
 */
package app.callhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.contacts.ImmutableContact;

import app.contacts.ContactViewHolder2;
import app.contacts.ContactsAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public CallHistoryLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind must match the adapter actually supplied; otherwise the casts below throw
        // ClassCastException.
        switch (kind) {
            case 0: {
                CallHistoryAdapter callHistoryAdapter = (CallHistoryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(callHistoryAdapter, "this$0");
                CallHistoryViewHolder callHistoryViewHolder = (CallHistoryViewHolder) this.holder;
                CallHistoryPresentationItem item = (CallHistoryPresentationItem) this.item;
                Pair pair = new Pair(callHistoryViewHolder.videoButton, item);
                callHistoryAdapter.detailRequests.onNext(pair);
                // Returning true consumes the long press, so Android does not also deliver a
                // normal click for it.
                return true;
            }
            default: {
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(contactsAdapter, "this$0");
                ContactViewHolder2 contactViewHolder = (ContactViewHolder2) this.holder;
                ImmutableContact contact = (ImmutableContact) this.item;
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Pair pair = new Pair(contactViewHolder.thirdButton, contact);
                contactsAdapter.detailsClicks.onNext(pair);
                return true;
            }
        }
    }
}
