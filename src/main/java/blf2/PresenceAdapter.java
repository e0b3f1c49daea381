/*
 * RecyclerView adapter that shows team members and turns taps into Rx events. PresenceDiffConsumer
 * replaces items and then dispatches a DiffUtil result; onCreateViewHolder inflates a row and
 * onBindViewHolder fills it through bindItem. Binding attaches ItemClickListener instances that
 * feed itemClicks and actionClicks, and emits a MenuViews on menuRequests. Binding failures are
 * logged and swallowed rather than thrown to the RecyclerView.
 */
package blf2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppLog;
import app.core2.LogLevel;
import binding.ItemGroupMemberBinding;
import com.bumptech.glide.d_2;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.Status;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import logging.ExceptionFormatter;

import java.util.List;

public final class PresenceAdapter extends RecyclerView.Adapter {
	public static final String TAG = "3CXPhone.".concat("PresenceAdapter");
	public final io.reactivex.rxjava3.subjects.PublishSubject actionClicks;
	public final Asserts asserts;
	/**
	 * Typed Object but read everywhere as a List of TeamMember; it starts empty and is swapped as
	 * a whole by PresenceDiffConsumer just before a diff is dispatched.
	 */
	public Object items;
	public final io.reactivex.rxjava3.subjects.PublishSubject itemClicks;
	/**
	 * Gets a MenuViews on every bind, rebinds of recycled holders included, so the same views can
	 * arrive more than once.
	 */
	public final io.reactivex.rxjava3.subjects.PublishSubject menuRequests;
	public final SchedulerProvider schedulers;

	public PresenceAdapter(SchedulerProvider schedulerProvider, Asserts asserts) {
		this.schedulers = schedulerProvider;
		this.asserts = asserts;
		this.items = kotlin.collections.EmptyList.INSTANCE;
		this.menuRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
		this.itemClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
		this.actionClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
	}

	/**
	 * Fills one row: the title is the display name, the details combine the full name with the
	 * status detail text, and the avatar gets picture URL, initials and status icon.
	 */
	public final void bindItem(PresenceViewHolder presenceViewHolder, TeamMember teamMember) {
		int i = 0;
		ImageButton imageButton = presenceViewHolder.callButton;
		Context context = imageButton.getContext();
		Status status = teamMember.member.status;
		le.h_2.b(context);
		String detailedText = status.getDetailedText(context);
		GroupMemberItem groupMemberItem = teamMember.gm;
		String title = groupMemberItem.displayName;
		String details = a0.e_2.v(groupMemberItem.getFullName(), detailedText);
		UserImageData.Companion companion = UserImageData.Companion;
		String pictureUrl = groupMemberItem.pictureUrl;
		DrawableEntity.Uri uri = new DrawableEntity.Uri(pictureUrl);
		DrawableEntityLite icon = groupMemberItem.status.getIcon();
		UserImageData userImageData = new UserImageData(uri, groupMemberItem.initials, icon, 0);
		le.h_2.e(title, "title");
		le.h_2.e(details, "details");
		ItemGroupMemberBinding binding = presenceViewHolder.binding;
		((TextView) binding.userName).setText(title);
		((TextView) binding.txtStatus).setText(details);
		UserImage userImage = (UserImage) binding.callerPicture;
		DrawableEntity.ThemedResource themedResource = UserImage.anonymousPersonResource;
		userImage.bindData(userImageData, false);
		boolean isFavorite = groupMemberItem.favorite;
		// Favorites hide the call button (8 is View.GONE, 0 is VISIBLE) and clear both its
		// listener and the row's, so tapping a favorite row does nothing; listeners are reset on
		// every bind because holders are recycled.
		imageButton.setVisibility(!isFavorite ? 0 : 8);
		if (isFavorite) {
			imageButton.setOnClickListener(null);
		} else {
			imageButton.setOnClickListener(new ItemClickListener(this, teamMember, 0));
		}
		imageButton.setTag(teamMember);
		// Chat shows only when the member can chat and is not a favorite; i is 0, View.VISIBLE.
		int chatVisibility = !teamMember.canChat || isFavorite ? 8 : i;
		ImageButton imageButton2 = presenceViewHolder.chatButton;
		imageButton2.setVisibility(chatVisibility);
		imageButton2.setOnClickListener(new ItemClickListener(this, teamMember, 1));
		imageButton2.setTag(teamMember);
		ImageButton imageButton3 = presenceViewHolder.detailsButton;
		// Each button and the row carry the TeamMember as tag, so code holding only the view can
		// read the bound item back with getTag.
		imageButton3.setTag(teamMember);
		View view = presenceViewHolder.itemView;
		view.setTag(teamMember);
		if (isFavorite) {
			view.setOnClickListener(null);
		} else {
			view.setOnClickListener(new ItemClickListener(this, teamMember, 2));
		}
		this.menuRequests.onNext(new MenuViews(view, imageButton3));
	}

	@Override
	public final int getItemCount() {
		return ((List) this.items).size();
	}

	@Override
	public final long getItemId(int i) {
		// The position itself serves as the id, so ids follow position rather than member
		// identity.
		return i;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		PresenceViewHolder presenceViewHolder = (PresenceViewHolder) viewHolder;
		// Any exception while binding is caught and logged, which can leave the row half filled
		// instead of crashing the list.
		try {
			bindItem(presenceViewHolder, (TeamMember) ((List) this.items).get(i));
		} catch (Exception e) {
			LogLevel level = LogLevel.Error;
			// Logs only when the global AppLog level admits Error; a present logger also checks
			// its own level, otherwise android.util.Log prints at priority 6, ERROR.
			if (AppLog.level.compareTo(level) <= 0) {
				Logger logger = AppLog.logger;
				String str = TAG;
				if (logger != null) {
					if (logger.level.compareTo(level) <= 0) {
						String message = ExceptionFormatter.format(e, "failed filling view", false);
						logger.compositeSink.log(level, str, message);
					}
				} else {
					Log.println(6, str, ExceptionFormatter.format(e, "failed filling view", false));
				}
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		le.h_2.e(viewGroup, "parent");
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_member, viewGroup, false);
		// i2 tracks the id being looked up, so the exception names the first missing view;
		// lt_actions and lt_info are required but not passed to the binding.
		int i2 = R.id.btn_call;
		ImageButton imageButton = (ImageButton) d_2.u(inflate, R.id.btn_call);
		if (imageButton != null) {
			i2 = R.id.btn_chat;
			ImageButton imageButton2 = (ImageButton) d_2.u(inflate, R.id.btn_chat);
			if (imageButton2 != null) {
				i2 = R.id.btn_details;
				ImageButton imageButton3 = (ImageButton) d_2.u(inflate, R.id.btn_details);
				if (imageButton3 != null) {
					i2 = R.id.caller_picture;
					UserImage userImage = (UserImage) d_2.u(inflate, R.id.caller_picture);
					if (userImage != null) {
						i2 = R.id.lt_actions;
						LinearLayout linearLayout = (LinearLayout) d_2.u(inflate, R.id.lt_actions);
						if (linearLayout != null) {
							i2 = R.id.lt_info;
							LinearLayout linearLayout2 = (LinearLayout) d_2.u(inflate, R.id.lt_info);
							if (linearLayout2 != null) {
								i2 = R.id.txt_status;
								TextView textView = (TextView) d_2.u(inflate, R.id.txt_status);
								if (textView != null) {
									i2 = R.id.user_name;
									TextView textView2 = (TextView) d_2.u(inflate, R.id.user_name);
									if (textView2 != null) {
										return new PresenceViewHolder(new ItemGroupMemberBinding((RelativeLayout) inflate, imageButton, imageButton2, imageButton3, userImage, textView, textView2));
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = inflate.getResources().getResourceName(i2);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
