package com.google.android.material.bottomsheet;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import speeddial.SpeedDialEntry;
import speeddial.SpeedDialItem;

/**
 * Two roles the minifier gave one class. As a holder (kind, flag): the hint b and input type c a
 * text field keeps. As lambdas of two captured values, kind picks one: 19 pairs a speed-dial slot
 * with its entry and the picture loaded for it; 6 the party (Optional) of a conversation id;
 * 5 forwards a message to a conversation.
 */
public final class c_2 implements Function, io.reactivex.rxjava3.functions.Predicate {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public int b;
    public Object c;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = null;
        this.second = null;
    }

    public c_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = false;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 19: {
                SpeedDialEntry entry = (SpeedDialEntry) second;
                return new Pair(first, new SpeedDialItem(entry.name, entry.initials, entry.number, (Optional) value));
            }
            case 1: {
                // The call first when its server connection (value) is in conference second; otherwise nothing.
                java.util.Optional connection = (java.util.Optional) value;
                app.push.LocConnection locConnection = (app.push.LocConnection) connection.orElse(null);
                app.push.Conference conference = locConnection != null ? (app.push.Conference) locConnection.conf.orElse(null) : null;
                return conference != null && conference.conferenceId == ((Integer) second).intValue() ? Optional.of(first) : Optional.empty();
            }
            case 11: {
                // The recording file of id second in the recordings folder of the active profile (value holds it).
                app.recordings.RecordingsDownloadManager manager = (app.recordings.RecordingsDownloadManager) first;
                String profileGuid = ((app.core2.Profile) ((Optional) value).get()).getText();
                return new java.io.File(extensions.AppExtensions.getRecordingsDirectory(manager.context, profileGuid), String.valueOf(second));
            }
            case 7: {
                // The download progress of chat second's files (job names "download_chat-<chat>-<message>"):
                // a running job's progress, 100 once done; a failed or cancelled one drops out.
                String prefix = "download_chat-" + second + "-";
                java.util.ArrayList jobs = new java.util.ArrayList();
                for (Object job : (java.util.List) value) {
                    app.common.JobInfo info = (app.common.JobInfo) job;
                    if (info.jobName.startsWith(prefix) && info.status != androidx.work.WorkInfo.State.FAILED && info.status != androidx.work.WorkInfo.State.CANCELLED) {
                        jobs.add(new app.chat2.Progress(Integer.parseInt(info.jobName.substring(prefix.length())),
                                info.status == androidx.work.WorkInfo.State.SUCCEEDED ? 100 : info.progress));
                    }
                }
                return jobs;
            }
            case 6:
                // On a session: the party of conversation second, looked up in the chat service
                // controller's pages of chat parties (open ones first, then archived ones).
                return findParty(((app.chat.ChatsService) first).myPhoneController, (Integer) second, 0, false);
            case 5:
                // Forwards message value to conversation second (ChatUpdateSupplier sends the request on subscription).
                return new ed.f_2(1, new app.chat.ChatUpdateSupplier(((Number) value).intValue(), (Integer) second,
                        ((app.chat.ChatPresenter2) first).chatService));
            default:
                throw new AssertionError(kind);
        }
    }

    /** The party of the conversation with that id from the page at from on; empty when no page holds it. */
    static io.reactivex.rxjava3.core.Single findParty(com.telvafen.myphone.IMyPhoneController controller, int conversationId, int from, boolean archived) {
        return controller.setConversationMuted(from, "", archived).flatMap(response -> {
            com.telvafen.myphone.proto.ResponseMyChatParties parties = ((com.telvafen.myphone.proto.GenericMessage) response).getMyChatParties();
            int count = parties.getParticipantsCount();
            for (int i = 0; i < count; i++) {
                if (parties.getParticipants(i).getId() == conversationId) {
                    return io.reactivex.rxjava3.core.Single.just(Optional.of(parties.getParticipants(i)));
                }
            }
            if (count >= 25) {
                return findParty(controller, conversationId, from + count, archived);
            }
            return archived ? io.reactivex.rxjava3.core.Single.just(Optional.empty()) : findParty(controller, conversationId, 0, true);
        });
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 10: {
                // A list passes when it holds recording first under a job other than the earlier one in second.
                java.util.Optional previousJob = (java.util.Optional) second;
                for (Object item : (java.util.List) value) {
                    app.recordings.ProgressInfo info = (app.recordings.ProgressInfo) item;
                    if (info.recId == ((Integer) first).intValue() && !(previousJob.isPresent() && previousJob.get().equals(info.jobId))) {
                        return true;
                    }
                }
                return false;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
