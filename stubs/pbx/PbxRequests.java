// Part of the phone-system server stand-in: answers the protobuf requests the app posts to
// /MyPhone/request (the legacy login, chats, contacts, recordings, push subscriptions) from
// PbxData, and hands the events they cause to the sessions' streams.
package pbx;

import com.telvafen.myphone.proto.ActionType;
import com.telvafen.myphone.proto.AnonymousSessionClosed;
import com.telvafen.myphone.proto.CallHistoryConnections;
import com.telvafen.myphone.proto.CallHistoryParty;
import com.telvafen.myphone.proto.CallHistoryRecord;
import com.telvafen.myphone.proto.CallHistoryType;
import com.telvafen.myphone.proto.ChatFile;
import com.telvafen.myphone.proto.ChatFileState;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ChatMessageType;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.ChatRecipient;
import com.telvafen.myphone.proto.ChatRecipientEx;
import com.telvafen.myphone.proto.ChatRecipientRef;
import com.telvafen.myphone.proto.ChatRecipientType;
import com.telvafen.myphone.proto.ConferenceParticipant;
import com.telvafen.myphone.proto.ConferenceParticipantStatus;
import com.telvafen.myphone.proto.ConferenceParticipants;
import com.telvafen.myphone.proto.ConferenceState;
import com.telvafen.myphone.proto.Conferences;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.DateTime;
import com.telvafen.myphone.proto.ExternalChatCloseReason;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.ForwardingProfiles;
import com.telvafen.myphone.proto.Group;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.GroupMembers;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.LoginInfo;
import com.telvafen.myphone.proto.LocalConnections;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.myphone.proto.NotificationConversationRemoved;
import com.telvafen.myphone.proto.PartyWithUnreadMessages;
import com.telvafen.myphone.proto.ProviderInfo;
import com.telvafen.myphone.proto.QueueAgent;
import com.telvafen.myphone.proto.QueueAgents;
import com.telvafen.myphone.proto.QueueStat;
import com.telvafen.myphone.proto.Queues;
import com.telvafen.myphone.proto.RecordingData;
import com.telvafen.myphone.proto.RecordingParticipant;
import com.telvafen.myphone.proto.RequestUnreadMessagesCount;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.myphone.proto.ResponseAcknowledge;
import com.telvafen.myphone.proto.ResponseAvailableProviders;
import com.telvafen.myphone.proto.ResponseCallHistory;
import com.telvafen.myphone.proto.ResponseContactChanged;
import com.telvafen.myphone.proto.ResponseConversationInfo;
import com.telvafen.myphone.proto.ResponseExactMatch;
import com.telvafen.myphone.proto.ResponseLookup;
import com.telvafen.myphone.proto.ResponseMyChatParties;
import com.telvafen.myphone.proto.ResponseMyMessages;
import com.telvafen.myphone.proto.ResponseRecordings;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.myphone.proto.ResponseUnreadMessagesCount;
import com.telvafen.myphone.proto.ResponseFile;
import com.telvafen.myphone.proto.QualityParty;
import com.telvafen.myphone.proto.QualityReport;
import com.telvafen.myphone.proto.ResponseCallQualityReport;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.myphone.proto.VoiceMails;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pbx.PbxData.Conversation;
import pbx.PbxData.Member;
import pbx.PbxData.Message;
import pbx.PbxData.Session;

final class PbxRequests {
    private final PbxData data;
    private final PbxServer server;

    PbxRequests(PbxData data, PbxServer server) {
        this.data = data;
        this.server = server;
    }

    /**
     * The legacy login. Without a session: a new one with its nonce. With it: the password must be
     * the uppercase hex MD5 of the extension's password followed by that nonce.
     */
    Object login(Object login, Session session) {
        synchronized (data) {
            return challengeOrCheck(login, session);
        }
    }

    private Object challengeOrCheck(Object login, Session session) {
        if (session == null) {
            session = data.newSession();
            return Proto.make(LoginInfo.class, "nonce", session.nonce, "sessionId", session.id, "pbxVersion", data.version,
                    "isAuthenticated", false);
        }
        Member member = data.extension(Proto.str(login, "user"));
        String validation = "";
        if (member != data.me) {
            validation = "Invalid user, or user was deleted";
        } else if (!md5(data.password + session.nonce).equals(Proto.str(login, "password"))) {
            validation = "Invalid password";
        }
        session.authenticated = validation.isEmpty();
        return Proto.make(LoginInfo.class, "isAuthenticated", session.authenticated, "validationMessage", validation,
                "sessionId", session.id, "nonce", session.pass, "extensionId", data.me.id, "addpTimeout",
                data.keepAliveSeconds, "pbxVersion", data.version);
    }

    /** The answer to a request of an authenticated session. */
    Object answer(Object request, Session session) {
        synchronized (data) {
            switch (request.getClass().getSimpleName()) {
                case "Logout":
                    server.endSession(session);
                    return ack(true, "");
                case "RequestGetSystemParameters":
                    return Proto.make(ResponseSystemParameters.class, "chatIsEnabled", true, "confCallParticipants", true,
                            "maxChatAttachmentFileSize", data.maxChatFileSize);
                case "RequestAvailableProviders": {
                    List<Object> providers = new ArrayList<>();
                    for (PbxData.Provider provider : data.providers) {
                        providers.add(Proto.make(ProviderInfo.class, "encodedProvider", provider.encoded, "providerId",
                                provider.encoded, "instanceName", provider.name, "type", provider.type, "externalNumber", provider.number));
                    }
                    return Proto.make(ResponseAvailableProviders.class, "providers", providers);
                }
                case "RequestMyChatParties":
                    return chatParties(request);
                case "RequestGetMyLastMessages": {
                    List<Message> list = data.messagesOf(Proto.num(request, "idConversation"));
                    if (Proto.has(request, "startFromId")) {
                        list.removeIf(m -> m.id >= Proto.num(request, "startFromId"));
                    }
                    int count = Proto.num(request, "count");
                    return messages(count > 0 && list.size() > count ? list.subList(list.size() - count, list.size()) : list);
                }
                case "RequestGetMessages": {
                    List<Message> list = new ArrayList<>();
                    for (Object id : (Collection<?>) Proto.get(request, "ids")) {
                        if (data.messages.containsKey(id)) {
                            list.add(data.messages.get(id));
                        }
                    }
                    return messages(list);
                }
                case "RequestSendChatMessageToConversation": {
                    Message message = data.post(Proto.num(request, "conversationId"), data.me.id, Proto.str(request, "body"), null, null);
                    if (message == null) {
                        return ack(false, "no such conversation");
                    }
                    server.publish(messages(Collections.singletonList(message)));
                    return ack(true, "");
                }
                case "RequestSendChatFile": {
                    // The answer names the link the app then uploads the file to.
                    Message message = data.post(Proto.num(request, "conversationId"), data.me.id, Proto.str(request, "caption"),
                            PbxData.secret(), Proto.str(request, "fileName"));
                    if (message == null) {
                        return ack(false, "no such conversation");
                    }
                    server.publish(messages(Collections.singletonList(message)));
                    return fileProgress(message);
                }
                case "RequestSetChatReceived":
                    // Message ids (the chat screen's shown messages, a chat notification's last one): each, and
                    // the earlier messages of its conversation, are read.
                    for (Object id : (Collection<?>) Proto.get(request, "items")) {
                        Message read = data.messages.get(id);
                        for (Message message : read == null ? Collections.<Message>emptyList() : data.messagesOf(read.conversationId)) {
                            if (message.id <= read.id) {
                                message.unread.remove(data.me.id);
                            }
                        }
                    }
                    // The user's apps get the unread counts as they now stand (the chat list's badges).
                    server.publish(answer(Proto.make(RequestUnreadMessagesCount.class), session));
                    return ack(true, "");
                case "RequestUnreadMessagesCount": {
                    List<Object> items = new ArrayList<>();
                    for (Conversation conversation : data.conversations.values()) {
                        int unread = 0;
                        for (Message message : data.messagesOf(conversation.id)) {
                            unread += message.unread.contains(data.me.id) ? 1 : 0;
                        }
                        if (unread > 0) {
                            items.add(Proto.make(PartyWithUnreadMessages.class, "party", data.key(conversation), "count", unread,
                                    "idConversation", conversation.id, "isArchived", conversation.archived));
                        }
                    }
                    return Proto.make(ResponseUnreadMessagesCount.class, "items", items);
                }
                case "RequestCreateConversation": {
                    int known = data.conversations.size();
                    Conversation conversation = data.conversationFor(Proto.str(request, "party"), Proto.str(request, "publicName"));
                    if (conversation != null && data.conversations.size() > known) {
                        // A new chat: its members' apps get it, so their chat lists show it before anyone writes in it.
                        server.publish(Proto.make(ResponseConversationInfo.class, "conversation", party(conversation, true)));
                    }
                    return conversation == null ? ack(false, "unknown party")
                            : Proto.make(ResponseConversationInfo.class, "conversation", party(conversation, true));
                }
                case "RequestDeleteChat": {
                    boolean deleted = false;
                    for (Object id : (Collection<?>) Proto.get(request, "conversationIds")) {
                        if (data.deleteConversation((Integer) id)) {
                            deleted = true;
                            server.publish(Proto.make(NotificationConversationRemoved.class, "conversationId", id));
                        }
                    }
                    return ack(deleted, deleted ? "" : "no such conversation");
                }
                case "RequestForwardChatMessage": {
                    // The message sent again, by the user, to the other conversation.
                    Message source = data.messages.get(Proto.num(request, "srcIdMessage"));
                    Message copy = source == null ? null
                            : data.post(Proto.num(request, "dstIdConversation"), data.me.id, source.text, source.fileLink, source.fileName);
                    if (copy != null) {
                        server.publish(messages(Collections.singletonList(copy)));
                    }
                    return ack(copy != null, copy != null ? "" : "no such message or conversation");
                }
                case "RequestUpdateConversation": {
                    // The flag (isNew by its proto name) archives the chat when set, else brings it back.
                    Conversation conversation = data.conversations.get(Proto.num(request, "conversationId"));
                    if (conversation != null) {
                        conversation.archived = (Boolean) Proto.get(request, "isNew");
                        // Recipients added from the chat's add-participants screen join it; those sent deleted (by id) leave it.
                        for (Object recipient : (Collection<?>) Proto.get(request, "recipients")) {
                            if (Proto.num(recipient, "action") == ActionType.Deleted.getNumber()) {
                                conversation.members.remove(Integer.valueOf(Proto.num(Proto.get(recipient, "recipient"), "id")));
                                continue;
                            }
                            Member member = data.extension(Proto.str(Proto.get(recipient, "recipient"), "extNumber"));
                            if (member != null && !conversation.members.contains(member.id)) {
                                conversation.members.add(member.id);
                            }
                        }
                        // The members' apps get the chat as it now stands (archived or not, its members).
                        server.publish(Proto.make(ResponseConversationInfo.class, "conversation", party(conversation, true)));
                    }
                    return ack(conversation != null, conversation != null ? "" : "no such conversation");
                }
                case "RequestCloseConversation": {
                    Conversation conversation = data.conversations.get(Proto.num(request, "idConversation"));
                    if (conversation != null) {
                        conversation.closed = true;
                        conversation.handled = (Boolean) Proto.get(request, "isHandled");
                        if (conversation.visitor != null) {
                            // The visitor's session ends: the agents' apps hear of it.
                            server.publish(Proto.make(AnonymousSessionClosed.class, "idConversation", conversation.id, "closeReason",
                                    conversation.handled ? ExternalChatCloseReason.ECCR_IsHandled : ExternalChatCloseReason.ECCR_LogoutByExtension));
                        }
                    }
                    return ack(conversation != null, conversation != null ? "" : "no such conversation");
                }
                case "RequestAgentTakesOverChat":
                case "RequestTransferChatTo": {
                    // A live chat goes to the user (take over) or to the extension named (transfer): that agent
                    // becomes its member (to a queue named: it has no agent and waits in that queue), and the agents' apps get its new participants.
                    Conversation conversation = data.conversations.get(Proto.num(request, "chatId"));
                    String number = request.getClass().getSimpleName().equals("RequestTransferChatTo") ? Proto.str(request, "extension") : data.me.number;
                    Member agent = data.extension(number);
                    boolean live = conversation != null && conversation.visitor != null && (agent != null || data.queues.containsKey(number));
                    if (live) {
                        conversation.agent = agent != null ? agent.number : "";
                        conversation.members.clear();
                        if (agent != null) {
                            conversation.members.add(agent.id);
                        } else {
                            conversation.queue = number;
                        }
                        server.publish(Proto.make(ResponseConversationInfo.class, "conversation", party(conversation, true)));
                    }
                    return ack(live, live ? "" : "no such live chat");
                }
                case "RequestBlacklistAnonymous":
                    data.blockedVisitors.put(Proto.str(request, "sessionId"), Proto.num(request, "forMinutes"));
                    return ack(true, "");
                case "RequestLookupContact":
                    // searchBy 8: the contact of an e-mail address.
                    return lookup(Proto.str(request, "input"), Proto.num(request, "searchBy") == 8, Proto.num(request, "offset"), Proto.num(request, "count"), Proto.num(request, "sysExtsMask"));
                case "RequestUpdateContact": {
                    // A new phonebook entry, or an edited one in place of the entry with its id (the mobile
                    // number travels in "number", the e-mail in "addressNumberOrData5").
                    Object contact = Proto.get(request, "contact");
                    int id = Proto.num(contact, "id");
                    int at = 0;
                    while (at < data.phonebook.size() && data.phonebook.get(at).id != id) {
                        at++;
                    }
                    if (Proto.num(request, "action") == ActionType.Deleted.getNumber()) {
                        // A deleted entry leaves the phonebook; the users' apps are told (their contact lists drop it).
                        if (at == data.phonebook.size()) {
                            return ack(false, "no such contact");
                        }
                        server.publish(Proto.make(ResponseContactChanged.class, "contact", contact(data.phonebook.remove(at), ActionType.Deleted)));
                        return ack(true, "");
                    }
                    Member entry = new Member(id > 0 ? id : data.newId(), "", Proto.str(contact, "firstName"),
                            Proto.str(contact, "lastName"), Proto.str(contact, "company"), Proto.str(contact, "number"),
                            Proto.str(contact, "addressNumberOrData5"));
                    entry.contactType = Proto.num(contact, "contactType");
                    if (at < data.phonebook.size()) {
                        data.phonebook.set(at, entry);
                    } else if (id == 0 && data.phonebook.stream().anyMatch(m -> m.contactType == entry.contactType && m.name().equals(entry.name()) && m.mobile.equals(entry.mobile))) {
                        // A new entry of a contact its phonebook has already (same name and mobile number) is refused.
                        return ack(false, "the contact exists");
                    } else if (id > 0) {
                        return ack(false, "no such contact");
                    } else {
                        data.phonebook.add(entry);
                    }
                    // The users' apps get the entry as it now stands (their contact lists show it), as a directory lookup gives it.
                    server.publish(Proto.make(ResponseContactChanged.class, "contact", contact(entry, ActionType.FullUpdate)));
                    return ack(true, "");
                }
                case "RequestSearchCrmContacts":
                    // No CRM is linked to the stand-in: nothing is found there.
                    return Proto.make(com.telvafen.myphone.proto.ResponseSearchCrmContacts.class);
                case "RequestExactMatch": {
                    List<?> found = (List<?>) Proto.get(lookup(Proto.str(request, "number"), true, 0, 1, Proto.num(request, "ixtaRen")), "entries");
                    return found.isEmpty() ? Proto.make(ResponseExactMatch.class)
                            : Proto.make(ResponseExactMatch.class, "contact", found.get(0));
                }
                case "RequestBatchExactMatch": {
                    // One exact-match answer per number asked, in order.
                    List<Object> items = new ArrayList<>();
                    for (Object one : (Collection<?>) Proto.get(request, "toSearch")) {
                        List<?> found = (List<?>) Proto.get(lookup(Proto.str(one, "number"), true, 0, 1, Proto.num(one, "ixtaRen")), "entries");
                        items.add(found.isEmpty() ? Proto.make(ResponseExactMatch.class) : Proto.make(ResponseExactMatch.class, "contact", found.get(0)));
                    }
                    return Proto.make(com.telvafen.myphone.proto.ResponseBatchExactMatch.class, "items", items);
                }
                case "RequestCallHistory":
                    // The app names the page's first row conversationId and its size rowNumber.
                    return callHistory(Proto.num(request, "conversationId"), Proto.num(request, "rowNumber"));
                case "RequestCallQualityReport": {
                    // The quality of the history entry whose id the request carries (in its one field).
                    int id = Proto.num(request, "quality");
                    PbxData.Call call = data.calls.stream().filter(c -> c.id == id).findFirst().orElse(null);
                    return call == null ? ack(false, "no such call") : Proto.make(ResponseCallQualityReport.class, "quality", quality(call));
                }
                case "RequestDeleteCallHistory": {
                    // The listed calls, or (type DHT_All) the whole history.
                    boolean all = Proto.num(request, "type") == com.telvafen.myphone.proto.DeleteHistoryType.DHT_All.getNumber();
                    List<?> ids = (List<?>) Proto.get(request, "idList");
                    data.calls.removeIf(call -> all || ids.contains(call.id));
                    return ack(true, "");
                }
                case "RequestGetRecordings":
                    return recordings(Proto.str(request, "searchText"), Proto.num(request, "offset"), Proto.num(request, "count"));
                case "RequestPlayRecording": {
                    boolean known = data.recordings.containsKey(Proto.num(request, "id"));
                    if (known) {
                        data.playedRecordings.add(Proto.num(request, "id"));
                    }
                    return ack(known, known ? "" : "no such recording");
                }
                case "RequestDeleteRecording": {
                    boolean deleted = data.recordings.remove(Proto.num(request, "id")) != null;
                    return ack(deleted, deleted ? "" : "no such recording");
                }
                case "RequestChangeStatus":
                    if (Proto.has(request, "count")) {
                        return changeStatus(Proto.num(request, "count"), Proto.num(request, "priority"), Proto.str(request, "label"));
                    }
                    // The queue login status (the action bar's queue icon).
                    data.queueStatus = (Boolean) Proto.get(request, "enabled");
                    server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "queueStatus", data.queueStatus));
                    return ack(true, "");
                case "RequestGetConferenceSchedule": {
                    PbxData.Conference conference = data.scheduledConferences.get(Proto.num(request, "intValue"));
                    return conference == null ? ack(false, "no such schedule") : schedule(conference);
                }
                case "RequestCreateConferenceScheduleTemplate":
                    // A new schedule's template: no id yet, a PIN of its own, the extension as organizer.
                    return Proto.make(RequestUpsertScheduledConference.class, "pin", String.valueOf(80000 + data.scheduledConferences.size()), "number", data.me.number);
                case "RequestUpsertScheduledConference": {
                    // A new schedule (id 0) or an edited one; the stream then carries it.
                    PbxData.Conference conference = data.scheduledConferences.get(Proto.num(request, "scheduleId"));
                    if ((Boolean) Proto.get(request, "deleted")) {
                        // The list deletes a schedule by its id and PIN with the deleted flag.
                        if (conference == null || data.scheduledConferences.remove(conference.id) == null) {
                            return ack(false, "no such schedule");
                        }
                        server.publish(conferences(ActionType.Deleted, java.util.Collections.singletonList(conference)));
                        return ack(true, "");
                    }
                    ActionType action = conference == null ? ActionType.Inserted : ActionType.Updated;
                    PbxData.Conference byPin = data.scheduledConferences.values().stream().filter(c -> c.pin.equals(Proto.str(request, "pin"))).findFirst().orElse(null);
                    if (conference == null && byPin != null) {
                        // Participants added to a saved schedule: named by its PIN alone, its name and times stay.
                        byPin.participants = Proto.str(request, "internalParticipants");
                        byPin.emails = Proto.str(request, "emails");
                        byPin.external = Proto.str(request, "callToExternalNumbers");
                        server.publish(conferences(ActionType.Updated, java.util.Collections.singletonList(byPin)));
                        return ack(true, "");
                    }
                    if (conference == null) {
                        conference = data.schedule("", "", "");
                        conference.pin = Proto.str(request, "pin").isEmpty() ? conference.pin : Proto.str(request, "pin");
                    }
                    conference.name = Proto.str(request, "subject");
                    conference.startAt = Proto.str(request, "startTime");
                    conference.endAt = Proto.str(request, "endTime");
                    conference.participants = Proto.str(request, "internalParticipants");
                    conference.emails = Proto.str(request, "emails");
                    conference.external = Proto.str(request, "callToExternalNumbers");
                    server.publish(conferences(action, java.util.Collections.singletonList(conference)));
                    return ack(true, "");
                }
                case "WebMeetingState": {
                    // A web meeting the schedule form creates: its name, UTC start and length in minutes, and its
                    // invitees (extension numbers and e-mail addresses). The request names no PIN: the meeting takes
                    // the one the template offered, by which the form finds it on the stream.
                    if (Proto.num(request, "action") != ActionType.Inserted.getNumber()) {
                        return ack(false, "only new web meetings are served");
                    }
                    java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    LocalDateTime start = LocalDateTime.parse(Proto.str(request, "startTime"), format);
                    String pin = String.valueOf(80000 + data.scheduledConferences.size());
                    PbxData.Conference meeting = data.schedule(Proto.str(request, "name"), start.format(format),
                            start.plusMinutes(Proto.num(request, "duration")).format(format));
                    meeting.pin = pin;
                    meeting.webMeeting = true;
                    List<String> numbers = new ArrayList<>();
                    List<String> emails = new ArrayList<>();
                    for (Object participant : (Collection<?>) Proto.get(Proto.get(request, "participants"), "items")) {
                        if (!Proto.str(participant, "number").isEmpty()) {
                            numbers.add(Proto.str(participant, "number"));
                        }
                        if (!Proto.str(participant, "email").isEmpty()) {
                            emails.add(Proto.str(participant, "email"));
                        }
                    }
                    meeting.participants = String.join(",", numbers);
                    meeting.emails = String.join(",", emails);
                    server.publish(conferences(ActionType.Inserted, java.util.Collections.singletonList(meeting)));
                    return ack(true, "");
                }
                case "RequestChangeConference": {
                    // Mute or drop one live participant (by its id in "member") of the running conference of this PIN,
                    // call a number ("member") into it (it answers and joins), or delete the schedule of this PIN (the
                    // list deletes a web meeting so).
                    PbxData.Conference conference = data.scheduledConferences.values().stream().filter(c -> c.pin.equals(Proto.str(request, "pin"))).findFirst().orElse(null);
                    String method = Proto.str(request, "method");
                    if (conference != null && method.equals("delete")) {
                        data.scheduledConferences.remove(conference.id);
                        server.publish(conferences(ActionType.Deleted, java.util.Collections.singletonList(conference)));
                        return ack(true, "");
                    }
                    if (conference != null && method.equals("add")) {
                        server.joinConference(conference, Proto.str(request, "member"));
                        return ack(true, "");
                    }
                    PbxData.Participant participant = conference == null ? null : conference.live.get(Integer.parseInt(Proto.str(request, "member")));
                    if (participant == null || !(method.equals("mute") || method.equals("drop"))) {
                        return ack(false, "no such participant");
                    }
                    if (method.equals("mute")) {
                        participant.muted = Proto.str(request, "mute").equals("1");
                        // A mute is told as an update of that participant alone, which the app merges into the list it holds.
                        server.publish(Proto.make(Conferences.class, "action", ActionType.Updated, "items", Collections.singletonList(Proto.make(ConferenceState.class,
                                "action", ActionType.Updated, "id", conference.id, "participants", Proto.make(ConferenceParticipants.class, "action", ActionType.Updated,
                                        "items", Collections.singletonList(Proto.make(ConferenceParticipant.class, "action", ActionType.Updated, "id", participant.id,
                                                "status", participant.muted ? ConferenceParticipantStatus.CPS_Muted : ConferenceParticipantStatus.CPS_Connected)))))));
                        return ack(true, "");
                    } else {
                        conference.live.remove(participant.id);
                    }
                    server.publish(conferences(ActionType.Updated, java.util.Collections.singletonList(conference)));
                    return ack(true, "");
                }
                case "RequestDeleteVoiceMail": {
                    boolean deleted = false;
                    for (Object id : (Collection<?>) Proto.get(request, "ids")) {
                        deleted |= data.voicemails.remove(id) != null;
                    }
                    // The voicemail box as it now stands goes out on the stream, as the app waits for it.
                    server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "voiceMailBox", voicemails()));
                    return ack(deleted, deleted ? "" : "no such voicemail");
                }
                case "RequestSetVoiceMailHeard": {
                    PbxData.Voicemail voicemail = data.voicemails.get(Proto.num(request, "messageId"));
                    if (voicemail != null) {
                        voicemail.heard = (Boolean) Proto.get(request, "heard");
                        server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "voiceMailBox", voicemails()));
                    }
                    return ack(voicemail != null, voicemail != null ? "" : "no such voicemail");
                }
                case "RequestGetFile": {
                    // Voicemail audio, by id; it comes back in the envelope's recording-file field.
                    PbxData.Voicemail voicemail = data.voicemails.get(Proto.num(request, "id"));
                    return voicemail == null ? ack(false, "no such file")
                            : Proto.make(ResponseFile.class, "content", com.google.protobuf.ByteString.copyFrom(voicemail.audio));
                }
                case "RequestUpdateFwdProfile":
                    // Forwarding profiles as the app edited them: each edit (the fields it sets) merged into the profile kept.
                    for (Object profile : (Collection<?>) Proto.get(Proto.get(request, "profiles"), "items")) {
                        int id = Proto.num(profile, "id");
                        com.google.protobuf.GeneratedMessageLite kept = (com.google.protobuf.GeneratedMessageLite) forwardingProfile(id);
                        data.editedProfiles.put(id, kept.toBuilder().mergeFrom((com.google.protobuf.GeneratedMessageLite) profile).build());
                    }
                    server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "myProfiles", forwardingProfiles()));
                    return ack(true, "");
                case "RequestMonitor": {
                    // Constant call-quality monitoring of the own extension for that many days; 0 ends it.
                    if (!data.me.number.equals(Proto.str(request, "stringValue"))) {
                        return ack(false, "not your extension");
                    }
                    if (data.refuseMonitoring) {
                        return ack(false, "monitoring refused");
                    }
                    data.monitorDays = Proto.num(request, "intValue");
                    server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "monitorExpiration",
                            time(LocalDateTime.now(java.time.ZoneOffset.UTC).plusDays(data.monitorDays))));
                    return ack(true, "");
                }
                case "RequestResetMyMissedCalls":
                    data.missedCallsSeen = LocalDateTime.now(java.time.ZoneOffset.UTC);
                    server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "missedCallsCount", 0));
                    return ack(true, "");
                case "PushSubscriptionData":
                    subscribe(request);
                    return ack(true, "");
                case "RequestUpdatePushSubscriptions":
                    for (Object item : (Collection<?>) Proto.get(Proto.get(request, "subscriptions"), "items")) {
                        subscribe(item);
                    }
                    return ack(true, "");
                default:
                    return ack(false, request.getClass().getSimpleName() + " is not served by the stand-in");
            }
        }
    }

    /** The extension's own info, the first event of each stream. */
    Object myInfo() {
        Member me = data.me;
        return Proto.make(MyExtensionInfo.class, "action", ActionType.FullUpdate, "id", me.id, "number", me.number,
                "firstName", me.firstName, "lastName", me.lastName, "email", me.email, "mobileNumber", me.mobile,
                "voiceMailBox", voicemails(), "missedCallsCount", data.missedCalls(), "enabled", true, "allowed", true,
                "canSeeRecordings", true, "canDeleteRecordings", true, "queueStatus", data.queueStatus,
                "currentProfile", data.currentStatus, "myProfiles", forwardingProfiles(), "allowEditFwRules", true,
                // The groups the extension is in (the one group of the phone system).
                "myGroups", Proto.make(com.telvafen.myphone.proto.GroupIds.class, "items", Collections.singletonList(
                        Proto.make(com.telvafen.myphone.proto.GroupId.class, "id", 1, "isGroup", true))),
                "connections", Proto.make(LocalConnections.class, "action", ActionType.FullUpdate, "items", new ArrayList<>(data.connections.values())));
    }

    /** The extensions' group with each member's presence (registered, status), an event of each stream's start. */
    Object groups() {
        List<Object> members = new ArrayList<>();
        for (Member member : data.extensions.values()) {
            members.add(Proto.make(GroupMember.class, "id", member.id, "extensionNumber", member.number, "firstName", member.firstName,
                    "lastName", member.lastName, "emailAddress", member.email, "mobileNumber", member.mobile, "registered",
                    data.registered.contains(member.number), "currentProfileName", member == data.me ? data.statuses.get(data.currentStatus) : member.status));
        }
        return Proto.make(Groups.class, "items", Collections.singletonList(Proto.make(Group.class, "id", 1, "name", data.groupName, "members",
                Proto.make(GroupMembers.class, "items", members))));
    }

    /** The call queues with their agents, an event of each stream's start (the app shows the queue icon to an agent). */
    Object queues() {
        List<Object> items = new ArrayList<>();
        for (java.util.Map.Entry<String, List<String>> queue : data.queues.entrySet()) {
            List<Object> agents = new ArrayList<>();
            for (String number : queue.getValue()) {
                agents.add(Proto.make(QueueAgent.class, "id", data.extension(number).id, "number", number));
            }
            items.add(Proto.make(QueueStat.class, "id", Integer.parseInt(queue.getKey()), "queueNumber", queue.getKey(),
                    "queue", Proto.make(QueueAgents.class, "action", ActionType.FullUpdate, "items", agents)));
        }
        return Proto.make(Queues.class, "action", ActionType.FullUpdate, "items", items);
    }

    /** Puts a forwarding profile (status) in force, or with a time in seconds, only for that long with a note. */
    private Object changeStatus(int id, int seconds, String note) {
        if (!data.statuses.containsKey(id)) {
            return ack(false, "no such profile");
        }
        if (seconds > 0) {
            data.overrideStatus = id;
            data.overrideSeconds = seconds;
            data.overrideNote = note;
            server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "hasCurrentProfileOverride", true,
                    "currentProfileOverride", id, "overrideCurrentStatus", note, "overrideExpiresAtUTCTime",
                    time(LocalDateTime.now(java.time.ZoneOffset.UTC).plusSeconds(seconds))));
        } else {
            data.currentStatus = id;
            server.publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "currentProfile", id));
        }
        return ack(true, "");
    }

    /** The forwarding profiles, each as {@link #forwardingProfile} gives it. */
    private Object forwardingProfiles() {
        List<Object> items = new ArrayList<>();
        for (java.util.Map.Entry<Integer, String> status : data.statuses.entrySet()) {
            items.add(forwardingProfile(status.getKey()));
        }
        return Proto.make(ForwardingProfiles.class, "action", ActionType.FullUpdate, "items", items);
    }

    /** A forwarding profile as last edited, else just its id and name (the app reads the name under both fields). */
    private Object forwardingProfile(int id) {
        Object edited = data.editedProfiles.get(id);
        return edited != null ? edited : Proto.make(ForwardingProfile.class, "action", ActionType.FullUpdate, "id",
                id, "name", data.statuses.get(id), "number", data.statuses.get(id));
    }

    /** The scheduled conferences, as the stream's conference list carries them (the whole list, or one changed). */
    Object conferences(ActionType action, Collection<PbxData.Conference> list) {
        List<Object> items = new ArrayList<>();
        for (PbxData.Conference conference : list) {
            items.add(Proto.make(ConferenceState.class, "action", action == ActionType.FullUpdate ? ActionType.Inserted : action,
                    "id", conference.id, "scheduleId", conference.id, "name", conference.name, "startAt", conference.startAt,
                    "endAt", conference.endAt, "organizer", data.me.number, "pinCode", conference.pin, "isScheduled", true, "meetingType",
                    conference.webMeeting ? com.telvafen.myphone.proto.MeetingType.WebMeeting : com.telvafen.myphone.proto.MeetingType.AudioConference,
                    "isActive", !conference.live.isEmpty(), "participants", participants(conference)));
        }
        // A change goes out as an update of the list (the app merges only FullUpdate and Updated lists).
        return Proto.make(Conferences.class, "action", action == ActionType.FullUpdate ? action : ActionType.Updated, "items", items);
    }

    /** The live participants of a conference, the whole list (the app takes it in place of the one it had). */
    private Object participants(PbxData.Conference conference) {
        List<Object> items = new ArrayList<>();
        for (PbxData.Participant participant : conference.live.values()) {
            items.add(Proto.make(ConferenceParticipant.class, "action", ActionType.Inserted, "id", participant.id, "number", participant.number,
                    "displayName", participant.name, "status", participant.muted ? ConferenceParticipantStatus.CPS_Muted : ConferenceParticipantStatus.CPS_Connected));
        }
        return Proto.make(ConferenceParticipants.class, "action", ActionType.FullUpdate, "items", items);
    }

    /** A scheduled conference as the schedule screen reads and writes it. */
    private Object schedule(PbxData.Conference conference) {
        return Proto.make(RequestUpsertScheduledConference.class, "scheduleId", conference.id, "subject", conference.name,
                "startTime", conference.startAt, "endTime", conference.endAt, "pin", conference.pin,
                "internalParticipants", conference.participants, "emails", conference.emails,
                "callToExternalNumbers", conference.external,
                // A web meeting is joined in the browser, at the server's meeting page of its PIN.
                "useCalendarAttendees", conference.webMeeting, "meeting", Proto.make(com.telvafen.myphone.proto.MeetingInfo.class,
                        "joinLink", conference.webMeeting ? server.baseUrl() + "/meet/" + conference.pin : ""));
    }

    /** A chat message event as the stream carries it. */
    Object messages(List<Message> list) {
        List<Object> items = new ArrayList<>();
        for (Message message : list) {
            items.add(message(message));
        }
        return Proto.make(ResponseMyMessages.class, "messages", items);
    }

    private Object chatParties(Object request) {
        String search = Proto.str(request, "searchString").replace("%", "").toLowerCase(Locale.ROOT);
        List<Object> parties = new ArrayList<>();
        List<Object> last = new ArrayList<>();
        int skip = Proto.num(request, "from");
        int count = Proto.num(request, "count");
        for (Conversation conversation : data.conversations.values()) {
            if (conversation.archived != (Boolean) Proto.get(request, "isArchived")
                    || !(conversation.publicName + " " + names(conversation)).toLowerCase(Locale.ROOT).contains(search)
                    || skip-- > 0 || (count > 0 && parties.size() == count)) {
                continue;
            }
            // With its participants always: the program never sets fillParticipants, and its chat screen reads them from here.
            parties.add(party(conversation, true));
            List<Message> messages = data.messagesOf(conversation.id);
            // One last message per party, read at the party's index; for a chat without messages an empty one at the chat's creation time.
            last.add(messages.isEmpty() ? Proto.make(ChatMessage.class, "conversationId", conversation.id, "time", time(conversation.created))
                    : message(messages.get(messages.size() - 1)));
        }
        return Proto.make(ResponseMyChatParties.class, "participants", parties, "messages", last);
    }

    private String names(Conversation conversation) {
        StringBuilder names = new StringBuilder();
        for (int id : conversation.members) {
            Member member = data.extensions.get(id);
            names.append(member.name()).append(' ').append(member.number).append(' ');
        }
        return names.append(conversation.outside != null ? conversation.outside : "").toString();
    }

    private Object party(Conversation conversation, boolean withMembers) {
        List<Object> recipients = new ArrayList<>();
        for (int id : withMembers ? conversation.members : Collections.<Integer>emptyList()) {
            Member member = data.extensions.get(id);
            // The member's contact entry comes along, as a lookup gives it.
            Object recipient = Proto.make(ChatRecipient.class, "id", member.id, "extNumber", member.number, "name", member.name(),
                    "email", member.email, "phoneNumber", member.mobile, "contact", contact(member, ActionType.FullUpdate));
            recipients.add(Proto.make(ChatRecipientEx.class, "action", ActionType.FullUpdate, "recipient", recipient));
        }
        List<String> others = new ArrayList<>();
        for (int id : conversation.members) {
            if (id != data.me.id) {
                others.add(data.extensions.get(id).name());
            }
        }
        String name = conversation.publicName.isEmpty() ? String.join(", ", others) : conversation.publicName;
        if (conversation.outside != null) {
            // An SMS conversation: its outside party, by its phone number (named as the phonebook knows it).
            Member known = member(conversation.outside);
            Object outside = Proto.make(ChatRecipient.class, "id", conversation.id, "type", ChatRecipientType.CRT_Outside, "name",
                    known != null ? known.name() : "", "phoneNumber", conversation.outside);
            recipients.add(Proto.make(ChatRecipientEx.class, "action", ActionType.FullUpdate, "recipient", outside));
        }
        if (conversation.visitor != null) {
            // A live chat: its web visitor (its session id in memberGid), the agent who has it among the members;
            // external while the visitor's session is open (closed when it ended).
            Object visitor = Proto.make(ChatRecipient.class, "id", conversation.id, "type", ChatRecipientType.CRT_External, "name",
                    conversation.visitor, "memberGid", conversation.id);
            recipients.add(Proto.make(ChatRecipientEx.class, "action", ActionType.FullUpdate, "recipient", visitor));
            return Proto.make(ChatPartyInfo.class, "id", conversation.id, "publicName", name, "closed", conversation.closed,
                    "archived", conversation.archived, "muted", conversation.muted, "isExternal", true, "closeReason", conversation.handled
                            ? ExternalChatCloseReason.ECCR_IsHandled : ExternalChatCloseReason.ECCR_LogoutByAnonymous,
                    "queueNo", conversation.queue, "queueName", data.queueNames.getOrDefault(conversation.queue, ""), "recipients", recipients);
        }
        return Proto.make(ChatPartyInfo.class, "id", conversation.id, "publicName", name, "closed", conversation.closed,
                "archived", conversation.archived, "muted", conversation.muted, "isExternal", conversation.outside != null, "recipients", recipients);
    }

    private Object message(Message message) {
        List<Object> refs = new ArrayList<>();
        for (int id : data.conversations.get(message.conversationId).members) {
            refs.add(Proto.make(ChatRecipientRef.class, "recipientId", id, "isRead", !message.unread.contains(id),
                    "sender", id == message.senderId, "self", id == data.me.id));
        }
        Object time = time(message.time);
        if (message.fileLink == null) {
            return Proto.make(ChatMessage.class, "id", message.id, "conversationId", message.conversationId, "type",
                    ChatMessageType.CMT_Normal, "message", message.text, "time", time, "isNew",
                    message.unread.contains(data.me.id), "recipients", refs);
        }
        return Proto.make(ChatMessage.class, "id", message.id, "conversationId", message.conversationId, "type",
                ChatMessageType.CMT_Normal, "message", message.text, "time", time, "isNew", message.unread.contains(data.me.id),
                "file", file(message), "recipients", refs);
    }

    /** A file message's progress: its conversation, the message and its file as it stands. */
    Object fileProgress(Message message) {
        return Proto.make(NotificationChatFileProgress.class, "chatId", message.conversationId, "messageId", message.id,
                "file", file(message));
    }

    /** A file message's file: available once its bytes are uploaded to its link; a picture has a preview (itself). */
    private Object file(Message message) {
        byte[] content = data.files.get(message.fileLink);
        return Proto.make(ChatFile.class, "fileName", message.fileName, "fileLink", message.fileLink, "fileState",
                content == null ? ChatFileState.CF_Uploading : ChatFileState.CF_Available, "hasPreview", content != null && message.fileName.matches("(?i).+\\.(png|jpe?g|gif|webp|bmp)"),
                "fileSize", content == null ? 0L : (long) content.length);
    }

    private static Object time(LocalDateTime time) {
        return Proto.make(DateTime.class, "year", time.getYear(), "month", time.getMonthValue(), "day", time.getDayOfMonth(),
                "hour", time.getHour(), "minute", time.getMinute(), "second", time.getSecond());
    }

    /** The call history, newest first, a page of rows from the given row on; each call has one party, the other side. */
    private Object callHistory(int fromRow, int rows) {
        List<Object> records = new ArrayList<>();
        for (int i = data.calls.size() - 1 - Math.max(fromRow, 0); i >= 0 && records.size() < rows; i--) {
            PbxData.Call call = data.calls.get(i);
            boolean answered = call.seconds > 0;
            CallHistoryType type = call.inbound ? (answered ? CallHistoryType.CHT_Inbound : CallHistoryType.CHT_Missed)
                    : (answered ? CallHistoryType.CHT_Outbound : CallHistoryType.CHT_NotAnswered);
            Member member = member(call.otherParty);
            List<Object> fields = new ArrayList<>(Arrays.asList("callType", type, "partyDN", member != null ? member.number : "",
                    "partyDNName", member != null ? member.name() : "", "partyCallerId", call.otherParty, "partyIxtaRen",
                    member != null && !member.number.isEmpty() ? IxtaRen.Extension : IxtaRen.None, "startTime", time(call.start)));
            if (answered) {
                fields.addAll(Arrays.asList("connectedAt", time(call.start), "endedAt", time(call.start.plusSeconds(call.seconds))));
            }
            Object party = Proto.make(CallHistoryParty.class, fields.toArray());
            records.add(Proto.make(CallHistoryRecord.class, "id", call.id, "connections",
                    Proto.make(CallHistoryConnections.class, "parties", Collections.singletonList(party)), "quality", quality(call)));
        }
        return Proto.make(ResponseCallHistory.class, "records", records);
    }

    /** A call's quality reports (none when unmeasured): party 1 is the extension, party 2 the other party. */
    private List<Object> quality(PbxData.Call call) {
        return call.quality == null ? Collections.emptyList() : Collections.singletonList(Proto.make(QualityReport.class,
                "quality", call.quality, "mos", call.mos, "party1", Proto.make(QualityParty.class, "number", data.me.number),
                "party2", Proto.make(QualityParty.class, "number", call.otherParty)));
    }

    /** The recordings whose other party's number or name holds the text, newest first, one page of them. */
    /** The voicemail box as the extension's info carries it, newest first. */
    private Object voicemails() {
        List<Object> items = new ArrayList<>();
        List<PbxData.Voicemail> all = new ArrayList<>(data.voicemails.values());
        Collections.reverse(all);
        for (PbxData.Voicemail voicemail : all) {
            items.add(Proto.make(VoiceMail.class, "action", ActionType.Inserted, "id", voicemail.id, "callerId", voicemail.callerId,
                    "fileName", voicemail.fileName, "heard", voicemail.heard));
        }
        return Proto.make(VoiceMails.class, "action", ActionType.FullUpdate, "items", items);
    }

    private Object recordings(String text, int offset, int count) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        List<PbxData.Recording> all = new ArrayList<>(data.recordings.values());
        Collections.reverse(all);
        List<Object> records = new ArrayList<>();
        for (PbxData.Recording recording : all) {
            Member member = member(recording.otherParty);
            String names = recording.otherParty + " " + (member != null ? member.name() : "");
            if (!names.toLowerCase(Locale.ROOT).contains(wanted) || offset-- > 0 || (count > 0 && records.size() == count)) {
                continue;
            }
            Object me = Proto.make(RecordingParticipant.class, "dN", data.me.number, "dNName", data.me.name(), "ixtaRen",
                    IxtaRen.Extension, "callerId", data.me.number);
            boolean extension = member != null && !member.number.isEmpty();
            Object other = Proto.make(RecordingParticipant.class, "dN", extension ? member.number : "", "dNName",
                    member != null ? member.name() : "", "ixtaRen", extension ? IxtaRen.Extension : IxtaRen.None, "callerId",
                    recording.otherParty);
            records.add(Proto.make(RecordingData.class, "id", recording.id, "startTime", time(recording.time), "endTime",
                    time(recording.time), "canDelete", true, "isArchived", recording.archived, "participants", Arrays.asList(me, other)));
        }
        return Proto.make(ResponseRecordings.class, "records", records);
    }

    /** The extension or phonebook entry with this number (extension or mobile), or null. */
    private Member member(String number) {
        if (number.isEmpty()) {
            // A withheld number is nobody's, not that of a member with no mobile.
            return null;
        }
        List<Member> all = new ArrayList<>(data.extensions.values());
        all.addAll(data.phonebook);
        for (Member member : all) {
            if (number.equals(member.number) || number.equals(member.mobile)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Extensions and phonebook entries whose name, company or numbers hold the text (or whose numbers or e-mail equal it). A mask of
     * system extension kinds (IxtaRen bits) adds the system's own of those kinds (the conference bridge, the queues); without the
     * users' extensions' bit it asks for those alone.
     */
    private Object lookup(String text, boolean exact, int offset, int count, int mask) {
        String wanted = text.toLowerCase(Locale.ROOT);
        List<Member> all = new ArrayList<>();
        if (mask == 0 || (mask & 1 << IxtaRen.Extension.getNumber()) != 0) {
            all.addAll(data.extensions.values());
            all.addAll(data.phonebook);
        }
        if ((mask & 1 << IxtaRen.Conference.getNumber()) != 0) {
            all.add(data.conferenceBridge);
        }
        if ((mask & 1 << IxtaRen.Queue.getNumber()) != 0) {
            for (String queue : data.queues.keySet()) {
                all.add(new Member(Integer.parseInt(queue), queue, data.queueNames.getOrDefault(queue, ""), "", "", "", ""));
            }
        }
        List<Object> entries = new ArrayList<>();
        for (Member member : all) {
            boolean match = exact ? wanted.equals(member.number) || wanted.equals(member.mobile) || wanted.equals(member.email)
                    : (member.name() + " " + member.company + " " + member.number + " " + member.mobile)
                            .toLowerCase(Locale.ROOT).contains(wanted);
            if (match && offset-- <= 0 && (count <= 0 || entries.size() < count)) {
                entries.add(contact(member, ActionType.FullUpdate));
            }
        }
        return Proto.make(ResponseLookup.class, "entries", entries);
    }

    /** An extension, phonebook entry or system extension (of its kind) as the app reads a contact (the mobile number in "number", the e-mail in "addressNumberOrData5"). */
    private Object contact(Member member, ActionType action) {
        boolean extension = !member.number.isEmpty();
        return Proto.make(Contact.class, "action", action, "id", member.id, "ixtaRen", member == data.conferenceBridge ? IxtaRen.Conference
                : data.queues.containsKey(member.number) ? IxtaRen.Queue : extension ? IxtaRen.Extension : IxtaRen.None, "number", member.mobile,
                "extensionNumber", member.number, "firstName", member.firstName, "lastName", member.lastName,
                "company", member.company, "addressNumberOrData5", member.email,
                // The contact type the app reads: 0 an extension user, 1 a company phonebook entry.
                "contactType", extension ? 0 : 1);
    }

    private void subscribe(Object subscription) {
        data.subscribe(Proto.str(subscription, "instance"), Proto.str(subscription, "destinationAddress"),
                Proto.str(subscription, "modelName"));
    }

    private static Object ack(boolean success, String message) {
        return Proto.make(ResponseAcknowledge.class, "success", success, "message", message);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
