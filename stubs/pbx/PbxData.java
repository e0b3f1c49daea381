// Part of the phone-system server stand-in: its own small in-memory data (one extension with its
// colleagues, a phonebook, chats with messages and files, recordings, push subscriptions, sessions
// and tokens). Every method runs under the object's lock; the HTTP threads share it.
package pbx;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public final class PbxData {
    /** A person of the phone system: an extension user (number set) or a phonebook contact. */
    public static final class Member {
        public final int id;
        public final String number;
        public final String firstName;
        public final String lastName;
        public final String company;
        public final String mobile;
        public final String email;
        /** The phonebook a contact stands in (the request's contact type); extensions keep 1. */
        public int contactType = 1;
        /** A colleague's status (the name of its forwarding profile in force). */
        public String status = "Available";

        Member(int id, String number, String firstName, String lastName, String company, String mobile, String email) {
            this.id = id;
            this.number = number;
            this.firstName = firstName;
            this.lastName = lastName;
            this.company = company;
            this.mobile = mobile;
            this.email = email;
        }

        public String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    public static final class Conversation {
        public final int id;
        public final List<Integer> members;
        public String publicName;
        public boolean closed;
        public boolean archived;
        public boolean muted;
        /** A live chat's web visitor (null for chats among extensions), the agent (extension number) who has it ("" while it waits in its queue), its queue's number, and whether it was dealt with. */
        public String visitor;
        public String agent = "";
        public String queue = "800";
        public boolean handled;
        /** An SMS conversation's outside party: its phone number (null for chats among extensions). */
        public String outside;
        /** The SMS line (its provider's encoded name) an SMS conversation goes through. */
        public String bridge;
        /** When the chat was made: the time its entry in the chat list carries while it has no messages. */
        public final LocalDateTime created = LocalDateTime.now(ZoneOffset.UTC).withNano(0);

        Conversation(int id, List<Integer> members, String publicName) {
            this.id = id;
            this.members = members;
            this.publicName = publicName;
        }
    }

    public static final class Message {
        public final int id;
        public final int conversationId;
        public final int senderId;
        public final String text;
        public final LocalDateTime time;
        /** File messages: the link the file is uploaded to and downloaded from, else null. */
        public final String fileLink;
        public final String fileName;
        /** Members who have not yet received the message. */
        public final Set<Integer> unread = new HashSet<>();

        Message(int id, int conversationId, int senderId, String text, String fileLink, String fileName) {
            this.id = id;
            this.conversationId = conversationId;
            this.senderId = senderId;
            this.text = text;
            this.fileLink = fileLink;
            this.fileName = fileName;
            this.time = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        }
    }

    public static final class Recording {
        public final int id;
        public final String otherParty;
        public final byte[] audio;
        public final LocalDateTime time = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        /** Moved to the archive: the app downloads it to play it. */
        public boolean archived;

        Recording(int id, String otherParty, byte[] audio) {
            this.id = id;
            this.otherParty = otherParty;
            this.audio = audio;
        }
    }

    /** A voicemail left for the extension: the caller's number, the audio file and whether it was heard. */
    public static final class Voicemail {
        public final int id;
        public final String callerId;
        public final String fileName;
        public final byte[] audio;
        public boolean heard;

        Voicemail(int id, String callerId, String fileName, byte[] audio) {
            this.id = id;
            this.callerId = callerId;
            this.fileName = fileName;
            this.audio = audio;
        }
    }

    /** A conference the extension scheduled: its PIN, subject and UTC times as "yyyy-MM-dd HH:mm:ss". */
    public static final class Conference {
        public final int id;
        public String pin;
        public String name;
        public String startAt;
        public String endAt;
        /** The extensions invited, as the schedule request lists them (comma-separated). */
        public String participants = "";
        /** The e-mail addresses invited (comma-separated). */
        public String emails = "";
        /** The outside numbers to call in (comma-separated). */
        public String external = "";
        /** A web meeting (joined in the browser) rather than a phone conference. */
        public boolean webMeeting;
        /** Who is in the running conference now, by participant id; running while anyone is. */
        public final Map<Integer, Participant> live = new LinkedHashMap<>();

        Conference(int id, String pin, String name, String startAt, String endAt) {
            this.id = id;
            this.pin = pin;
            this.name = name;
            this.startAt = startAt;
            this.endAt = endAt;
        }
    }

    /** A call of the extension's call history: the other party's number, direction and times. */
    public static final class Call {
        public final int id;
        public final String otherParty;
        public final boolean inbound;
        public final LocalDateTime start;
        /** Talk time in seconds; 0 when the call was not answered. */
        public final int seconds;
        /** The call's quality report, when the phone system measured it: where it was poor (a proto Quality number) and its mean opinion score. */
        public Integer quality;
        public double mos;

        Call(int id, String otherParty, boolean inbound, LocalDateTime start, int seconds) {
            this.id = id;
            this.otherParty = otherParty;
            this.inbound = inbound;
            this.start = start;
            this.seconds = seconds;
        }
    }

    public static final class Subscription {
        public final String instance;
        public final String token;
        public final String model;

        Subscription(String instance, String token, String model) {
            this.instance = instance;
            this.token = token;
            this.model = model;
        }
    }

    public static final class Session {
        public final String id;
        public final String nonce = secret();
        public final String pass = secret();
        public boolean authenticated;
        /** Events for the session's stream; a new stream takes the queue over. */
        public LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

        Session(String id) {
            this.id = id;
        }
    }

    /** The provider of the chats from outside (e.g. a web site), with its icon. */
    public static final class Provider {
        public final String encoded;
        public final String name;
        public final byte[] icon;
        /** Its kind ("chat" for web chats, "sms" for an SMS line) and, for an SMS line, its outside number. */
        public String type = "chat", number = "";

        Provider(String encoded, String name, byte[] icon) {
            this.encoded = encoded;
            this.name = name;
            this.icon = icon;
        }
    }

    public String version = "20.0.1.100";
    public final Member me;
    public String password = "secret100";
    public final String provisioningKey = secret();
    public final String extGuid = UUID.randomUUID().toString();
    /** Keep-alive period of the event stream, in seconds. */
    public int keepAliveSeconds = 10;
    /** Lifetime of an access token, in minutes. */
    public int tokenMinutes = 60;
    public long maxChatFileSize = 10L << 20;
    /** Days of constant call-quality monitoring the extension last asked for (0: off). */
    public int monitorDays;
    /** When set, the server refuses monitoring requests. */
    public boolean refuseMonitoring;
    /** The extension's forwarding profiles (its statuses) by id, the one in force, and those the app edited (their messages). */
    public final Map<Integer, String> statuses = new LinkedHashMap<>();
    public int currentStatus = 1;
    /** The status put in force for a while (0: none) and its note. */
    public int overrideStatus, overrideSeconds;
    public String overrideNote = "";
    public final Map<Integer, Object> editedProfiles = new HashMap<>();

    public final Map<Integer, Member> extensions = new LinkedHashMap<>();
    /** The phone system's conference bridge (a system extension, no user's): a scheduled conference is joined by calling it, "*" and the PIN. */
    public final Member conferenceBridge = new Member(1, "700", "Conference", "", "", "", "");
    /** The group all extensions are in, and the extensions whose phones are registered (the others show offline). */
    public String groupName = "Support";
    public final Set<String> registered = new HashSet<>(Arrays.asList("100", "101"));
    public final List<Member> phonebook = new ArrayList<>();
    public final Map<Integer, Conversation> conversations = new LinkedHashMap<>();
    public final Map<Integer, Message> messages = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<Integer, Recording> recordings = new LinkedHashMap<>();
    /** Recordings the extension asked to hear (the phone system calls it and plays them), in order. */
    public final List<Integer> playedRecordings = new ArrayList<>();
    /** Whether the extension is logged in to its call queues. */
    public boolean queueStatus;
    /** The call queues by number, each with its agents' extension numbers (the extension is an agent of 800, the live chats' queue). */
    public final Map<String, List<String>> queues = new LinkedHashMap<>();
    /** The call queues' names by number. */
    public final Map<String, String> queueNames = new HashMap<>();
    public final Map<Integer, Voicemail> voicemails = new LinkedHashMap<>();
    public final Map<Integer, Conference> scheduledConferences = new LinkedHashMap<>();
    /** When the extension last cleared its missed calls; calls missed after it count as new. */
    public LocalDateTime missedCallsSeen = LocalDateTime.MIN;
    /** The call history, oldest first. */
    public final List<Call> calls = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Set<String> refreshTokens = new HashSet<>();
    public final Map<String, Instant> accessTokens = new HashMap<>();
    public final List<Provider> providers = new ArrayList<>();
    /** The connections (LocalConnection) of the extension's own calls, by SIP dialog (Call-ID, "0", from-tag). */
    public final Map<String, Object> connections = new LinkedHashMap<>();
    /** The transfers the extension's line asked for: the party handed on, then the one it went to. */
    public final List<String[]> transfers = new ArrayList<>();
    /** Web visitors' sessions (their live chat's id) blocked by an agent, with the minutes. */
    public final Map<String, Integer> blockedVisitors = new HashMap<>();
    private int lastId = 100;

    public PbxData() {
        me = extension("100", "Sam", "Taylor", "sam@example.com", "+15550100100");
        Member alice = extension("101", "Alice", "Moreau", "alice@example.com", "+15550100101");
        extension("102", "Bob", "Ito", "bob@example.com", "");
        queues.put("800", new ArrayList<>(Arrays.asList(me.number, alice.number)));
        queues.put("801", new ArrayList<>(Arrays.asList("102")));
        queueNames.put("800", "Sales");
        phonebook.add(new Member(++lastId, "", "Dana", "Reyes", "Northwind Ltd", "+15550199001", "dana@northwind.example"));
        phonebook.add(new Member(++lastId, "", "Lee", "Chen", "Contoso", "+15550199002", ""));
        conversation(Arrays.asList(me.id, alice.id), "");
        recordings.put(++lastId, new Recording(lastId, alice.number, new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0}));
        voicemails.put(++lastId, new Voicemail(lastId, "+15550199001", "vm" + lastId + ".wav", new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0}));
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        calls.add(new Call(++lastId, "+15550199001", true, now.minusHours(3), 0));
        calls.add(new Call(++lastId, alice.number, false, now.minusHours(1), 95));
        calls.get(1).quality = 5;
        calls.get(1).mos = 3.3;
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        schedule("Weekly sync", now.plusDays(1).format(format), now.plusDays(1).plusHours(1).format(format));
        for (String status : Arrays.asList("Available", "Away", "Out of office", "Custom 1", "Custom 2")) {
            statuses.put(statuses.size() + 1, status);
        }
        providers.add(new Provider("web1", "Website chat", icon(0x1E88E5)));
        for (String line : Arrays.asList("1", "2")) {
            Provider sms = new Provider("sms" + line, "SMS line " + line, icon(0x43A047));
            sms.type = "sms";
            sms.number = "+1555010020" + line;
            providers.add(sms);
        }
    }

    public synchronized int newId() {
        return ++lastId;
    }

    /** Inbound calls nobody answered since the missed calls were last cleared. */
    public synchronized int missedCalls() {
        int count = 0;
        for (Call call : calls) {
            count += call.inbound && call.seconds == 0 && call.start.isAfter(missedCallsSeen) ? 1 : 0;
        }
        return count;
    }

    /** A provider's icon: a PNG of one solid colour. */
    static byte[] icon(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 40 * 40; i++) {
            image.setRGB(i % 40, i / 40, rgb);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized Member extension(String number, String first, String last, String email, String mobile) {
        Member member = new Member(++lastId, number, first, last, "", mobile, email);
        extensions.put(member.id, member);
        return member;
    }

    public synchronized Member extension(String number) {
        for (Member member : extensions.values()) {
            if (member.number.equals(number)) {
                return member;
            }
        }
        return null;
    }

    public synchronized Session newSession() {
        Session session = new Session(secret());
        sessions.put(session.id, session);
        return session;
    }

    public synchronized Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    public synchronized List<Session> liveSessions() {
        List<Session> live = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.authenticated) {
                live.add(session);
            }
        }
        return live;
    }

    public synchronized String issueRefreshToken() {
        String token = secret();
        refreshTokens.add(token);
        return token;
    }

    /** A conversation's key: its members' numbers, sorted, joined with ':'. */
    public synchronized String key(Conversation conversation) {
        List<String> numbers = new ArrayList<>();
        for (int id : conversation.members) {
            numbers.add(extensions.get(id).number);
        }
        numbers.sort(null);
        return String.join(":", numbers);
    }

    public synchronized Conversation conversation(List<Integer> members, String publicName) {
        Conversation conversation = new Conversation(++lastId, new ArrayList<>(members), publicName);
        conversations.put(conversation.id, conversation);
        return conversation;
    }

    /** A web visitor's live chat, waiting in the queue for an agent (agent given: that agent has it, its one member). */
    public synchronized Conversation liveChat(String visitor, String agent) {
        Conversation conversation = conversation(agent.isEmpty() ? List.of() : Arrays.asList(extension(agent).id), visitor);
        conversation.visitor = visitor;
        conversation.agent = agent;
        return conversation;
    }

    /**
     * The conversation of exactly these members, or a new one; null when a number is unknown. A key of
     * one outside phone number (with the bridge after '@', if any) is the user's SMS conversation with it.
     */
    public synchronized Conversation conversationFor(String key, String publicName) {
        String outside = key.split("@")[0];
        if (extension(outside) == null && outside.matches("\\+?[0-9]{3,}")) {
            for (Conversation conversation : conversations.values()) {
                if (outside.equals(conversation.outside)) {
                    return conversation;
                }
            }
            Conversation sms = conversation(Arrays.asList(me.id), publicName);
            sms.outside = outside;
            sms.bridge = key.contains("@") ? key.substring(key.indexOf('@') + 1) : "";
            return sms;
        }
        List<Integer> members = new ArrayList<>();
        for (String number : key.split(":")) {
            Member member = extension(number);
            if (member == null) {
                return null;
            }
            if (!members.contains(member.id)) {
                members.add(member.id);
            }
        }
        if (!members.contains(me.id)) {
            members.add(me.id);
        }
        for (Conversation conversation : conversations.values()) {
            if (new HashSet<>(conversation.members).equals(new HashSet<>(members))) {
                return conversation;
            }
        }
        return conversation(members, publicName);
    }

    /** Stores a chat message; every member but the sender has it unread. */
    public synchronized Message post(int conversationId, int senderId, String text, String fileLink, String fileName) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null || !conversation.members.contains(senderId)) {
            return null;
        }
        Message message = new Message(++lastId, conversationId, senderId, text, fileLink, fileName);
        for (int member : conversation.members) {
            if (member != senderId) {
                message.unread.add(member);
            }
        }
        messages.put(message.id, message);
        conversation.archived = false;
        conversation.closed = false;
        return message;
    }

    public synchronized List<Message> messagesOf(int conversationId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages.values()) {
            if (message.conversationId == conversationId) {
                list.add(message);
            }
        }
        return list;
    }

    public synchronized boolean deleteConversation(int conversationId) {
        if (conversations.remove(conversationId) == null) {
            return false;
        }
        messages.values().removeIf(message -> message.conversationId == conversationId);
        return true;
    }

    public synchronized Recording addRecording(String otherParty, byte[] audio) {
        Recording recording = new Recording(++lastId, otherParty, audio);
        recordings.put(recording.id, recording);
        return recording;
    }

    public synchronized Conference schedule(String name, String startAt, String endAt) {
        Conference conference = new Conference(++lastId, String.valueOf(70000 + lastId), name, startAt, endAt);
        scheduledConferences.put(conference.id, conference);
        return conference;
    }

    /** One party in a running conference: the number that joined, its name, and whether the conference mutes it. */
    public static final class Participant {
        public final int id;
        public final String number;
        public final String name;
        public boolean muted;
        /** The line's own call (its connection's SIP dialog) when it is the extension's; "" for another phone's. */
        public String call = "";

        Participant(int id, String number, String name) {
            this.id = id;
            this.number = number;
            this.name = name;
        }
    }

    /** A call of this number joins the conference: it is a live participant until it is dropped. */
    public synchronized Participant join(Conference conference, String number) {
        Member member = extension(number);
        Participant participant = new Participant(++lastId, number, member == null ? "" : member.firstName + " " + member.lastName);
        conference.live.put(participant.id, participant);
        return participant;
    }

    public synchronized void subscribe(String instance, String token, String model) {
        unsubscribe(instance, null);
        subscriptions.add(new Subscription(instance, token, model));
    }

    /** Drops the instance's subscriptions (only the one with this token when it is given). */
    public synchronized boolean unsubscribe(String instance, String token) {
        return subscriptions.removeIf(s -> s.instance.equals(instance) && (token == null || s.token.equals(token)));
    }
}
