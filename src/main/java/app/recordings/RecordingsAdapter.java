/*
 * Binds RecordingListItem rows into RecordingViewHolder views and inflates those holders from the
 * item_recording layout. onBindViewHolder fills names, date, duration, avatar and button states
 * from each item's Recording. It installs click listeners that receive this adapter and marks the
 * row activated when the fragment reports its id as selected. The three PublishSubjects are
 * created once per adapter and exposed as public fields.
 */
package app.recordings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickDispatcher;
import app.binding.CallScreenBinding;
import app.imaging.UiUtils;
import app.push.DateTimeUtils;
import app.selection.ItemListAdapter;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsFragment;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import java.time.Duration;
import java.util.List;

public final class RecordingsAdapter extends ItemListAdapter {

    /**
     * The host fragment, which supplies the selection state read on every bind and the localized
     * filter strings.
     */
    public final RecordingsFragment fragment;
    public final io.reactivex.rxjava3.subjects.PublishSubject onCallClick;
    public final io.reactivex.rxjava3.subjects.PublishSubject onViewClick;
    public final io.reactivex.rxjava3.subjects.PublishSubject onItemClick;

    public RecordingsAdapter(RecordingsFragment fragment) {
        this.fragment = fragment;
        onCallClick = io.reactivex.rxjava3.subjects.PublishSubject.create();
        onViewClick = io.reactivex.rxjava3.subjects.PublishSubject.create();
        onItemClick = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        RecordingViewHolder holder = (RecordingViewHolder) holder1;
        RecordingListItem item = (RecordingListItem) items.get(position);
        Recording recording = item.recording;

        List participants = recording.participants;

        // The first participant goes to nameText and the second to timeText. Each lookup result is
        // null-checked, so a missing participant yields null text.
        RecordingParticipant2 firstRaw = (RecordingParticipant2) yd.m_2.b0(0, participants);
        String first = firstRaw != null ? formatName(firstRaw) : null;
        holder.nameText.setText(first);

        RecordingParticipant2 secondRaw = (RecordingParticipant2) yd.m_2.b0(1, participants);
        String second = secondRaw != null ? formatName(secondRaw) : null;
        TextView view = holder.timeText;
        // setText(null) leaves the TextView empty, so the length check hides timeText when there
        // is no second participant.
        view.setText(second);
        CharSequence text = view.getText();
        int visibility = UiUtils.toVisibility(text.length() > 0);
        view.setVisibility(visibility);

        String date = DateTimeUtils.formatDateTime(recording.startTime);
        holder.numberText.setText(date);
        View view1 = holder.itemView;
        Context context = view1.getContext();
        Duration duration = recording.duration;
        // toMinutes truncates. 125 seconds gives 2, and the text is "2 " plus the time_min string,
        // dropping 5 seconds. 45 seconds gives 0 minutes, so the seconds form, "45 " plus
        // time_sec, is used.
        long minutes = duration.toMinutes();
        String durationString;
        if (minutes == 0L) {
           durationString = duration.getSeconds() + " " + context.getString(R.string.time_sec);
        } else {
           durationString = minutes + " " + context.getString(R.string.time_min);
        }
        holder.transcriptText.setText(durationString);

        DrawableEntityLite image;
        // Exactly one participant shows that contact's image and the play button bound to them.
        // Zero or several participants use the group image and hide the button (8 is GONE). Both
        // branches set visibility because holders are recycled.
        if (participants.size() == 1) {
            RecordingParticipant2 participant = (RecordingParticipant2) participants.get(0);
            image = new DrawableEntity.Uri(participant.contactImage);
            holder.playButton.setVisibility(0);
            holder.playButton.setOnClickListener(new ClickDispatcher(this, 15, participant));
        } else {
            image = UserImage.anonymousGroupResource;
            holder.playButton.setVisibility(8);
        }
        View.OnClickListener itemListener = new RecordingClickListener(this, recording, 0);
        view1.setOnClickListener(itemListener);
        // deleteButton is shown only when the transcript is non-empty, and transcript must not be
        // null here.
        int viewVisibility = UiUtils.toVisibility(recording.transcript.length() > 0);
        holder.deleteButton.setVisibility(viewVisibility);
        View.OnClickListener buttonListener = new RecordingClickListener(this, recording, 1);
        View button = holder.deleteButton;
        button.setOnClickListener(buttonListener);
        boolean isSelected = fragment.isSelected(recording.id);
        View selectView = holder.itemView;
        selectView.setActivated(isSelected);
        UserImageData data;
        List part = null;
        // Initials come only from a single participant. Any other count gets an empty string,
        // matching the group image chosen above.
        if (item.recording.participants.size() == 1) {
            part = item.recording.participants;
        }
        String initials;
        if (part != null) {
            RecordingParticipant2 participant2 = (RecordingParticipant2) yd.m_2.Y(part);
            if (participant2 != null) {
                initials = participant2.initials;
            } else {
                initials = "";
            }
        } else {
            initials = "";
        }
        UserImageData imageData = new UserImageData(image, initials, item.statusIcon, 0);
        data = imageData;
        UserImage userImage = holder.userImage;
        DrawableEntity.ThemedResource userImage1 = UserImage.anonymousPersonResource;
        boolean animate = false;
        userImage.bindData(data, animate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recording, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.btn_action_call;
        ImageButton btn_action_call = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_action_call);

        if (btn_action_call != null) {
            id = R.id.btn_action_view;
            ImageButton btn_action_view = (ImageButton) com.bumptech.glide.d_2.u(view, R.id.btn_action_view);
            if (btn_action_view != null) {
                id = R.id.comma;
                TextView comma = (TextView) com.bumptech.glide.d_2.u(view, R.id.comma);
                if (comma != null) {
                    id = R.id.img_contact;
                    UserImage img_contact = (UserImage) com.bumptech.glide.d_2.u(view, R.id.img_contact);
                    if (img_contact != null) {
                        id = R.id.lt_actions;
                        LinearLayout lt_actions = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_actions);
                        if (lt_actions != null) {
                            id = R.id.lt_info;
                            LinearLayout lt_info = (LinearLayout) com.bumptech.glide.d_2.u(view, R.id.lt_info);
                            if (lt_info != null) {
                                id = R.id.txt_duration;
                                TextView txt_duration = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_duration);
                                if (txt_duration != null) {
                                    id = R.id.txt_started_at;
                                    TextView txt_started_at = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_started_at);
                                    if (txt_started_at != null) {
                                        id = R.id.txt_user1;
                                        TextView txt_user1 = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_user1);
                                        if (txt_user1 != null) {
                                            id = R.id.txt_user2;
                                            TextView txt_user2 = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_user2);
                                            if (txt_user2 != null) {
                                                CallScreenBinding holder =
                                                        new CallScreenBinding((RelativeLayout) view, btn_action_call, btn_action_view,
                                                                img_contact, txt_duration, txt_started_at, txt_user1, txt_user2);
                                                return new RecordingViewHolder(holder);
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
        // Reached only when some lookup returned null, and id then holds that view's id. For
        // example, a layout lacking txt_user2 reports txt_user2's resource name.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Appends the number unless it equals the name: name "Reception" with number "100" gives
     * "Reception 100", while name "100" with number "100" gives "100". A null name throws
     * NullPointerException from equals.
     */
    public static final String formatName(RecordingParticipant2 participant) {
        String name = participant.name;
        String number = participant.number;
        String formatted = !name.equals(number) ?
                name + " " + number : name;
        return formatted;
    }
}
