/*
 * An RxJava Function that turns a ChatInfo into a server request for the latest message of that
 * conversation. It returns the request's result mapped through a Dispatcher built with kind 22,
 * the service and the same chat.
 */
package app.chat;

import com.telvafen.myphone.proto.RequestGetMyLastMessages;
import com.telvafen.myphone.proto.RequestGetMyLastMessagesKt;
import app.tasks.Dispatcher;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ChatMessagesMapper implements Function {

    public ChatMessagesMapper(ChatsService service) { this.service = service; }


    @Override
    public final Object apply(Object value) {
        ChatInfo chat = (ChatInfo) value;
        Intrinsics.checkNotNullParameter(chat, "chat");
        RequestGetMyLastMessages.Builder builder = RequestGetMyLastMessages.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        RequestGetMyLastMessagesKt.Dsl dsl = new RequestGetMyLastMessagesKt.Dsl(builder);
        dsl.setIdConversation(chat.chatId);
        // Count 1 limits the reply to the most recent message.
        dsl.setCount(1);
        final RequestGetMyLastMessages messages = dsl.build();
        ChatsService service = this.service;
        return service.myPhoneController.sendRequest(messages).map(new Dispatcher(service, 22, chat));
     }


    public final ChatsService service;
}
