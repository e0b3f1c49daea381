/*
 * Rx consumer that applies each calls update to IncomingCallsActivity, or logs a stream error,
 * depending on the kind it was built with. An update picks one of three layouts by the number of
 * ringing calls. Two or more show the list container, exactly one fills the single-call panel with
 * its own buttons, and none shows neither. A non-empty list then goes to the activity's adapter;
 * an empty one opens the dialer or closes the screen, depending on whether any call remains. Every
 * access to the activity's binding or adapter throws if the activity has not set it yet.
 */
package app.calls2;

import android.widget.ImageButton;
import android.widget.TextView;

import app.binding.ChatItemViewHolder;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.selection.UserImageDataHeavy;
import app.text2.StringParsingKt;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.incomingcalls.IncomingCallsActivity;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CallsUpdateConsumer implements Consumer {
    /**
     * 0 treats each accepted value as a CallsPresentation update, and any other value treats it as
     * a Throwable to log.
     */
    public final int kind;
    public final IncomingCallsActivity activity;

    public CallsUpdateConsumer(IncomingCallsActivity incomingCallsActivity, int i) {
        this.kind = i;
        this.activity = incomingCallsActivity;
    }

    @Override
    public final void accept(Object obj) {
        IncomingCallsActivity incomingCallsActivity = this.activity;
        switch (kind) {
            case 0:
                CallsPresentation callsPresentation = (CallsPresentation) obj;
                // A null update throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(callsPresentation, "<name for destructuring parameter 0>");
                int i = IncomingCallsActivity.DEFAULT_STATE;
                Logger logger = incomingCallsActivity.getLogger();
                LogLevel logLevel = LogLevel.Debug;
                List list = callsPresentation.items;
                boolean z10 = callsPresentation.hasCalls;
                // Logs the flag and whether the list is empty, only when the activity's logger
                // allows Debug.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, incomingCallsActivity.TAG,
                            "update - hasAnyCall=" + z10 + ", ringingCalls is empty=" + list.isEmpty());
                }
                // Subtitle visibility starts at 8 (View.GONE). It becomes 0 (View.VISIBLE) only in
                // the single-call branch, and only when the name is non-empty.
                int i2 = 8;
                // Two or more calls show the list container and hide the single-call panel. The
                // rows themselves are filled later by the adapter update at the end.
                if (list.size() > 1) {
                    ChatItemViewHolder chatItemViewHolder = incomingCallsActivity.binding;
                    if (chatItemViewHolder == null) {
                        // This Kotlin helper throws when the activity's binding was never
                        // assigned, so the throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder.container.setVisibility(0);
                    ChatItemViewHolder chatItemViewHolder2 = incomingCallsActivity.binding;
                    if (chatItemViewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder2.repliedView.setVisibility(8);
                } else if (list.size() == 1) {
                    ChatItemViewHolder chatItemViewHolder3 = incomingCallsActivity.binding;
                    if (chatItemViewHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder3.container.setVisibility(8);
                    ChatItemViewHolder chatItemViewHolder4 = incomingCallsActivity.binding;
                    if (chatItemViewHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder4.repliedView.setVisibility(0);
                    CallItem callItem = (CallItem) list.get(0);
                    // The CallItem is set as the tag of all three buttons. The click listeners
                    // below capture it directly rather than reading the tag.
                    ChatItemViewHolder chatItemViewHolder5 = incomingCallsActivity.binding;
                    if (chatItemViewHolder5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) chatItemViewHolder5.actions).setTag(callItem);
                    ChatItemViewHolder chatItemViewHolder6 = incomingCallsActivity.binding;
                    if (chatItemViewHolder6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) chatItemViewHolder6.avatar).setTag(callItem);
                    ChatItemViewHolder chatItemViewHolder7 = incomingCallsActivity.binding;
                    if (chatItemViewHolder7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) chatItemViewHolder7.messageView).setTag(callItem);
                    ChatItemViewHolder chatItemViewHolder8 = incomingCallsActivity.binding;
                    if (chatItemViewHolder8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Answer goes on avatar, drop on messageView, and divert (action 2) on the
                    // whole root view. CallActionListener follows each presenter call with opening
                    // the dialer or closing the activity.
                    CallActionListener callActionListener = new CallActionListener(incomingCallsActivity, callItem, 0);
                    ((ImageButton) chatItemViewHolder8.avatar).setOnClickListener(callActionListener);
                    ChatItemViewHolder chatItemViewHolder9 = incomingCallsActivity.binding;
                    if (chatItemViewHolder9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CallActionListener callActionListener2 = new CallActionListener(incomingCallsActivity, callItem, 1);
                    ((ImageButton) chatItemViewHolder9.messageView).setOnClickListener(callActionListener2);
                    ChatItemViewHolder chatItemViewHolder10 = incomingCallsActivity.binding;
                    if (chatItemViewHolder10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CallActionListener callActionListener3 = new CallActionListener(incomingCallsActivity, callItem, 2);
                    chatItemViewHolder10.root.setOnClickListener(callActionListener3);
                    ChatItemViewHolder chatItemViewHolder11 = incomingCallsActivity.binding;
                    if (chatItemViewHolder11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // statusText holds a UserImage here, and bindData receives the item's image
                    // data, which may be null.
                    UserImage userImage = (UserImage) chatItemViewHolder11.statusText;
                    UserImageDataHeavy userImageDataHeavy = callItem.imageData;
                    DrawableEntity.ThemedResource themedResource = UserImage.anonymousPersonResource;
                    userImage.bindData(userImageDataHeavy, false);
                    ChatItemViewHolder chatItemViewHolder12 = incomingCallsActivity.binding;
                    if (chatItemViewHolder12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) chatItemViewHolder12.timeText).setText(callItem.number);
                    ChatItemViewHolder chatItemViewHolder13 = incomingCallsActivity.binding;
                    if (chatItemViewHolder13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder13.subtitle.setText(callItem.name);
                    ChatItemViewHolder chatItemViewHolder14 = incomingCallsActivity.binding;
                    if (chatItemViewHolder14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView subtitle = chatItemViewHolder14.subtitle;
                    if (callItem.name.length() > 0) {
                        i2 = 0;
                    }
                    subtitle.setVisibility(i2);
                    ChatItemViewHolder chatItemViewHolder15 = incomingCallsActivity.binding;
                    if (chatItemViewHolder15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = callItem.extra;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In any other
                    // orientation the extra text is passed through replaceChar with ':' and '\n'
                    // before display, while landscape shows it unchanged.
                    if (incomingCallsActivity.getResources().getConfiguration().orientation != 2) {
                        str = StringParsingKt.replaceChar(str, ':', '\n');
                    }
                    chatItemViewHolder15.title.setText(str);
                } else {
                    ChatItemViewHolder chatItemViewHolder16 = incomingCallsActivity.binding;
                    if (chatItemViewHolder16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder16.container.setVisibility(8);
                    ChatItemViewHolder chatItemViewHolder17 = incomingCallsActivity.binding;
                    if (chatItemViewHolder17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chatItemViewHolder17.repliedView.setVisibility(8);
                }
                // With nothing ringing, hasCalls true means a call still exists, so the dialer
                // opens, while false closes the activity. In this case the adapter keeps its
                // previous items.
                if (list.isEmpty()) {
                    if (z10) {
                        incomingCallsActivity.openDialer();
                        return;
                    } else {
                        incomingCallsActivity.closeActivity();
                        return;
                    }
                } else {
                    // Any non-empty list replaces the adapter's items with this same list,
                    // including the single-call case whose list container is hidden. Every row is
                    // then redrawn, because notifyDataSetChanged reports no per-item changes.
                    // Example: two calls show the container, and the adapter then reports two
                    // items.
                    IncomingCallsAdapter incomingCallsAdapter = incomingCallsActivity.adapter;
                    if (incomingCallsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    incomingCallsAdapter.items = list;
                    incomingCallsAdapter.notifyDataSetChanged();
                    return;
                }
            // On the error path the Throwable is only logged at Error under the activity's tag. No
            // view change and no navigation follow.
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "e");
                Logger logger2 = incomingCallsActivity.getLogger();
                LogLevel logLevel2 = LogLevel.Error;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, incomingCallsActivity.TAG,
                            ExceptionFormatter.format(th, "update view error", false));
                    return;
                }
                return;
        }
    }
}
