/*
 * A vertical LinearLayout that shows selected participants in a RecyclerView, with a separator
 * below it. The constructor reads one boolean style attribute and inflates the layout into this
 * view. It then looks up the list and the separator, failing fast if either is absent, and
 * installs a ParticipantAdapter that gets the boolean. Item updates go through setItems, which
 * diffs the old and new lists. The adapter's click subject is exposed as an Observable.
 */
package com.telvafen.sipphone.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import styleables.ContactsGroupStyleable;

import app.imaging.ContactDiffCallback;

import app.work.DialerRxWrapper;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ktjvm.Intrinsics;

import app.contacts.SelectedParticipant;
import app.contacts.ParticipantAdapter;

import com.jakewharton.rxrelay3.PublishRelay;

public final class ContactsGroup extends LinearLayout {

    public final ParticipantAdapter adapter;
    /**
     * Holds the same subject as adapter.clicks, so subscribers see the adapter's own click events.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject clickStream;
    public final DialerRxWrapper binding;

    public ContactsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactsGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Stays false when no attributes are given or the attribute at index 0 is not set.
        boolean supportNumberRange = false;
        if (attrs != null) {
            // defStyle is used as the default style attribute, and 0 means no default style
            // resource.
            TypedArray array = context.obtainStyledAttributes(attrs, ContactsGroupStyleable.attrs, defStyle, 0);
            Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
            supportNumberRange = array.getBoolean(0, false);
            // The TypedArray must be recycled once the single value is read, and it is not touched
            // after this.
            array.recycle();
        }

        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search them.
        inflater.inflate(R.layout.view_contacts_group, this);

        // Tracks which required view is being looked up, so the exception below names the one that
        // was missing. It starts at the list and moves to the separator once the list is found.
        int missingId = R.id.lst_participants;
        RecyclerView participants = (RecyclerView) d_2.u(this, R.id.lst_participants);
        if (participants != null) {
            missingId = R.id.separator;
            View separator = d_2.u(this, R.id.separator);
            if (separator != null) {
                binding = new DialerRxWrapper(this, participants, separator);
                adapter = new ParticipantAdapter(inflater, supportNumberRange);
                participants.setAdapter(adapter);

                clickStream = adapter.clicks;
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // Reached only when a lookup returned null, so the final fields are never left
        // half-assigned on a live instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final List<SelectedParticipant> getItems() {
        return adapter.items;
    }

    public final Observable getOnClickStream() {
        return clickStream;
    }

    public final void setItems(List<SelectedParticipant> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ParticipantAdapter adapter = this.adapter;
        // The diff compares the adapter's current list with the new one before the swap. For
        // example, going from [A, B] to [A] yields a single removal.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ContactDiffCallback(3, adapter.items, value));
        // The new list must be in place before the updates are dispatched, because the adapter
        // rebinds rows from items.
        adapter.items = value;
        diff.dispatchUpdatesTo(adapter);

        View v = (View) binding.third;
        Intrinsics.checkNotNullExpressionValue(v, "separator");
        // The separator is hidden for an empty list and shown as soon as there is at least one
        // participant.
        v.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
