// Stand-in for the phone-system server the app talks to over HTTP(S): the legacy protobuf login and
// requests (/MyPhone/request), the CR-LF framed event stream (/MyPhone/stream), OAuth tokens
// (/connect/token), JWT sessions (/webclient/api/MyPhone/session), chat file upload and download,
// recordings, provider icons, the provisioning XML (/provisioning/<key>) and the push unsubscribe
// link. Plain HTTP on loopback, on a free port; a profile setting points the app at baseUrl().
package pbx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telvafen.myphone.proto.ActionType;
import com.telvafen.myphone.proto.ConnectionCapabilities;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.LocalConnection;
import com.telvafen.myphone.proto.LocalConnectionState;
import com.telvafen.myphone.proto.LocalConnections;
import com.telvafen.myphone.proto.Login;
import com.telvafen.myphone.proto.MyExtensionInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pbx.PbxData.Member;
import pbx.PbxData.Message;
import pbx.PbxData.Session;

public final class PbxServer {
    private static final Object END = new Object();

    public final PbxData data = new PbxData();
    private final PbxRequests requests = new PbxRequests(data, this);
    /** Told of each request's answer just before it goes out: the phone system may change while an answer is on its way. */
    public volatile java.util.function.Consumer<Object> answering;
    private HttpServer http;
    private ExecutorService threads;
    private volatile boolean running;

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        threads = Executors.newCachedThreadPool();
        http.setExecutor(threads);
        http.createContext("/", exchange -> {
            try (HttpExchange ex = exchange) {
                route(ex);
            } catch (IOException | RuntimeException e) {
                // The client went away, or the request was malformed: the exchange is closed.
            }
        });
        running = true;
        http.start();
        com.telvafen.vce.BizInterface.callWatcher = this::lineCall;
    }

    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    /** The link provisioning reads, as the profile's provisioning link holds it. */
    public String provisioningUrl() {
        return baseUrl() + "/provisioning/" + data.provisioningKey;
    }

    public void stop() {
        com.telvafen.vce.BizInterface.callWatcher = null;
        running = false;
        for (Session session : data.liveSessions()) {
            session.events.add(END);
        }
        http.stop(0);
        threads.shutdownNow();
    }

    /** A colleague's chat message to a conversation: stored, then sent to the streams. */
    public Message receiveChat(String fromNumber, int conversationId, String text) {
        Message message = data.post(conversationId, data.extension(fromNumber).id, text, null, null);
        if (message == null) {
            throw new IllegalArgumentException(fromNumber + " is not in conversation " + conversationId);
        }
        publish(requests.messages(Collections.singletonList(message)));
        return message;
    }

    /** A colleague's file in a chat: stored under a new link, then sent to the streams. */
    public Message receiveFile(String fromNumber, int conversationId, String name, byte[] content) {
        String link = PbxData.secret();
        synchronized (data) {
            data.files.put(link, content);
        }
        Message message = data.post(conversationId, data.extension(fromNumber).id, name, link, name);
        if (message == null) {
            throw new IllegalArgumentException(fromNumber + " is not in conversation " + conversationId);
        }
        publish(requests.messages(Collections.singletonList(message)));
        return message;
    }

    /** A call of this number joins the conference (which runs while anyone is in it): the live participant goes to the streams. */
    public PbxData.Participant joinConference(PbxData.Conference conference, String number) {
        PbxData.Participant participant = data.join(conference, number);
        publish(requests.conferences(ActionType.Updated, Collections.singletonList(conference)));
        return participant;
    }

    /** A call from this number that nobody answered: it joins the call history, and the extension's new missed-call count goes to the streams. */
    public PbxData.Call missedCall(String fromNumber) {
        PbxData.Call call = new PbxData.Call(data.newId(), fromNumber, true, java.time.LocalDateTime.now(java.time.ZoneOffset.UTC), 0);
        synchronized (data) {
            data.calls.add(call);
        }
        publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated, "missedCallsCount", data.missedCalls()));
        return call;
    }

    /** A colleague puts a status in force: the group with each member's presence goes to the streams. */
    public void colleagueStatus(String number, String status) {
        data.extension(number).status = status;
        publish(requests.groups());
    }

    /** Sends an event (a message class from the protocol, such as MyExtensionInfo) to every stream. */
    public void publish(Object event) {
        synchronized (data) {
            for (Session session : data.liveSessions()) {
                session.events.add(event);
            }
        }
    }

    /** A call of the extension's line changed: its connection (with the Transfer capability once connected) goes to the streams; an ended call's is dropped, a transfer it made kept; a conference it joins or leaves goes to them too. */
    void lineCall(com.telvafen.vce.Call call) {
        com.telvafen.vce.SipDialogIdentifier dialog = call.getSipDialogIdentifier();
        String key = dialog.getDialogId() + "0" + dialog.getFromTag();
        com.telvafen.vce.CallState state = call.getState();
        boolean ended = state == com.telvafen.vce.CallState.ENDED;
        boolean connected = state == com.telvafen.vce.CallState.CONNECTED || state == com.telvafen.vce.CallState.HOLD || state == com.telvafen.vce.CallState.HELD;
        String number = call.getCallInfo().getOtherSIPIDNumber();
        Object connection;
        PbxData.Conference joined;
        synchronized (data) {
            Object known = data.connections.get(key);
            if (known == null && ended) {
                return;
            }
            connection = Proto.make(LocalConnection.class, "action", ended ? ActionType.Deleted : ActionType.Updated, "id", known != null ? Proto.num(known, "id") : data.newId(),
                    "state", connected ? LocalConnectionState.LCS_Connected : state == com.telvafen.vce.CallState.RINGING ? LocalConnectionState.LCS_Ringing : LocalConnectionState.LCS_Dialing,
                    "callerId", number, "ixtaRen", data.extension(number) != null ? IxtaRen.Extension : IxtaRen.None, "ownerExtension", data.me.number,
                    "capabilityMask", connected ? ConnectionCapabilities.CC_Transfer.getMask() : 0, "sipDialogId", key);
            if (ended) {
                data.connections.remove(key);
                if (call.transferredTo != null) {
                    data.transfers.add(new String[]{number, call.transferredTo});
                }
            } else {
                data.connections.put(key, connection);
            }
            // A call to a conference ("number*PIN", as the app dials to join) puts the extension in it while it lasts.
            joined = data.scheduledConferences.values().stream().filter(c -> number.endsWith("*" + c.pin)).findFirst().orElse(null);
            if (joined != null && connected && joined.live.values().stream().noneMatch(p -> p.call.equals(key))) {
                data.join(joined, data.me.number).call = key;
            } else if (joined != null && !joined.live.values().removeIf(p -> p.call.equals(key) && ended)) {
                joined = null;
            }
        }
        publish(Proto.make(MyExtensionInfo.class, "action", ActionType.Updated,
                "connections", Proto.make(LocalConnections.class, "action", ActionType.Updated, "items", Collections.singletonList(connection))));
        if (joined != null) {
            publish(requests.conferences(ActionType.Updated, Collections.singletonList(joined)));
        }
    }

    /** The server drops the session (as on a restart or a logout): its stream ends and its id is no longer known. */
    public void endSession(Session session) {
        synchronized (data) {
            data.sessions.remove(session.id);
        }
        session.events.add(END);
    }

    private void route(HttpExchange ex) throws IOException {
        // A web server takes "//" as "/": the app's "//MyPhone/providericon" parses as an authority "MyPhone" and a path.
        String path = (ex.getRequestURI().getAuthority() != null ? "/" + ex.getRequestURI().getAuthority() : "") + ex.getRequestURI().getPath();
        String lower = path.toLowerCase(Locale.ROOT);
        Session session = data.session(ex.getRequestHeaders().getFirst("MyPhoneSession"));
        boolean authenticated = session != null && session.authenticated;
        if (lower.equals("/myphone/request")) {
            request(ex, session);
        } else if (lower.equals("/connect/token")) {
            token(ex);
        } else if (lower.equals("/webclient/api/myphone/session")) {
            jwtSession(ex);
        } else if (lower.startsWith("/provisioning/")) {
            provisioning(ex, path.substring("/provisioning/".length()));
        } else if (lower.endsWith("/unsubscribe")) {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            reply(ex, data.unsubscribe(query.get("inst"), query.get("token")) ? 200 : 404, "text/plain", new byte[0]);
        } else if (lower.equals("/myphone/providericon")) {
            byte[] icon = null;
            for (PbxData.Provider provider : data.providers) {
                if (provider.encoded.equals(form(ex.getRequestURI().getRawQuery()).get("encodedProvider"))) {
                    icon = provider.icon;
                }
            }
            reply(ex, icon == null ? 404 : 200, "image/png", icon == null ? new byte[0] : icon);
        } else if (!authenticated) {
            reply(ex, 401, "text/plain", new byte[0]);
        } else if (lower.equals("/myphone/stream")) {
            stream(ex, session);
        } else if (lower.startsWith("/myphone/uploadchatfile/")) {
            String link = path.substring("/myphone/uploadchatfile/".length());
            Message uploaded;
            synchronized (data) {
                data.files.put(link, readAll(ex.getRequestBody()));
                uploaded = data.messages.values().stream().filter(m -> link.equals(m.fileLink)).findFirst().orElse(null);
            }
            reply(ex, 200, "text/plain", new byte[0]);
            // The file's message now has its file available: its progress goes to the streams.
            if (uploaded != null) {
                publish(requests.fileProgress(uploaded));
            }
        } else if (lower.startsWith("/myphone/downloadchatfile/")) {
            String link = path.substring("/myphone/downloadchatfile/".length());
            byte[] content;
            synchronized (data) {
                content = data.files.get(link.endsWith(".preview") ? link.substring(0, link.length() - 8) : link);
            }
            reply(ex, content == null ? 404 : 200, "application/octet-stream", content == null ? new byte[0] : content);
        } else if (lower.startsWith("/myphone/downloadrecording/")) {
            PbxData.Recording recording;
            synchronized (data) {
                recording = data.recordings.get(number(path.substring("/myphone/downloadrecording/".length())));
            }
            reply(ex, recording == null ? 404 : 200, "audio/wav", recording == null ? new byte[0] : recording.audio);
        } else {
            reply(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** A protobuf request: only Login goes without an authenticated session. */
    private void request(HttpExchange ex, Session session) throws IOException {
        Object request;
        try {
            request = Proto.body(GenericMessage.parseFrom(readAll(ex.getRequestBody())));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            request = null;
        }
        String header = ex.getRequestHeaders().getFirst("MyPhoneSession");
        Object answer;
        if (request instanceof Login && (header == null || header.isEmpty() || session != null)) {
            answer = requests.login(request, session);
            session = data.session(Proto.str(answer, "sessionId"));
            ex.getResponseHeaders().add("Set-Cookie", "MyPhoneSession=" + session.id + "; path=/");
        } else if (request == null) {
            reply(ex, 400, "text/plain", new byte[0]);
            return;
        } else if (session == null || !session.authenticated) {
            reply(ex, 401, "text/plain", new byte[0]);
            return;
        } else {
            answer = requests.answer(request, session);
        }
        java.util.function.Consumer<Object> hook = answering;
        if (hook != null) {
            hook.accept(answer);
        }
        reply(ex, 200, "application/octet-stream", Proto.envelope(answer).toByteArray());
    }

    /**
     * The event stream: START, then each event as its length on a line followed by the message,
     * and ADDP on a line whenever nothing was sent for a keep-alive period.
     */
    private void stream(HttpExchange ex, Session session) throws IOException {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        synchronized (data) {
            session.events.drainTo(queue);
            session.events.add(END);
            session.events = queue;
        }
        queue.add(requests.myInfo());
        queue.add(requests.groups());
        queue.add(requests.conferences(com.telvafen.myphone.proto.ActionType.FullUpdate, data.scheduledConferences.values()));
        queue.add(requests.queues());
        ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        out.write("START\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        while (running) {
            Object event;
            try {
                event = queue.poll(data.keepAliveSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (event == END) {
                break;
            }
            if (event == null) {
                out.write("ADDP\r\n".getBytes(StandardCharsets.US_ASCII));
            } else {
                byte[] message = Proto.envelope(event).toByteArray();
                out.write((message.length + "\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(message);
            }
            out.flush();
        }
    }

    /** grant_type=refresh_token: a known refresh token buys an access token and a new refresh token. */
    private void token(HttpExchange ex) throws IOException {
        Map<String, String> form = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String access = PbxData.secret();
        String refresh;
        synchronized (data) {
            if (!"refresh_token".equals(form.get("grant_type")) || !data.refreshTokens.remove(form.get("refresh_token"))) {
                reply(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            data.accessTokens.put(access, Instant.now().plusSeconds(data.tokenMinutes * 60L));
            refresh = data.issueRefreshToken();
        }
        String json = "{\"token_type\":\"Bearer\",\"access_token\":\"" + access + "\",\"expires_in\":" + data.tokenMinutes
                + ",\"scope\":\"" + form.getOrDefault("scope", "").replace("\"", "") + "\",\"refresh_token\":\"" + refresh + "\"}";
        reply(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A MyPhone session for a valid bearer access token. */
    private void jwtSession(HttpExchange ex) throws IOException {
        readAll(ex.getRequestBody());
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? "" : authorization.substring(authorization.indexOf(' ') + 1);
        Session session;
        synchronized (data) {
            Instant expiry = data.accessTokens.get(token);
            if (expiry == null || expiry.isBefore(Instant.now())) {
                reply(ex, 401, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            session = data.newSession();
            session.authenticated = true;
        }
        String json = "{\"sessionId\":\"" + session.id + "\",\"pass\":\"" + session.pass + "\",\"version\":\"" + data.version
                + "\",\"pingInterval\":" + data.keepAliveSeconds + "}";
        reply(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The provisioning document: element names as the app's provisioning mapping reads them. */
    private void provisioning(HttpExchange ex, String key) throws IOException {
        if (!key.equals(data.provisioningKey)) {
            reply(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Member me = data.me;
        String host = http.getAddress().getHostString();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Provisioning>\n");
        String[] elements = {"DisplayName", me.name(), "Extension", me.number, "AuthID", me.number, "Password", data.password,
                "Server", host, "ServerExt", host, "ServerPort", "5060", "ExtGuid", data.extGuid,
                "MyPhonePublicUrl", baseUrl(), "MyPhoneLocalUrl", baseUrl(), "ProvLink", provisioningUrl(),
                "ProvLinkExt", provisioningUrl(), "RefreshToken", data.issueRefreshToken()};
        for (int i = 0; i < elements.length; i += 2) {
            xml.append("  <").append(elements[i]).append('>').append(escape(elements[i + 1])).append("</")
                    .append(elements[i]).append(">\n");
        }
        xml.append("  <Codecs><Codec>PCMU</Codec><Codec>PCMA</Codec><Codec>G722</Codec></Codecs>\n</Provisioning>\n");
        reply(ex, 200, "text/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
