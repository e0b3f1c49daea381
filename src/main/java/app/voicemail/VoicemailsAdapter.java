/*
 * RecyclerView adapter for the voicemail list: it inflates each row, binds a VoicemailListItem to
 * it, and turns clicks into emissions on five PublishSubjects that other code subscribes to. The
 * list itself is the inherited items field, which VoicemailsActions replaces through
 * DiffResultConsumer after diffing on a background scheduler. Binding reads the fragment's
 * selection to mark rows activated. Every click listener is rebuilt on each bind, so it carries
 * the voicemail currently in that row.
 */
package app.voicemail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.voicemails.VoicemailsFragment;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.binding.CallHistoryItemBinding;
import app.push.DateTimeUtils;
import formatting.DurationPatterns;
import formatting.DurationText;
import app.selection.ItemListAdapter;
import app.imaging.UiUtils;

import java.time.Duration;

public final class VoicemailsAdapter extends ItemListAdapter {
    public final VoicemailsFragment fragment;
    /**
     * Emits the voicemail when the row itself is clicked; the subjects below are fed by the row's
     * buttons through VoicemailClickListener.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject itemClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject playClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject seenClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject callClicks;
    public final io.reactivex.rxjava3.subjects.PublishSubject transcriptClicks;
    public final SchedulerProvider schedulers;
    public final Asserts asserts;

    /**
     * Resolves to "Dialer.VoicemailsAdapter" and is used when reporting main-thread violations.
     */
    public static final String TAG = "Dialer.".concat("VoicemailsAdapter");

    /**
     * All five subjects are created here, so they exist before any row is bound; each emits only
     * to subscribers attached at the time of a click.
     */
    public VoicemailsAdapter(VoicemailsFragment voicemailsFragment, SchedulerProvider schedulerProvider, Asserts asserts) {
        le.h_2.e(schedulerProvider, "schedulers");
        le.h_2.e(asserts, "asserts");
        this.fragment = voicemailsFragment;
        this.schedulers = schedulerProvider;
        this.asserts = asserts;
        this.itemClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.playClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.callClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.seenClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.transcriptClicks = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        le.h_2.e(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_mail, parent, false);
        // id always holds the resource id of the view being looked up, so when a lookup returns
        // null the exception below names that view.
        int id = R.id.btn_action_call;
        ImageButton deleteButton = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_action_call);
        if (deleteButton != null) {
            id = R.id.btn_action_seen;
            ImageButton playButton = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_action_seen);
            if (playButton != null) {
                id = R.id.btn_action_unseen;
                ImageButton markReadButton = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_action_unseen);
                if (markReadButton != null) {
                    id = R.id.btn_action_view;
                    ImageButton shareButton = (ImageButton) com.bumptech.glide.d_2.u(rootView, R.id.btn_action_view);
                    if (shareButton != null) {
                        id = R.id.caller_picture;
                        UserImage callerImage = (UserImage) com.bumptech.glide.d_2.u(rootView, R.id.caller_picture);
                        if (callerImage != null) {
                            id = R.id.comma;
                            TextView commaText = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.comma);
                            if (commaText != null) {
                                id = R.id.lt_actions;
                                LinearLayout actionsLayout = (LinearLayout) com.bumptech.glide.d_2.u(rootView, R.id.lt_actions);
                                if (actionsLayout != null) {
                                    id = R.id.lt_info;
                                    RelativeLayout infoLayout = (RelativeLayout) com.bumptech.glide.d_2.u(rootView, R.id.lt_info);
                                    if (infoLayout != null) {
                                        id = R.id.txt_duration;
                                        TextView durationText = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.txt_duration);
                                        if (durationText != null) {
                                            id = R.id.txt_received_at;
                                            TextView receivedAtText = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.txt_received_at);
                                            if (receivedAtText != null) {
                                                id = R.id.txt_user_name;
                                                TextView callerNameText = (TextView) com.bumptech.glide.d_2.u(rootView, R.id.txt_user_name);
                                                if (callerNameText != null) {
                                                    // The local names do not match the ids: deleteButton
                                                    // holds btn_action_call, playButton holds
                                                    // btn_action_seen, markReadButton holds
                                                    // btn_action_unseen and shareButton holds
                                                    // btn_action_view.
                                                    CallHistoryItemBinding binding = new CallHistoryItemBinding((RelativeLayout) rootView, deleteButton, playButton, markReadButton, shareButton, callerImage, durationText, receivedAtText, callerNameText);
                                                    return new VoicemailViewHolder(binding);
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
        // Reached only when some required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String callerName;
        // The cast holds because onCreateViewHolder only ever returns a VoicemailViewHolder.
        VoicemailViewHolder holderCast = (VoicemailViewHolder) holder;
        // position indexes items, so items must match what the RecyclerView was last notified
        // about; DiffResultConsumer keeps this true by installing the list before dispatching.
        VoicemailListItem item = (VoicemailListItem) this.items.get(position);
        Voicemail vm = item.voicemail;
        boolean isUnread = vm.isNew;
        // Unread voicemails (isNew) get bold text in the name, time and duration; read ones use
        // the default face.
        Typeface callerNameTypeface = isUnread ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        TextView callerNameText = holderCast.callerNameText;
        callerNameText.setTypeface(callerNameTypeface);
        // Example: name "Ann" and id "101" show "Ann 101"; an empty name shows "101" alone.
        if (vm.callerName.length() > 0) {
            String vmCallerId = vm.callerId;
            String vmCallerName = vm.callerName;
            callerName = vmCallerName + " " + vmCallerId;
        } else {
            callerName = vm.callerId;
        }
        callerNameText.setText(callerName);
        Typeface receivedAtTypeface = isUnread ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        TextView receivedAtText = holderCast.receivedAtText;
        receivedAtText.setTypeface(receivedAtTypeface);
        // The received-at time is formatted by DateTimeUtils and shown in the same weight as the
        // name.
        receivedAtText.setText(DateTimeUtils.formatDateTime(vm.receivedAt));
        Typeface durationTypeface = isUnread ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        TextView durationText = holderCast.durationText;
        durationText.setTypeface(durationTypeface);
        View itemView = holderCast.itemView;
        Context context = itemView.getContext();
        le.h_2.d(context, "getContext(...)");
        Duration duration = vm.duration;
        app.text2.Regex durationRegex = DurationPatterns.regex;
        kotlin.Lazy durationFormatter = DurationText.lazyFormatter;
        // The duration is passed as whole seconds, so any fraction of a second is dropped.
        durationText.setText(DurationText.formatDuration(context, duration.getSeconds()));
        ImageButton markReadButton = holderCast.markReadButton;
        // Exactly one of these two buttons is visible: markReadButton for unread voicemails and
        // shareButton for read ones.
        markReadButton.setVisibility(isUnread ? View.VISIBLE : View.GONE);
        ImageButton shareButton = holderCast.shareButton;
        shareButton.setVisibility(!isUnread ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new VoicemailClickListener(this, vm, 0));
        // The row is marked activated when the fragment reports this voicemail id as selected.
        itemView.setActivated(this.fragment.isSelected(vm.id));
        // Button wiring by kind: deleteButton emits on playClicks, markReadButton on callClicks,
        // shareButton on seenClicks and playButton on transcriptClicks.
        VoicemailClickListener deleteClickListener = new VoicemailClickListener(this, vm, 1);
        holderCast.deleteButton.setOnClickListener(deleteClickListener);
        markReadButton.setOnClickListener(new VoicemailClickListener(this, vm, 2));
        shareButton.setOnClickListener(new VoicemailClickListener(this, vm, 3));
        boolean hasTranscform = vm.transcription.length() > 0;
        ImageButton playButton = holderCast.playButton;
        // playButton is shown only when the voicemail has a non-empty transcription, which is the
        // text its click emits.
        playButton.setVisibility(UiUtils.toVisibility(hasTranscform));
        playButton.setOnClickListener(new VoicemailClickListener(this, vm, 4));
        DrawableEntity.Uri uri = new DrawableEntity.Uri(vm.callerImageUri);
        String initials = vm.callerInitials;
        // The caller image is built from the voicemail's image URI and initials plus the list
        // item's status icon.
        UserImageData data = new UserImageData(uri, initials, item.statusIcon, 0);
        DrawableEntity.ThemedResource fallbackImage = UserImage.anonymousPersonResource;
        holderCast.callerImage.bindData(data, false);
    }
}
