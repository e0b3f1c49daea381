/*
 * RecyclerView holder that keeps a contact row's binding so the adapter can reach its views. The
 * binding's root must be a RelativeLayout, or the cast in the constructor throws.
 */
package app.contacts;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.work.ContactListHolder;

public final class ContactViewHolder3 extends RecyclerView.ViewHolder {
    public final ContactListHolder binding;

    public ContactViewHolder3(ContactListHolder contactListHolder) {
        super((RelativeLayout) contactListHolder.root);
        this.binding = contactListHolder;
    }
}
