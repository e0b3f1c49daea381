/*
 * RecyclerView adapter that shows profiles as account rows. onCreateViewHolder inflates
 * item_profiles_account, looks up four child views, and wraps them in a UserRowBinding together
 * with three AdapterCallbacks. onBindViewHolder fills in the picture, name and user-at-server text
 * and attaches listeners. Click, long-click and menu events go to three Subjects, each wrapped by
 * a Combiner that subscribers use. Callers replace items as a whole and then notify the adapter.
 */
package app.profiles;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.binding.UserRowBinding;
import app.contacts.ContactMapper;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.LongClickHandler;
import app.core2.Profile;
import app.log.ReportLog;
import app.rx.Combiner;
import app.rx.Subject;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileAdapter extends RecyclerView.Adapter {

    private static final String appTag = "3CXPhone.";
    public static final String TAG = appTag + ProfileAdapter.class.getSimpleName();


    /**
     * Replaced as a whole and never changed in place; whoever assigns it must call
     * notifyDataSetChanged, as ProfilesDialogConsumer does.
     */
    public List items;
    public final Subject clickSubject;
    public final Combiner clickRelay;
    public final Subject longClickSubject = new Subject();
    public final Combiner longClickRelay;
    public final Subject menuSubject = new Subject();
    public final Combiner menuRelay;

    public ProfileAdapter() {
        this.items = (List) CollectionsKt.emptyList();
        this.clickSubject = new Subject();
        this.clickRelay = new Combiner(this.clickSubject, 1);
        this.longClickRelay = new Combiner(this.longClickSubject, 1);
        this.menuRelay = new Combiner(this.menuSubject, 1);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id only identifies the same profile while the list order stays
        // the same.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists, and onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders other than ProfileViewHolder are not bound; they are only reported under this
        // adapter's tag.
        if (((BaseViewHolder) holder) instanceof ProfileViewHolder) {
            ProfileViewHolder p = (ProfileViewHolder) holder;
            Profile profile = (Profile) items.get(position);
            LogLevel level = LogLevel.Verbose;
            // The verbose bind log uses the same two-level gate as other logging: the global
            // AppLog level, then the logger's level, or android.util.Log when no logger is set.
            if (AppLog.level.compareTo(level) <= 0) {
                Logger logger = AppLog.logger;
                String tag = ProfileViewHolder.TAG;
                String key = profile.key;
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        String name = profile.getProfileName();
                        boolean active = profile.isActive();
                        String message = ConferenceHashing.concatToBuilder("bind: key = ", key, ", name = ", name, ", active: ").append(active).toString();
                        logger.compositeSink.write(level, tag, message);
                    }
                } else {
                    String name = profile.getProfileName();
                    boolean active = profile.isActive();
                    Log.println(Log.VERBOSE, tag, ConferenceHashing.concatToBuilder("bind: key = ", key, ", name = ", name, ", active: ").append(active).toString());
                }
            }
            UserRowBinding binding = p.binding;
            UserImage userImage = binding.rightValue;
            // The image data combines the profile's picture URL with initials taken from the
            // profile name.
            UserImageData data = new UserImageData(new DrawableEntity.Uri(profile.getPictureUrl()), ContactMapper.initialsOf(profile.getProfileName()),
                    DrawableEntity.Empty.INSTANCE, 0);
            userImage.bindData(data, false);
            binding.bottomValue.setText(profile.getProfileName());
            binding.leftValue.setText(profile.getUserAtServer());
            View root = binding.rootValue;
            // The profile is stored as the row's tag, so handlers can get it back from the view.
            root.setTag(profile);
            root.setOnLongClickListener(new LongClickHandler(1, p));
            // This publishes the row view to clickSubject during binding, on every bind, not when
            // the user clicks.
            p.clickHandler.invoke(root);
            // The actual click response is handled by ClickDispatcher, which gets this holder and
            // the bound profile.
            root.setOnClickListener(new ClickDispatcher(p, 13, profile));
        } else ReportLog.report(TAG, "unexpected view holder type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profiles_account, parent, false);
        // missingId is moved forward before each lookup, so if a view is absent the exception
        // names the first missing one.
        int missingId = R.id.lbl_domain;
        TextView lblDomain = (TextView) com.bumptech.glide.d_2.u(inflatedView, R.id.lbl_domain);
        if (lblDomain != null) {
            missingId = R.id.lbl_user;
            TextView lblUser = (TextView) com.bumptech.glide.d_2.u(inflatedView, R.id.lbl_user);
            if (lblUser != null) {
                missingId = R.id.lt_info;
                if ((LinearLayout) com.bumptech.glide.d_2.u(inflatedView, R.id.lt_info) != null) {
                    missingId = R.id.user_image;
                    UserImage userImage = (UserImage) com.bumptech.glide.d_2.u(inflatedView, R.id.user_image);
                    if (userImage != null) {
                        // The cast assumes the layout's root is a RelativeLayout.
                        RelativeLayout rootLayout = (RelativeLayout) inflatedView;
                        UserRowBinding binding = new UserRowBinding(rootLayout, lblDomain, lblUser, userImage);
                        // Kinds 0, 1 and 2 send events to the click, long-click and menu subjects,
                        // in that order.
                        RecyclerView.ViewHolder result = new ProfileViewHolder(binding, new AdapterCallback(this, 0), new AdapterCallback(this, 1), new AdapterCallback(this, 2));
                        return result;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
