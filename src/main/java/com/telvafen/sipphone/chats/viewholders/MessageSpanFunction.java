/*
 * A java.util.function.Function whose behaviour is chosen by kind. Kind 0 turns a link string
 * found by Linkify into a span for a ChatTextViewHolder. Kinds 1 to 5 cast the owner to a specific
 * type and forward the argument, and any other kind is treated as a ProfileSnapshotMapper.
 */
package com.telvafen.sipphone.chats.viewholders;

import android.text.style.URLSpan;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.presence.Status;

import app.actions.MultiLambda;
import app.imaging.Quadruple;
import app.core2.ProfileSnapshotMapper;
import blf2.MemberStatusMapper;
import app.profiles.DispatchFunction;
import app.contacts.SelectedParticipant;
import app.recordings.ProgressInfo;

import java.util.function.Function;

import app.text2.StringParsingKt;

public final class MessageSpanFunction implements Function {

    /**
     * Its real type must match kind, or apply fails with a ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public MessageSpanFunction(int kind, Object owner) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p0) {
        // Kind 0 is the Linkify span factory and needs a ChatTextViewHolder owner.
        if (kind == 0) {
            final ChatTextViewHolder chatTextViewHolder = (ChatTextViewHolder) owner;
            String p = (String) p0;
            URLSpan urlSpan;
            if (StringParsingKt.startsWith(p, "tel:", false)) {
                // Drops the four-character prefix, so "tel:+15551234" gives "+15551234", and the
                // span receives both forms.
                String substring = p.substring(4);
                urlSpan = new ChatTextViewHolder$TelUrlSpan(chatTextViewHolder, p, substring);
            } else {
                urlSpan = new URLSpan(p);
            }
            return urlSpan;

        } else if (kind == 1){
            return (Integer) ((MultiLambda) owner).invoke(p0);
        }else if (kind == 2){
            return (Status) ((MemberStatusMapper) owner).invoke(p0);
        }else if (kind == 3){
            return (SelectedParticipant) ((DispatchFunction) owner).invoke2(p0);
        }else if (kind == 4){
            return (ProgressInfo) ((ChatsLambda) owner).invoke(p0);
        }else if (kind == 5){
            return (ImmutableContact) ((DispatchFunction) owner).invoke2(p0);
        } else {
            return (Quadruple) ((ProfileSnapshotMapper) owner).invoke(p0);
        }
    }
}
