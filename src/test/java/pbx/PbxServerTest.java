package pbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.Login;
import com.telvafen.myphone.proto.LoginInfo;
import com.telvafen.myphone.proto.RequestSendChatFile;
import com.telvafen.myphone.proto.RequestSendChatMessageToConversation;
import com.telvafen.myphone.proto.RequestDeleteVoiceMail;
import com.telvafen.myphone.proto.RequestGetFile;
import com.telvafen.myphone.proto.RequestSetVoiceMailHeard;
import com.telvafen.myphone.proto.RequestUnreadMessagesCount;
import com.telvafen.myphone.proto.VoiceMail;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PbxServerTest {
    private final PbxServer server = new PbxServer();

    @Before
    public void start() throws Exception {
        server.data.keepAliveSeconds = 1;
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginThenChatRoundTripOverTheStream() throws Exception {
        String session = login(server.data.password);
        HttpURLConnection stream = open("/MyPhone/stream", session);
        InputStream in = stream.getInputStream();
        assertEquals("START", line(in));
        assertEquals(201, frame(in).getMessageId());

        int conversation = server.data.conversations.keySet().iterator().next();
        RequestSendChatMessageToConversation.Builder send = RequestSendChatMessageToConversation.newBuilder();
        send.e();
        RequestSendChatMessageToConversation.setConversationId((RequestSendChatMessageToConversation) send.a, conversation);
        RequestSendChatMessageToConversation.setBody((RequestSendChatMessageToConversation) send.a, "hello");
        assertTrue(post(send.c(), session).getResponseAcknowledge().getSuccess());
        ChatMessage mine = frame(in).getMyChatMessages().getMessage();
        assertEquals("hello", mine.getMessage());
        assertFalse(mine.getIsNew());

        server.receiveChat("101", conversation, "hi Sam");
        ChatMessage reply = frame(in).getMyChatMessages().getMessage();
        assertEquals(conversation, reply.getConversationId());
        assertEquals("hi Sam", reply.getMessage());
        assertTrue(reply.getIsNew());
        assertEquals("ADDP", line(in));
        stream.disconnect();
    }

    /** The answer to the send-file request names the link the upload goes to; the stream then shows the file message. */
    @Test
    public void aChatFileIsAnnouncedThenUploadedToTheLinkTheAnswerNames() throws Exception {
        String session = login(server.data.password);
        int conversation = server.data.conversations.keySet().iterator().next();
        RequestSendChatFile.Builder send = RequestSendChatFile.newBuilder();
        send.e();
        RequestSendChatFile.setConversationId((RequestSendChatFile) send.a, conversation);
        RequestSendChatFile.setFileName((RequestSendChatFile) send.a, "a.txt");
        String link = post(send.c(), session).getChatFileProgress().getFile().getFileLink();
        HttpURLConnection upload = open("/MyPhone/uploadchatfile/" + link, session);
        upload.setDoOutput(true);
        upload.getOutputStream().write("abc".getBytes(StandardCharsets.US_ASCII));
        assertEquals(200, upload.getResponseCode());

        InputStream in = open("/MyPhone/stream", session).getInputStream();
        assertEquals("START", line(in));
        ChatMessage file = frame(in).getMyChatMessages().getMessage();
        assertEquals(link, file.getFile().getFileLink());
        assertEquals("a.txt", file.getFile().getFileName());
        assertEquals("abc", new String(open("/MyPhone/downloadchatfile/" + link, session).getInputStream().readAllBytes(),
                StandardCharsets.US_ASCII));
    }

    /** The voicemail box and missed-call count come with the extension's info; audio by id; heard, delete and reset change them. */
    @Test
    public void voicemailsAndMissedCallsFollowTheRequests() throws Exception {
        String session = login(server.data.password);
        InputStream in = open("/MyPhone/stream", session).getInputStream();
        assertEquals("START", line(in));
        com.telvafen.myphone.proto.MyExtensionInfo info = frame(in).getMyInfo();
        assertEquals(1, info.getMissedCallsCount());
        VoiceMail voicemail = (VoiceMail) info.getVoiceMailBox().getItems().get(0);
        assertFalse(voicemail.getHeard());

        RequestGetFile.Builder get = RequestGetFile.newBuilder();
        get.e();
        RequestGetFile.setId((RequestGetFile) get.a, voicemail.getId());
        assertEquals("RIFF", post(get.c(), session).getRecordingFile().getContent().toString(StandardCharsets.US_ASCII).substring(0, 4));

        RequestSetVoiceMailHeard.Builder heard = RequestSetVoiceMailHeard.newBuilder();
        heard.e();
        RequestSetVoiceMailHeard.setMessageId((RequestSetVoiceMailHeard) heard.a, voicemail.getId());
        RequestSetVoiceMailHeard.setHeard((RequestSetVoiceMailHeard) heard.a, true);
        assertTrue(post(heard.c(), session).getResponseAcknowledge().getSuccess());
        assertTrue(server.data.voicemails.get(voicemail.getId()).heard);

        RequestDeleteVoiceMail.Builder delete = RequestDeleteVoiceMail.newBuilder();
        delete.e();
        RequestDeleteVoiceMail.addIds((RequestDeleteVoiceMail) delete.a, voicemail.getId());
        assertTrue(post(delete.c(), session).getResponseAcknowledge().getSuccess());
        assertFalse(post(delete.c(), session).getResponseAcknowledge().getSuccess());
        assertTrue(server.data.voicemails.isEmpty());

        assertTrue(post(com.telvafen.myphone.proto.RequestResetMyMissedCalls.newBuilder().c(), session).getResponseAcknowledge().getSuccess());
        assertEquals(0, server.data.missedCalls());
    }

    @Test
    public void aWrongPasswordGetsNoSession() throws Exception {
        String session = login("wrong");
        assertEquals(401, open("/MyPhone/stream", session).getResponseCode());
        HttpURLConnection request = open("/MyPhone/request", session);
        request.setDoOutput(true);
        request.getOutputStream().write(GenericMessage.wrap(RequestUnreadMessagesCount.newBuilder().c()).toByteArray());
        assertEquals(401, request.getResponseCode());
    }

    /** The legacy login: the nonce, then the uppercase MD5 of password + nonce. */
    private String login(String password) throws Exception {
        Login.Builder hello = Login.newBuilder();
        hello.e();
        Login.setKey((Login) hello.a, "100");
        LoginInfo challenge = post(hello.c(), "").getLoginInfo();
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest((password + challenge.getNonce()).getBytes(StandardCharsets.UTF_8))) {
            hash.append(String.format("%02X", b));
        }
        Login.Builder login = Login.newBuilder();
        login.e();
        Login.setUser((Login) login.a, "100");
        Login.setPassword((Login) login.a, hash.toString());
        LoginInfo result = post(login.c(), challenge.getSessionId()).getLoginInfo();
        assertEquals(password.equals(server.data.password), result.getAuthenticated());
        assertEquals(password.equals(server.data.password) ? "" : "Invalid password", result.getValidationMessage());
        return challenge.getSessionId();
    }

    private GenericMessage post(l8.GeneratedMessageLite message, String session) throws Exception {
        HttpURLConnection connection = open("/MyPhone/request", session);
        connection.setDoOutput(true);
        connection.getOutputStream().write(GenericMessage.wrap(message).toByteArray());
        assertEquals(200, connection.getResponseCode());
        return GenericMessage.parseFrom(connection.getInputStream().readAllBytes());
    }

    private HttpURLConnection open(String path, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("MyPhoneSession", session);
        return connection;
    }

    /** One CR-LF line of the stream. */
    private static String line(InputStream in) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\r'; ) {
            text.write(b);
        }
        in.read();
        return text.toString(StandardCharsets.US_ASCII);
    }

    /** The next message of the stream: its length on a line, then its bytes (keep-alive lines skipped). */
    private static GenericMessage frame(InputStream in) throws Exception {
        String length;
        while ((length = line(in)).equals("ADDP")) {
        }
        byte[] message = new byte[Integer.parseInt(length)];
        new DataInputStream(in).readFully(message);
        return GenericMessage.parseFrom(message);
    }
}
