/*
 * Adapts ContactListData for a RecyclerView that shows three row kinds: contacts, a progress row
 * and text labels. getItemViewType maps each item's class to 0, 1 or 2. onCreateViewHolder uses
 * that number as an index into ContactViewType.entries to inflate and check the matching layout.
 * onBindViewHolder fills the holder according to the item and reports any holder and item that do
 * not match. User actions leave the adapter through its EventSubject fields, via listeners that
 * are attached on every bind. The mutable fields contactList, numberDisplayMode and
 * selectionEnabled change what is shown on the next bind.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.Status;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import java.util.Iterator;

import app.dispatch5.ActionDispatcher;
import app.binding.InfoRowBinding;
import binding.ItemContactBinding;
import app.callhistory.CallHistoryLongClickListener;
import kotlin.Unit;
import events.EventSubject;
import kotlin.NoWhenBranchMatchedException;
import reporting.ReportLog;
import app.imaging.UiUtils;

public final class ContactsAdapter extends RecyclerView.Adapter {
    /**
     * Tag passed to ReportLog when a holder and item type do not match.
     */
    public static final String TAG = "VoipApp.".concat("ContactsAdapter");
    public final EventSubject messageClicks;
    public final EventSubject callClicks;
    /**
     * Starts as ContactListData.mainData. getItemCount, getItemViewType and onBindViewHolder all
     * read contactList.items, so replacing it needs a notify call to refresh the list.
     */
    public ContactListData contactList;
    public final EventSubject contactsClicks;
    public final EventSubject deleteClick;
    /**
     * The show flags are fixed at construction: picture, presence status, the action buttons, the
     * contact type icon and the bridge name.
     */
    public final boolean showPicture;
    public final boolean showStatus;
    public final boolean showActions;
    public final boolean showContactType;
    public final boolean showBridgeName;
    /**
     * When true and the contact has a non-empty mobile number, that number takes precedence over
     * every display mode except 8.
     */
    public final boolean preferMobileNumber;
    public final EventSubject detailsClicks;
    public final EventSubject longClicks;
    public final Context context;
    public final EventSubject itemClicks;
    /**
     * Chooses the text of the number line in onBindViewHolder: 8 shows the main e-mail and 2 the
     * first mobile phone. Any other value shows the main number, possibly with a hint, falling
     * back to e-mail in one case.
     */
    public int numberDisplayMode;
    /**
     * Together with an item's showDeleteButton flag, decides whether the fourth button is visible.
     */
    public boolean selectionEnabled;

    public ContactsAdapter(Context context, int i, boolean showPicture, boolean showStatus, boolean showActions, boolean showContactType, boolean showBridgeName, boolean preferMobileNumber) {
        super();
        this.context = context;
        numberDisplayMode = i;
        this.showPicture = showPicture;
        this.showStatus = showStatus;
        this.showActions = showActions;
        this.showContactType = showContactType;
        this.showBridgeName = showBridgeName;
        this.preferMobileNumber = preferMobileNumber;
        contactList = ContactListData.mainData;
        itemClicks = new EventSubject();
        messageClicks = new EventSubject();
        callClicks = new EventSubject();
        deleteClick = new EventSubject();
        longClicks = new EventSubject();
        contactsClicks = new EventSubject();
        // detailsClicks and contactsClicks are the same subject, so an emit on either reaches
        // the subscribers of both.
        detailsClicks = contactsClicks;
    }

    /**
     * Reports without throwing, so the row stays as it was last bound. Example message:
     * "Unexpected view holder (ContactViewHolder) and item (ProgressState) type combination".
     */
    public static final void reportUnexpectedType(RecyclerView.ViewHolder viewholder, LabelProvider uiData) {
        ReportLog.report(TAG, (new StringBuffer())
                .append("Unexpected view holder (")
                .append(viewholder.getClass().getSimpleName())
                .append(") and item (")
                .append(uiData.getClass().getSimpleName())
                .append(") type combination").toString());
    }

    @Override
    public final int getItemCount() {
        return contactList.items.size();
    }

    @Override
    public final int getItemViewType(int index) {
        LabelProvider labelProvider = contactList.items.get(index);
        int type;
        if (labelProvider instanceof ContactListItem) {
            type = 0;
        } else if (labelProvider instanceof ProgressState) {
            type = 1;
        } else {
            if (!(labelProvider instanceof LabelItem)) {
                throw new NoWhenBranchMatchedException();
            }
            type = 2;
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // unit stays null when the holder is not of the expected class. The check after each
        // branch uses this to report the mismatch.
        Unit unit = null;
        LabelProvider labelProvider = this.contactList.items.get(position);
        if (labelProvider instanceof ContactListItem) {
            ContactViewHolder2 contactHolder = holder instanceof ContactViewHolder2 ? (ContactViewHolder2) holder : null;
            if (contactHolder != null) {
                ContactListItem contactListItem = (ContactListItem) labelProvider;
                ImmutableContact immutableContact = contactListItem.contact;
                // Enabled state and click listener are set on every bind because holders are
                // recycled and may still carry a previous contact's listener.
                contactHolder.itemView.setEnabled(true);
                contactHolder.itemView.setOnClickListener(new ContactClickListener(this, immutableContact, 0));
                contactHolder.nameView.setText(immutableContact.getDisplayName());
                CharSequence charsequence;
                // A contact with id -1 gets an empty number line, whatever the display mode.
                if (contactListItem.contact.getId() != -1) {
                    // display mode 8 shows the e-mail address instead of a number
                    if (numberDisplayMode == 8) {
                        charsequence = immutableContact.getMainEmail();
                    } else if (preferMobileNumber && immutableContact.getMobileWithoutBridgePrefix().length() > 0) {
                        charsequence = immutableContact.getMobileWithoutBridgePrefix();
                    } else if (numberDisplayMode == 2) {
                        Object obj1 = null;
                        for (Iterator iterator = immutableContact.getPhones().iterator(); iterator.hasNext(); ) {
                            Object obj2 = iterator.next();
                            if (((CommunicationInfo) obj2).getType().isMobile()) {
                                obj1 = obj2;
                                break;
                            }
                        }
                        CommunicationInfo communicationInfo = (CommunicationInfo) obj1;
                        if (communicationInfo != null) {
                            charsequence = communicationInfo.getValue();
                            if (charsequence == null) {
                                charsequence = "";
                            }
                        } else {
                            charsequence = "";
                        }
                    } else if (com.bumptech.glide.c_2.j0(numberDisplayMode, 8) && immutableContact
                            .getMainNumber().length() == 0) {
                        charsequence = immutableContact.getMainEmail();
                    } else if (immutableContact.getHint().length() > 0) {
                        charsequence = (new StringBuffer())
                                .append(immutableContact.getMainNumber())
                                .append(' ')
                                .append(immutableContact.getHint()).toString();
                    } else {
                        charsequence = immutableContact.getMainNumber();
                    }
                } else {
                    charsequence = "";
                }
                contactHolder.numberView.setText(charsequence);
                contactHolder.pictureView.setVisibility(UiUtils.toVisibility(showContactType));
                // The type icon is the Android drawable only for ContactType2.Android. Every other
                // type gets ic_3cx_grey.
                contactHolder.pictureView.setImageResource(immutableContact.getContactType() == ContactType2.Android ? R.drawable.ic_android : R.drawable.ic_3cx_grey);
                contactHolder.bridgeNameView.setText(immutableContact.getBridgeName());
                // The bridge name is only visible when showBridgeName is set and the name is
                // non-empty, so blank names take no space.
                contactHolder.bridgeNameView.setVisibility(UiUtils.toVisibility(showBridgeName && immutableContact.getBridgeName().length() > 0));
                if (showPicture) {
                    contactHolder.userImage.setVisibility(View.VISIBLE);
                    DrawableEntityLite state = contactListItem.providerIcon;
                    // without a provider icon, the presence icon is shown instead
                    if (state.isEmpty()) {
                        // Presence is shown only with showStatus, for extension contacts whose
                        // number type is not virtual. Null status or null detailed text give an
                        // empty subtitle, and a null status icon becomes Empty.
                        if (showStatus && immutableContact.getContactType().isExtension()
                                && !immutableContact.getNumberType().isVirtual()) {
                            contactHolder.subtitleView.setVisibility(View.VISIBLE);
                            String statusText = "";
                            Status status = immutableContact.getStatus();
                            if (status != null) {
                                String detailedText = status.getDetailedText(context);
                                if (detailedText != null) {
                                    statusText = detailedText;
                                }
                            }
                            contactHolder.subtitleView.setText(statusText);
                            Status iconStatus = immutableContact.getStatus();
                            if (iconStatus != null) {
                                state = iconStatus.getIcon();
                                if (state == null) {
                                    state = DrawableEntity.Empty.INSTANCE;
                                }
                            } else {
                                state = DrawableEntity.Empty.INSTANCE;
                            }
                        } else {
                            contactHolder.subtitleView.setVisibility(View.GONE);
                            state = DrawableEntity.Empty.INSTANCE;
                        }
                    } else {
                        // When a provider icon exists it is kept as the badge and the presence
                        // subtitle is hidden.
                        contactHolder.subtitleView.setVisibility(View.GONE);
                    }
                    // The image gets the picture URL, the initials and the badge state chosen
                    // above. With no picture available, the initials and the badge still give the
                    // row an image.
                    UserImageData userimagedata = new UserImageData(new DrawableEntity.Uri(immutableContact.getPictureUrl()),
                            immutableContact.getInitials(), state, 0);
                    contactHolder.userImage.bindData(userimagedata, false);
                } else {
                    contactHolder.userImage.setVisibility(8);
                }
                if (showActions) {
                    contactHolder.actionsLayout.setVisibility(View.VISIBLE);

                    // The position parameter is reused here as a flag: 1 for another user's
                    // extension, 0 for a non-extension or the user's own extension. It is not read
                    // as a position after this point.
                    position = 1;
                    if (!immutableContact.getContactType().isExtension() || immutableContact.isMyExtension()) {
                        position = 0;
                    }
                    // bool2 is true when the contact has at least one regular phone, decided from
                    // the first element of the iterator only.
                    boolean bool2 = immutableContact.getRegularPhones().iterator().hasNext();

                    // INVISIBLE (4) keeps the button's space so the other buttons stay aligned.
                    // Example: an Android contact with no regular phones has flag 0, so the first
                    // button is hidden.
                    if (position == 0 && !bool2) {
                        contactHolder.firstButton.setVisibility(4);
                    } else {
                        contactHolder.firstButton.setVisibility(0);
                        contactHolder.firstButton.setOnClickListener(new ContactClickListener(this, immutableContact, 1));
                    }

                    // Without chat the second button is GONE (8) and takes no space. With chat, it
                    // is INVISIBLE (4) for flag 0 when SMS is off or there is no regular phone,
                    // and visible with a listener otherwise.
                    if (!contactList.isChatEnabled) {
                        contactHolder.secondButton.setVisibility(8);
                    } else if (position == 0 && (!contactList.isSmsEnabled || !bool2)) {
                        contactHolder.secondButton.setVisibility(4);
                    } else {
                        contactHolder.secondButton.setVisibility(0);
                        contactHolder.secondButton.setOnClickListener(new ContactClickListener(this, immutableContact, 2));
                    }

                    ContactClickListener2 clickListener = new ContactClickListener2(this, contactHolder, immutableContact);
                    contactHolder.thirdButton.setOnClickListener(clickListener);
                    // deleteClick receives the third button view each time a row with actions is
                    // bound, not when the button is clicked.
                    deleteClick.emit(contactHolder.thirdButton);
                    contactHolder.itemView.setOnLongClickListener(new CallHistoryLongClickListener(this, contactHolder, immutableContact, 1));
                } else {
                    contactHolder.actionsLayout.setVisibility(8);
                }
                // The fourth button's listener is attached even when the button is GONE, so later
                // visibility changes need no rebind.
                int visibility = selectionEnabled && contactListItem.showDeleteButton ? View.VISIBLE : View.GONE;
                contactHolder.fourthButton.setVisibility(visibility);
                contactHolder.fourthButton.setOnClickListener(new app.actions.ClickDispatcher(this, 19, contactListItem));
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                reportUnexpectedType(holder, labelProvider);
            }
            return;
        }

        if (labelProvider instanceof LabelItem) {
            ContactViewHolder labelHolder = holder instanceof ContactViewHolder ? (ContactViewHolder) holder : null;
            if (labelHolder != null) {
                // Label rows show the raw label field, not LabelItem.getLabel.
                labelHolder.binding.labelView.setText(((LabelItem) labelProvider).label);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                reportUnexpectedType(holder, labelProvider);
            }
            return;
        }
        // Progress rows need no data, so only the holder class is checked. A matching
        // ContactHeaderViewHolder is left untouched.
        if (labelProvider instanceof ProgressState && !(holder instanceof ContactHeaderViewHolder)) {
            reportUnexpectedType(holder, labelProvider);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int index) {
        // index is the type number from getItemViewType, so viewType.ordinal() equals index and
        // the cases below follow the same 0, 1, 2 order.
        ContactViewType viewType = ContactViewType.entries.get(index);
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        switch (viewType.ordinal()) {
            case 0: {
                View view = layoutinflater.inflate(R.layout.item_contact, viewgroup, false);
                // id always holds the id of the view about to be looked up. When a lookup returns
                // null, the exception below names the first missing view.
                int id = R.id.btn_call;
                ImageButton callButton = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_call);
                if (callButton != null) {
                    id = R.id.btn_delete;
                    ImageButton deleteButton = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_delete);
                    if (deleteButton != null) {
                        id = R.id.btn_details;
                        ImageButton detailsButton = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_details);
                        if (detailsButton != null) {
                            id = R.id.btn_message;
                            ImageButton messageButton = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_message);
                            if (messageButton != null) {
                                id = R.id.caller_picture;
                                UserImage callerPicture = (UserImage) com.bumptech.glide.d_2.u(view, R.id.caller_picture);
                                if (callerPicture != null) {
                                    id = R.id.contact_type_image;
                                    ImageView contactTypeImage = (ImageView) com.bumptech.glide.d_2.u(view, R.id.contact_type_image);
                                    if (contactTypeImage != null) {
                                        id = R.id.lbl_bridge_name;
                                        TextView bridgeNameLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.lbl_bridge_name);
                                        if (bridgeNameLabel != null) {
                                            id = R.id.lt_actions;
                                            LinearLayout actionsLayout = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_actions);
                                            if (actionsLayout != null) {
                                                id = R.id.lt_info;
                                                // lt_info and lt_tail must be present but are not
                                                // stored in the binding.
                                                if ((LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_info) != null) {
                                                    id = R.id.lt_tail;
                                                    if ((LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_tail) != null) {
                                                        id = R.id.number;
                                                        TextView numberLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.number);
                                                        if (numberLabel != null) {
                                                            id = R.id.status;
                                                            TextView statusLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.status);
                                                            if (statusLabel != null) {
                                                                id = R.id.user_name;
                                                                TextView userNameLabel = (TextView) com.bumptech.glide.d_2.u(view, R.id.user_name);
                                                                if (userNameLabel != null) {
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    ItemContactBinding binding = new ItemContactBinding(0);
                                                                    binding.root = root;
                                                                    binding.callButton = callButton;
                                                                    binding.deleteButton = deleteButton;
                                                                    binding.detailsButton = detailsButton;
                                                                    binding.messageButton = messageButton;
                                                                    binding.callerPicture = callerPicture;
                                                                    binding.contactTypeImage = contactTypeImage;
                                                                    binding.bridgeNameLabel = bridgeNameLabel;
                                                                    binding.actionsLayout = actionsLayout;
                                                                    binding.numberLabel = numberLabel;
                                                                    binding.statusLabel = statusLabel;
                                                                    binding.userNameLabel = userNameLabel;
                                                                    return new ContactViewHolder2(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. getResourceName turns the id into
                // its resource name for the message.
                throw new NullPointerException((new StringBuffer()).append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString());
            }
            case 1: {
                View view = layoutinflater.inflate(R.layout.item_progress, viewgroup, false);
                // The progress bar must exist, but the holder is given only the root layout.
                if ((ProgressBar) com.bumptech.glide.d_2.u(view, R.id.progress) == null) {
                    throw new NullPointerException((new StringBuffer()).append("Missing required view with ID: ").append(view.getResources().getResourceName(R.id.progress)).toString());
                }
                RelativeLayout layout = (RelativeLayout) view;
                return new ContactHeaderViewHolder(layout);
            }
            case 2: {
                View view = layoutinflater.inflate(R.layout.item_contact_label, viewgroup, false);
                TextView labelView = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_item_label);
                if (labelView == null) {
                    // A label layout without txt_item_label fails at inflation, not later when
                    // binding.
                    throw new NullPointerException((new StringBuffer()).append("Missing required view with ID: ").append(view.getResources().getResourceName(R.id.txt_item_label)).toString());
                }
                LinearLayout layout = (LinearLayout) view;
                InfoRowBinding binding = new InfoRowBinding(layout, labelView);
                return new ContactViewHolder(binding);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
