/*
 * Shows a contact's badge rows in a RecyclerView: items holds ContactBadgeItem entries, and a null
 * entry is drawn as a separator row. getItemViewType maps each entry to its type value or to
 * separatorViewType, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it
 * and wires its buttons to click listeners. The listeners push the chosen number, address or chat
 * address into the adapter's PublishSubjects, and subscribers to those subjects act on them. The
 * two show flags, read at bind time, decide which optional buttons appear.
 */
package contactbadge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactBadgeBinding;
import app.binding.DividerBinding;
import app.common.ClipboardCopier;
import app.contacts.CommunicationType;

import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactBadgeAdapter extends RecyclerView.Adapter {

    @NotNull
    public final ClipboardCopier clipboardService;

    @NotNull
    public final PublishSubject emailCopier;

    @NotNull
    public final PublishSubject extensionCopier;

    @NotNull
    public final PublishSubject numberCopier;

    @NotNull
    public final PublishSubject chatCopier;

    /**
     * Starts as an empty list, so getItemCount returns 0 until data is assigned; assigning a new
     * list does not notify the RecyclerView by itself.
     */
    @NotNull
    public List items;
    /**
     * Read only while binding extension rows; when false the extension copy button is GONE. A
     * change only affects rows bound afterwards.
     */
    public boolean showExtensionActions;
    /**
     * Read only while binding phone rows; the secondary button shows only when this is true and
     * the number's type is callable.
     */
    public boolean showExtraActions;
    // View type one past the last item type, used for separator rows
    public static final int separatorViewType = ItemType.LAST.getValue() + 1;

    public ContactBadgeAdapter(@NotNull ClipboardCopier clipboardService) {
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        this.clipboardService = clipboardService;
        this.items = EmptyList.INSTANCE;
        // Each subject is created once per adapter; as PublishSubjects, they give a subscriber
        // only the clicks made after it subscribed.
        this.numberCopier = PublishSubject.create();
        this.emailCopier = PublishSubject.create();
        this.extensionCopier = PublishSubject.create();
        this.chatCopier = PublishSubject.create();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContactBadgeItem contactBadgeItem = (ContactBadgeItem) this.items.get(position);
        // A null entry marks a separator; for example items [phone, null, email] give the phone's
        // type value, separatorViewType, then the email's type value.
        return contactBadgeItem != null ? contactBadgeItem.getType().getValue() : separatorViewType;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        RecyclerItemViewHolder recyclerItemViewHolder = (RecyclerItemViewHolder) holder;
        ContactBadgeItem contactBadgeItem = (ContactBadgeItem) this.items.get(position);
        // Separator rows have a null type and fall through every branch below, so nothing is
        // bound.
        ItemType type = contactBadgeItem != null ? contactBadgeItem.getType() : null;
        if (type == ItemType.EXTENSION) {
            ExtensionViewHolder extensionViewHolder = (ExtensionViewHolder) recyclerItemViewHolder;
            ContactBadgeExtensionItem extensionItem = contactBadgeItem.getExtensionItem();
            Intrinsics.checkNotNull(extensionItem);
            boolean extensionActions = this.showExtensionActions;
            extensionViewHolder.bindText(extensionItem.getExtensionNumber());
            TextView descriptionView = extensionViewHolder.getBinding().descriptionView;
            descriptionView.setText(R.string.extension_number);
            // Holders are recycled between rows, so every button used below gets its visibility
            // set, and a fresh listener when shown, on each bind.
            extensionViewHolder.hideActions();
            ImageButton imageButton = extensionViewHolder.numberCopyButton;
            // 0 is View.VISIBLE: the number copy button is always shown on extension rows, and
            // action 0 emits the extension number.
            imageButton.setVisibility(0);
            imageButton.setOnClickListener(new ExtensionClickListener(extensionViewHolder, extensionItem, 0));
            ImageButton imageButton2 = extensionViewHolder.extensionCopyButton;
            if (extensionActions) {
                imageButton2.setVisibility(0);
                imageButton2.setOnClickListener(new ExtensionClickListener(extensionViewHolder, extensionItem, 1));
            } else {
                imageButton2.setVisibility(8);
            }
            // Tapping the whole row (action 2) also emits the extension number, like the copy
            // button.
            extensionViewHolder.numberRow.setOnClickListener(new ExtensionClickListener(extensionViewHolder, extensionItem, 2));
            return;
        }
        if (type == ItemType.PHONE) {
            ContactBadgeViewHolder contactBadgeViewHolder = (ContactBadgeViewHolder) recyclerItemViewHolder;
            ContactBadgePhoneItem phoneItem = contactBadgeItem.getPhoneItem();
            Intrinsics.checkNotNull(phoneItem);
            boolean extraActions = this.showExtraActions;
            contactBadgeViewHolder.bindText(phoneItem.getPhoneNumber());
            CommunicationType communicationType = phoneItem.getCommunicationType();
            TextView descriptionView2 = contactBadgeViewHolder.getBinding().descriptionView;
            descriptionView2.setText(communicationType.getDescriptionRes());
            contactBadgeViewHolder.hideActions();
            // Callability comes from the number's CommunicationType and controls both the primary
            // actions and the secondary button.
            boolean callable = communicationType.isCallable();
            ImageButton imageButton3 = contactBadgeViewHolder.primaryButton;
            if (callable) {
                imageButton3.setVisibility(0);
                imageButton3.setOnClickListener(new ContactBadgeItemClickListener(contactBadgeViewHolder, phoneItem, 0));
                contactBadgeViewHolder.actionsLayout.setOnClickListener(new ContactBadgeItemClickListener(contactBadgeViewHolder, phoneItem, 1));
            } else {
                // 4 is View.INVISIBLE: the button is hidden but keeps its space in the layout.
                imageButton3.setVisibility(4);
            }
            ImageButton imageButton4 = contactBadgeViewHolder.secondaryButton;
            // For example, a callable number with showExtraActions false gets the primary button,
            // while the secondary button is set to 8, View.GONE.
            if (extraActions && callable) {
                imageButton4.setVisibility(0);
                imageButton4.setOnClickListener(new ContactBadgeItemClickListener(contactBadgeViewHolder, phoneItem, 2));
                return;
            } else {
                imageButton4.setVisibility(8);
                return;
            }
        }
        // Any other type, separators included, binds nothing.
        if (type != ItemType.EMAIL) {
            return;
        }
        EmailViewHolder emailViewHolder = (EmailViewHolder) recyclerItemViewHolder;
        ContactBadgeEmailItem emailItem = contactBadgeItem.getEmailItem();
        Intrinsics.checkNotNull(emailItem);
        emailViewHolder.bindText(emailItem.getEmailAddress());
        TextView descriptionView3 = emailViewHolder.getBinding().descriptionView;
        descriptionView3.setText(R.string.email);
        emailViewHolder.hideActions();
        ImageButton imageButton5 = emailViewHolder.copyEmailButton;
        imageButton5.setVisibility(0);
        imageButton5.setOnClickListener(new EmailClickListener(emailViewHolder, emailItem, 0));
        // The copy button (action 0) and the whole row (action 1) both emit the address to
        // emailCopier.
        emailViewHolder.emailRow.setOnClickListener(new EmailClickListener(emailViewHolder, emailItem, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int separatorType = separatorViewType;
        Object viewBinding;
        // Every non-separator type inflates the shared ContactBadgeBinding before the type is
        // checked, so an unknown type inflates a layout and then throws below.
        if (viewType != separatorType) {
            viewBinding = ContactBadgeBinding.inflate(layoutInflaterFrom, parent);
        } else {
            View viewInflate = layoutInflaterFrom.inflate(R.layout.separator_contact_badge, parent, false);
            View separator = com.bumptech.glide.d_2.u(viewInflate, R.id.separator);
            // A separator layout without R.id.separator fails at once with a NullPointerException
            // naming the missing resource.
            if (separator == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.separator)));
            }
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            viewBinding = new DividerBinding(linearLayout, separator);
        }
        ClipboardCopier clipboardCopier = this.clipboardService;
        // Types 0, 1 and 2 build extension, phone and email holders; these must equal the values
        // ItemType.getValue returns for EXTENSION, PHONE and EMAIL, or the casts in
        // onBindViewHolder throw ClassCastException.
        if (viewType == 0) {
            return new ExtensionViewHolder((ContactBadgeBinding) viewBinding, clipboardCopier, this);
        }
        if (viewType == 1) {
            return new ContactBadgeViewHolder((ContactBadgeBinding) viewBinding, clipboardCopier, this);
        }
        if (viewType == 2) {
            return new EmailViewHolder((ContactBadgeBinding) viewBinding, clipboardCopier, this);
        }
        // Past the three item types only separatorViewType is accepted; anything else throws
        // IllegalArgumentException.
        if (viewType != separatorType) {
            throw new IllegalArgumentException("Unexpected type of view");
        }
        // Separator rows get a plain holder around the divider's root layout, which
        // onBindViewHolder never touches.
        LinearLayout root = ((DividerBinding) viewBinding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new SimpleViewHolder(root);
    }
}
