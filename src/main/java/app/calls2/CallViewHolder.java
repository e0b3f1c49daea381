/*
 * Row holder for the incoming-calls RecyclerView that keeps the row's CallScreenBinding and the
 * shared presenter. bind wires the row's three tap areas to CallItemClickListener instances and
 * fills the image and texts from one CallItem. Failures while filling the views are logged, not
 * thrown, so a bad item leaves its row partly filled instead of crashing the list.
 */
package app.calls2;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallScreenBinding;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.selection.UserImageDataHeavy;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImage;

import kotlin.jvm.internal.Intrinsics;

public final class CallViewHolder extends RecyclerView.ViewHolder {
    public final CallScreenBinding binding;
    public final IncomingCallsPresenter eventHandler;

    public CallViewHolder(
            CallScreenBinding incomingCallItemBinding, IncomingCallsPresenter incomingCallsPresenter) {
        // RecyclerView is handed the binding's RelativeLayout root as the row view, which matches
        // the root that IncomingCallsAdapter inflates.
        super((RelativeLayout) incomingCallItemBinding.rootLayout);
        Intrinsics.checkNotNullParameter(incomingCallsPresenter, "eventHandler");
        this.binding = incomingCallItemBinding;
        this.eventHandler = incomingCallsPresenter;
    }

    public final void bind(CallItem callItem) {
        Logger logger;
        Intrinsics.checkNotNullParameter(callItem, "callItem");
        String str = callItem.name;
        // Listeners are replaced on every bind, so a recycled holder acts on the item it now shows
        // and not on an earlier one. They are set before the try block, so they stay in place even
        // if filling the views fails.
        CallScreenBinding incomingCallItemBinding = this.binding;
        ((ConstraintLayout) incomingCallItemBinding.detailView)
                .setOnClickListener(new CallItemClickListener(this, callItem, 0));
        ((ConstraintLayout) incomingCallItemBinding.iconView)
                .setOnClickListener(new CallItemClickListener(this, callItem, 1));
        ((ConstraintLayout) incomingCallItemBinding.secondaryView)
                .setOnClickListener(new CallItemClickListener(this, callItem, 2));
        try {
            UserImage userImage = (UserImage) incomingCallItemBinding.extraView;
            UserImageDataHeavy userImageDataHeavy = callItem.imageData;
            DrawableEntity.ThemedResource themedResource = UserImage.anonymousPersonResource;
            userImage.bindData(userImageDataHeavy, false);
            ((TextView) incomingCallItemBinding.subtitleView).setText(callItem.number);
            TextView textView = (TextView) incomingCallItemBinding.titleView;
            textView.setText(str);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty name removes the title
            // and it takes no space.
            textView.setVisibility(str.length() > 0 ? 0 : 8);
            ((TextView) incomingCallItemBinding.primaryView).setText(callItem.extra);
        } catch (Exception e10) {
            Logger logger2 = AppLog.logger;
            String str2 = IncomingCallsAdapter.TAG;
            LogLevel logLevel = LogLevel.Error;
            // The failure is logged only if the global AppLog level allows Error. In that case the
            // configured logger is used when present and its own level also allows Error;
            // otherwise the message goes to android.util.Log at priority 6 (Log.ERROR).
            if (AppLog.level.compareTo(logLevel) <= 0) {
                logger = AppLog.logger;
                if (logger != null) {
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.log(
                                logLevel, str2, ExceptionFormatter.format(e10, "failed filling view", false));
                    }
                } else {
                    Log.println(6, str2, ExceptionFormatter.format(e10, "failed filling view", false));
                }
            }
        }
    }
}
