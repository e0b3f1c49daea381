package app.names;

import app.myphone.ChatRecipientModel;

import com.telvafen.sipphone.contacts.TemporaryContactType;

import java.util.Set;

/** Helpers the chat participants screen uses for a participant's contact badge and removal. */
public final class ContactNames {

    /** The temporary contact kind of a participant: web visitors, the system, or an external sender by its source. */
    public static TemporaryContactType temporaryTypeOf(ChatRecipientModel recipient) {
        switch (recipient.kind) {
            case LiveChat:
                return TemporaryContactType.WebVisitor;
            case System:
                return TemporaryContactType.System;
            case External:
                switch (recipient.source) {
                    case Sms:
                        return TemporaryContactType.Sms;
                    case Facebook:
                        return TemporaryContactType.Facebook;
                    case WhatApp:
                        return TemporaryContactType.WhatsApp;
                    default:
                        return TemporaryContactType.Unknown;
                }
            default:
                return TemporaryContactType.Unknown;
        }
    }

    /** The participant ids a removal request carries: the one participant. */
    public static Set uniqueIdsFor(int participantId) {
        return kotlin.collections.SetsKt.setOf(participantId);
    }
}
