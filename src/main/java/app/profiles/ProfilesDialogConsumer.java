/*
 * Rx Consumer for ProfilesDialogFragment in which mode decides what the incoming value is: 0 an
 * Optional current profile, 1 the full profile list, 2 a profile to activate, 3 a view to register
 * for a context menu, 4 a view whose context menu to open, and any other mode an error from
 * deleting a profile. Mode 1 does most of the work. It puts active profiles into the header area
 * and sorts the rest into the adapter.
 */
package app.profiles;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.profiles.ProfilesDialogFragment;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.actions.ClickDispatcher;
import app.binding.ChatItemViewHolder;
import app.compare.ComparatorFactory;
import app.imaging.UiUtils;
import app.core2.LogLevel;
import app.core2.LongClickHandler;
import app.core2.Profile;
import app.errors.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesDialogConsumer implements Consumer {
    public final int mode;
    public final ProfilesDialogFragment fragment;

    public ProfilesDialogConsumer(ProfilesDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        // 0 is the value of View.VISIBLE, used below for timeText.
        int visible = 0;
        ProfilesDialogFragment owner = this.fragment;
        switch (mode) {
            case 0: {
                Optional currentProfile = (Optional) it;
                // Close the dialog once a different profile becomes current
                if (owner.currentProfile != null && currentProfile.isPresent() && !Intrinsics.areEqual(owner.currentProfile, currentProfile)) {
                    owner.reload(false, false);
                } else {
                    owner.currentProfile = currentProfile;
                }
                return;
            }
            case 1: {
                List items = (List) it;
                ArrayList others = new ArrayList<>(items.size());
                ChatItemViewHolder binding = owner.binding;
                ((ConstraintLayout) binding.avatar).setVisibility(View.GONE);
                // Each active profile overwrites the header, so if several are active, the last
                // one in the list is the one shown.
                for (Profile profile : (List<Profile>) items) {
                    if (profile.isActive()) {
                        ((ConstraintLayout) owner.binding.avatar).setVisibility(View.VISIBLE);
                        UserImage activeImage = (UserImage) owner.binding.activeImage;
                        // The header image gets an empty initials string, unlike the adapter rows.
                        UserImageData data = new UserImageData(new DrawableEntity.Uri(profile.getPictureUrl()), "",
                                DrawableEntity.Empty.INSTANCE, 0);
                        activeImage.bindData(data, false);
                        owner.binding.subtitle.setText(profile.getProfileName());
                        owner.binding.title.setText(profile.getUserAtServer());
                        ((ConstraintLayout) owner.binding.avatar).setTag(profile);
                        LongClickHandler longClickHandler = new LongClickHandler(2, owner);
                        ((ConstraintLayout) owner.binding.avatar).setOnLongClickListener(longClickHandler);
                        owner.registerForContextMenu((ConstraintLayout) owner.binding.avatar);
                        ClickDispatcher clickDispatcher = new ClickDispatcher(owner, 14, profile);
                        ((Button) owner.binding.statusText).setOnClickListener(clickDispatcher);
                        continue;
                    }
                    others.add(profile);
                }
                // Only inactive profiles are sorted and handed to the adapter; active ones stay
                // out of the list.
                CollectionsKt.sortWith(others, new ComparatorFactory(4));
                // The list section is visible only when at least one inactive profile remains.
                owner.binding.repliedView.setVisibility(!others.isEmpty() ? View.VISIBLE : View.GONE);
                View emptyView = owner.binding.emptyView;
                Collection collection = (Collection) items;
                // emptyView and timeText depend on the whole list, active profiles included: shown
                // when it has any profile, hidden when it is empty.
                emptyView.setVisibility(!collection.isEmpty() ? View.VISIBLE : View.GONE);
                owner.binding.timeText.setVisibility(collection.isEmpty() ? View.GONE : visible);
                ProfileAdapter adapter = owner.profileAdapter;
                // The list is replaced and followed by a full refresh, as ProfileAdapter expects.
                adapter.items = others;
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                Profile profile = (Profile) it;
                // An already active profile is ignored, so a repeated event does not reload.
                if (!profile.isActive()) {
                    owner.getProfileRegistry().activateProfile(profile);
                    owner.reload(false, false);
                }
                return;
            }
            case 3:
                owner.registerForContextMenu((View) it);
                return;
            case 4: {
                View view = (View) it;
                Activity activity = owner.getActivity();
                // getActivity is null once the fragment is detached, and then no menu is opened.
                if (activity != null) {
                    activity.openContextMenu(view);
                }
                return;
            }
            default: {
                Throwable err = (Throwable) it;
                Logger logger = owner.getLogger();
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(err, "error deleting profile", false);
                    logger.compositeSink.write(level, owner.logTag, message);
                }
                // Besides logging, the error is also shown in the UI through UiUtils.showError.
                UiUtils.showError(owner, err, false);
                return;
            }
        }
    }
}
