/*
 * Shows the call history rows held in the current CallHistoryListData and turns user taps into
 * events on its PublishSubjects. The state field is the only source for the item count and for
 * binding. AdapterStateConsumer replaces it just before dispatching diff updates. Listeners are
 * rebuilt on every bind, each capturing that row's presentation item, so a recycled view reports
 * only the item it currently shows. onCreateViewHolder inflates the row layout and fails fast if a
 * required child view is absent.
 */
package app.callhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.binding.CallHistoryItemBinding;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Receives the presentation item when the body of a callable row is tapped.
     */
    public final PublishSubject callRequests;
    /**
     * Receives the presentation item when the row's call button is tapped.
     */
    public final PublishSubject chatRequests;
    /**
     * Receives the presentation item when the message button is tapped.
     */
    public final PublishSubject infoRequests;
    /**
     * Emits the row's videoButton on every bind, so the same view can be emitted many times as
     * rows are recycled.
     */
    public final PublishSubject boundViews;
    /**
     * Receives a Pair of videoButton and the item, either from a tap on that button or from a long
     * press anywhere on the row.
     */
    public final PublishSubject detailRequests;

    public final SchedulerProvider schedulerProvider;

    /**
     * Starts as CallHistoryListData.MAIN. Replace it only together with a matching notify or diff
     * dispatch, because getItemCount and onBindViewHolder read it directly.
     */
    public CallHistoryListData state;

    public CallHistoryAdapter(SchedulerProvider schedulerProvider) {
        super();
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
        this.state = CallHistoryListData.MAIN;
        this.callRequests = PublishSubject.create();
        this.chatRequests = PublishSubject.create();
        this.infoRequests = PublishSubject.create();
        this.boundViews = PublishSubject.create();
        this.detailRequests = PublishSubject.create();
    }

    @Override
    public final int getItemCount() {
        return this.state.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallHistoryViewHolder viewHolder = (CallHistoryViewHolder) holder;

        // The position indexes the current state's items, so it is valid only while state matches
        // what RecyclerView was last told.
        CallHistoryListItem listItem = (CallHistoryListItem) this.state.items.get(position);
        CallHistoryPresentationItem item = listItem.item;

        UserImageData imageData = new UserImageData(
                new DrawableEntity.Uri(item.pictureUrl),
                item.initials,
                listItem.statusIcon,
                0);
        viewHolder.avatar.bindData(imageData, false);

        viewHolder.nameText.setText(item.displayName);
        TextView numberText = viewHolder.numberText;
        String viaDisplayName = item.viaDisplayName;
        numberText.setText(viaDisplayName);
        // The via line becomes VISIBLE (0) when there is text and GONE (8) when it is empty, so an
        // empty line takes no space.
        numberText.setVisibility(viaDisplayName.length() > 0 ? 0 : 8);
        viewHolder.statusIcon.setImageResource(item.icon);
        viewHolder.timeText.setText(item.callTime);

        this.boundViews.onNext(viewHolder.videoButton);
        viewHolder.videoButton.setOnClickListener(new CallHistoryClickListener(this, item, 0));

        // The long-press handler is attached to every row, whether or not the row can be called.
        viewHolder.itemView.setOnLongClickListener(new CallHistoryLongClickListener(this, holder, item, 0));
        // For non-callable rows, the click listener is cleared so a recycled view cannot keep
        // calling the previous row's item, and the call button is set to GONE.
        if (item.canBeCalled) {
            viewHolder.itemView.setOnClickListener(new CallHistoryClickListener(this, item, 1));
            viewHolder.callButton.setVisibility(0);
            viewHolder.callButton.setOnClickListener(new CallHistoryClickListener(this, item, 2));
        } else {
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.callButton.setVisibility(8);
        }

        // With chat disabled, the message button is GONE. With a chat address it is VISIBLE.
        // Otherwise it is INVISIBLE (4), which keeps its space so the other buttons stay aligned.
        if (!this.state.isChatEnabled) {
            viewHolder.messageButton.setVisibility(8);
        } else if (item.chatAddress.length() > 0) {
            viewHolder.messageButton.setVisibility(0);
            viewHolder.messageButton.setOnClickListener(new CallHistoryClickListener(this, item, 3));
        } else {
            viewHolder.messageButton.setVisibility(4);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, parent, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first missing view.
        int id = R.id.btn_call;
        ImageButton callButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_call);
        if (callButton != null) {
            id = R.id.btn_details;
            ImageButton detailsButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_details);
            if (detailsButton != null) {
                id = R.id.btn_message;
                ImageButton messageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_message);
                if (messageButton != null) {
                    id = R.id.caller_picture;
                    UserImage userImage = (UserImage) ViewBindings.findChildViewById(view, R.id.caller_picture);
                    if (userImage != null) {
                        id = R.id.img_call_type;
                        ImageView imgCallType = (ImageView) ViewBindings.findChildViewById(view, R.id.img_call_type);
                        if (imgCallType != null) {
                            id = R.id.lbl_call_info;
                            TextView imgCallInfo = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_call_info);
                            if (imgCallInfo != null) {
                                id = R.id.lbl_party_info;
                                TextView imgPartyInfo = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_party_info);
                                if (imgPartyInfo != null) {
                                    id = R.id.lbl_via_info;
                                    TextView imgViaInfo = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_via_info);
                                    if (imgViaInfo != null) {
                                        id = R.id.lt_actions;
                                        LinearLayout ltCallActions = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_actions);
                                        if (ltCallActions != null) {
                                            id = R.id.lt_info;
                                            LinearLayout ltCallInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lt_info);
                                            if (ltCallInfo != null) {
                                                CallHistoryItemBinding binding
                                                        = new CallHistoryItemBinding((RelativeLayout) view, callButton, detailsButton, messageButton, userImage, imgCallType, imgCallInfo, imgPartyInfo, imgViaInfo);
                                                return new CallHistoryViewHolder(binding);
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
        // This is reached whenever any one of the required children is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
