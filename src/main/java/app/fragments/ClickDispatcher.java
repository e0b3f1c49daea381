/*
 * Routes clicks from one listener class to one of nineteen switch branches, picked by the int kind
 * given at construction and run against the stored target object. Each branch casts target to the
 * type it expects, so a kind paired with a target of another type fails with ClassCastException at
 * click time. The branches cover date-picker mode switching, text-field end icons, media player
 * settings menus, a temporary-status dialog, chat and SMS input, and participant join clicks. The
 * listener keeps no state between clicks beyond its two final fields.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.exoui.Player;
import app.exoui.PlayerControlView;

import app.chat.ChatEntry;
import app.conference.ParticipantViewHolder;
import app.dispatch4.ActionLambda;
import app.work.ChainedTask;

import app.datepicker.MaterialDatePicker;
import app.textfield.ClearTextEndIconDelegate;
import app.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.TextInputEditText;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.sms.SmsNumberDialog;
import com.telvafen.sipphone.chats.viewholders.ChatVideoViewHolder;
import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;
import com.telvafen.sipphone.forwarding.fwprofileslist.TemporaryStatusDialog;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchInput;

import helpers.StringUtils;

import java.util.HashMap;

import kotlin.Unit;

import runtime.Intrinsics;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; 0 to 17 have their own cases, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Stays 0, and is the value case 2 writes back into the picker's D when D was 1.
        int calendarMode = 0;
        // Shared Unit value pushed as the event payload by case 15 and the default branch.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch(this.kind) {
        // Kinds 0 and 1 run the same call on a CallQuery target.
        case 0:
            ((CallQuery)target).invoke();
            break;
        case 1:
            ((CallQuery)target).invoke();
            break;
        case 2:
            MaterialDatePicker picker = (MaterialDatePicker)target;
            // Q is enabled from the current selection state before O is toggled.
            picker.Q.setEnabled(picker.y().isSelectionComplete());
            picker.O.toggle();
            // D flips between 1 and 0: D=1 becomes 0, while 0 or any other value becomes 1.
            picker.D = picker.D != 1 ? 1 : calendarMode;
            // C receives O after it has been toggled, and B runs last, after D already holds its
            // new value.
            picker.C(picker.O);
            picker.B();
            break;
        case 3:
            ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate)target;
            EditText editText = clearDelegate.i;
            // Without an attached EditText the click does nothing, and q is not called either.
            if (editText != null) {
                Editable text = editText.getText();
                // The Editable is cleared in place, so the field keeps the same text object and
                // becomes empty.
                if (text != null) {
                    text.clear();
                }

                clearDelegate.q();
            }
            break;
        case 4:
            ((com.google.android.material.textfield.i)target).u();
            break;
        case 5:
            PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate)target;
            TextView passwordField = toggleDelegate.f;
            // No field means nothing to toggle, and q is skipped too.
            if (passwordField != null) {
                // The caret position is read before the transformation changes so it can be put
                // back afterwards; -1, meaning no selection, is not restored.
                int selectionEnd = passwordField.getSelectionEnd();
                TextView currentField = toggleDelegate.f;
                // A field showing masked text is unmasked by removing the transformation; any
                // other state gets the password mask.
                if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    toggleDelegate.f.setTransformationMethod(null);
                } else {
                    toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                if (selectionEnd >= 0) {
                    toggleDelegate.f.setSelection(selectionEnd);
                }

                toggleDelegate.q();
            }
            break;
        case 6:
            ((androidx.fragment.app.m_2)target).invoke();
            break;
        case 7:
            ChatVideoViewHolder videoHolder = (ChatVideoViewHolder)target;
            Intrinsics.e(videoHolder, "this$0");
            // Passes null to the holder's item-click callback; the clicked view is not forwarded.
            videoHolder.onItemClickedCallback.invoke(null);
            break;
        case 8:
            PlayerControlView.a((PlayerControlView)target);
            break;
        case 9:
            PlayerControlView audioControlView = ((d4.c_2)target).g;
            Player audioPlayer = audioControlView.z0;
            // Runs only when a player is attached and F(29) returns true; otherwise the click is
            // ignored and k stays open.
            if (audioPlayer != null && audioPlayer.F(29)) {
                q2.i audioParameters = audioControlView.z0.S();
                Player currentAudioPlayer = audioControlView.z0;
                int sdkInt = z1.t.a;
                audioParameters.getClass();
                // Copies the current parameters into a builder, adjusts it, and hands the built
                // result back to the same player through D.
                q2.h_2 audioBuilder = new q2.h_2(audioParameters);
                audioBuilder.b(1);
                audioBuilder.f(1);
                currentAudioPlayer.D(audioBuilder.a());
                String autoText = audioControlView.getResources().getString(R.string.exo_track_selection_auto);
                // Stores the localized auto label in slot 1 of f.e before dismissing k.
                audioControlView.f.e[1] = autoText;
                audioControlView.k.dismiss();
            }
            break;
        case 10:
            d4.g_2 settingHolder = (d4.g_2)target;
            // The adapter position picks the action: 0 passes g and 1 passes i to e together with
            // the anchor view z_2, and any other position just dismisses k.
            int position = settingHolder.b();
            PlayerControlView settingsControlView = settingHolder.x;
            View anchor = settingsControlView.z_2;
            if (position == 0) {
                anchor.getClass();
                settingsControlView.e(settingsControlView.g, anchor);
            } else if (position == 1) {
                anchor.getClass();
                settingsControlView.e(settingsControlView.i, anchor);
            } else {
                settingsControlView.k.dismiss();
            }
            break;
        case 11:
            PlayerControlView textControlView = ((d4.c_2)target).g;
            Player textPlayer = textControlView.z0;
            // Same guard as case 9; here the builder gets a different adjustment and no label is
            // written before k is dismissed.
            if (textPlayer != null && textPlayer.F(29)) {
                q2.i textParameters = textControlView.z0.S();
                Player currentTextPlayer = textControlView.z0;
                textParameters.getClass();
                q2.h_2 textBuilder = new q2.h_2(textParameters);
                textBuilder.b(3);
                textBuilder.d();
                currentTextPlayer.D(textBuilder.a());
                textControlView.k.dismiss();
            }
            break;
        case 12:
            d4.q_2 layoutManager = (d4.q_2)target;
            // g runs on every click before either start call, even when the view id matches
            // neither overflow button.
            layoutManager.g();
            if (view.getId() == R.id.exo_overflow_show) {
                layoutManager.q.start();
            } else if (view.getId() == R.id.exo_overflow_hide) {
                layoutManager.r.start();
            }
            break;
        case 13:
            Fragment fragment = (ChangeProfileStatusFragment)target;
            Intrinsics.e(fragment, "this$0");
            TemporaryStatusDialog statusDialog = new TemporaryStatusDialog();
            statusDialog.setCancelable(true);
            // The dialog's arguments end up as a Bundle holding requestKey =
            // req_temp_change_status, set before the dialog is shown.
            HashMap requestArgs = StringUtils.singletonHashMap("requestKey", "req_temp_change_status");
            HashMap arguments = new HashMap();
            arguments.putAll(requestArgs);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("requestKey")) {
                bundle.putString("requestKey", (String)arguments.get("requestKey"));
            }

            statusDialog.setArguments(bundle);
            // Large screens show it as a floating dialog through the child FragmentManager; other
            // screens add it into the lt_change_profile container as an ordinary fragment.
            if (fragment.getResources().getBoolean(R.bool.large_screen)) {
                statusDialog.show(fragment.getChildFragmentManager(), "tempChangeStatusDialog");
            } else {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.setTransition(4097);
                transaction.add(R.id.lt_change_profile, statusDialog, null);
                // Adding the transaction to the back stack lets Back pop it and remove the
                // embedded dialog.
                transaction.addToBackStack(null);
                transaction.commit();
            }
            break;
        case 14:
            SearchInput.clearInput((SearchInput)target);
            break;
        case 15:
            ChatFragment chatFragment = (ChatFragment)target;
            Intrinsics.e(chatFragment, "this$0");
            // Emits Unit into the fragment's trigger relay; its subscribers decide what the click
            // does.
            chatFragment.getTriggerRelay().accept(unit);
            break;
        case 16:
            SmsNumberDialog smsDialog = (SmsNumberDialog)target;
            Intrinsics.e(smsDialog, "this$0");
            ChainedTask binding = smsDialog.binding;
            // binding must already be non-null when the button is clicked.
            Intrinsics.b(binding);
            // The number is whatever the holder's TextInputEditText contains, passed as-is to
            // numberSubject.
            String number = String.valueOf(((TextInputEditText)binding.holder).getText());
            smsDialog.numberSubject.onNext(number);
            break;
        case 17:
            ((ActionLambda)target).invoke();
            break;
        default:
            // Every kind not matched above lands here, so target must be a ParticipantViewHolder.
            ParticipantViewHolder participantHolder = (ParticipantViewHolder)target;
            Intrinsics.e(participantHolder, "this$0");
            participantHolder.joinClicks.onNext(unit);
        }

    }

    /**
     * Generic constructor; the caller must pair kind with a target of the type that branch casts
     * to.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Fixes kind 7 so clicks reach the chat video branch, which works on the holder alone.
     */
    public ClickDispatcher(ChatVideoViewHolder holder, ChatEntry entry) {
        this.kind = 7;
        this.target = holder;
    }

}
