/*
 * Sends a login request through the HTTP role of BaseRequest, parses the reply body as a protobuf
 * GenericMessage and passes it to the subject. onError forwards failures to the same subject. When
 * the login info carries an empty session id, the id is taken from the MyPhoneSession value in the
 * Set-Cookie header and the message is rebuilt with it.
 */
package app.core;

import app.subjects.CallSubject;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.LoginInfo;

import l8.u_2;

import le.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginRequest extends BaseRequest {
    /**
     * Both fields point to the single CallSubject created in the constructor.
     */
    public final CallSubject observable;
    public final CallSubject subject;

    public LoginRequest(OkHttpClient client, Request request, String str) {
        super(client, request, str);
        CallSubject callSubject = new CallSubject();
        this.subject = callSubject;
        this.observable = callSubject;
    }

    @Override
    public final void onError(Throwable th) {
        this.subject.onError(th);
    }

    @Override
    public final void onResponse(Response response) throws java.io.IOException {
        String str;
        ResponseBody responseBody = response.body();
        // A missing body throws out of onResponse, and nothing is emitted to the subject.
        if (responseBody == null) {
            throw new RuntimeException("malformed response (body is null)");
        }
        String header = response.header("Set-Cookie");
        // A malformed body makes parseFrom throw InvalidProtocolBufferException, which is an
        // IOException, so no message reaches the subject.
        GenericMessage parseFrom = GenericMessage.parseFrom(responseBody.bytes());
        if (parseFrom.hasLoginInfo()) {
            String sessionId = parseFrom.getLoginInfo().getSessionId();
            Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
            // The cookie fallback applies only when the body's session id is empty. A non-empty id
            // is kept as sent, and a message without login info passes through unchanged.
            if (sessionId.length() == 0) {
                if (header == null || !ue.q_2.W(header, "MyPhoneSession=", false)) {
                    str = null;
                } else {
                    // 15 is the length of the "MyPhoneSession=" prefix. Example: for
                    // "MyPhoneSession=abc; Path=/" the ';' is at 18, so substring(15, 18) gives
                    // "abc". Without a ';' the rest of the header is taken.
                    int indexOfChar = ue.i.e0(header, ';', 0, false, 6);
                    if (indexOfChar != -1) {
                        str = header.substring(15, indexOfChar);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    } else {
                        str = header.substring(15);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    }
                }
                // The message is rebuilt only when a cookie value was found; otherwise the empty
                // session id is emitted as it is.
                if (str != null) {
                    u_2 builder = GenericMessage.newBuilder(parseFrom);
                    LoginInfo loginInfo = parseFrom.getLoginInfo();
                    u_2 builder2 = (u_2) loginInfo.h(5, null);
                    builder2.mergeFrom(loginInfo);
                    u_2 loginInfoBuilder = (LoginInfo.Builder) builder2;
                    // copyOnWrite runs before each setter so the change goes into the builder's
                    // own copy and not into the parsed message.
                    loginInfoBuilder.copyOnWrite();
                    LoginInfo.setSessionId((LoginInfo) loginInfoBuilder.instance, str);
                    LoginInfo updatedLoginInfo = (LoginInfo) loginInfoBuilder.build();
                    builder.copyOnWrite();
                    GenericMessage.setLoginInfo((GenericMessage) builder.instance, updatedLoginInfo);
                    parseFrom = (GenericMessage) builder.build();
                }
            }
        }
        this.subject.onSuccess(parseFrom);
    }

    // Not part of the HTTP request flow.
    @Override
    public final String createQuery() {
        throw new UnsupportedOperationException();
    }
}
