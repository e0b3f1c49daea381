/*
 * Supplies a value on demand for one of two owners, chosen by the constructor that built it. With
 * a ChatsService, it builds a request to forward message first into conversation second and
 * returns a DeferredCompletable wrapping the controller's send. With a MigrationService, it logs
 * an API-level change and returns the call manager for that change. The two int fields mean
 * different things in each mode.
 */
package app.chat;

import app.common.MigrationService;
import app.connection.CallManagerType;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch2.DeferredCompletable;
import app.callbacks.DeferredValue;
import app.imaging.AndroidVersion;
import app.imaging.Brand;
import com.telvafen.myphone.proto.RequestForwardChatMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUpdateSupplier implements DeferredValue {
    public final int kind;
    /**
     * Source message id in mode 0; previous API level in mode 1.
     */
    public final int first;
    /**
     * Destination conversation id in mode 0; current API level in mode 1.
     */
    public final int second;
    public final Object owner;

    public ChatUpdateSupplier(int first, int second, ChatsService chatsService) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.owner = chatsService;
    }

    public ChatUpdateSupplier(MigrationService migrationService, int first, int second) {
        this.kind = 1;
        this.owner = migrationService;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ChatsService chatsService = (ChatsService) this.owner;
                Intrinsics.checkNotNullParameter(chatsService, "this$0");
                l8.u_2 newBuilder = RequestForwardChatMessage.newBuilder();
                newBuilder.prepare();
                RequestForwardChatMessage.setSrcIdMessage((RequestForwardChatMessage) newBuilder.instance, this.first);
                newBuilder.prepare();
                RequestForwardChatMessage.setDstIdConversation((RequestForwardChatMessage) newBuilder.instance, this.second);
                RequestForwardChatMessage generatedMessageLite = (RequestForwardChatMessage) newBuilder.build();
                // The request is sent when get runs, not when the supplier is built, so each call
                // to get sends again.
                return new DeferredCompletable(5, chatsService.myPhoneController.sendRequest(generatedMessageLite));
            default:
                MigrationService migrationService = (MigrationService) this.owner;
                Intrinsics.checkNotNullParameter(migrationService, "this$0");
                if (migrationService.log.level.compareTo(LogLevel.Warning) <= 0) {
                    migrationService.log.writer.write(LogLevel.Warning, MigrationService.LOG_TAG, ValueUtils.concatIntStringIntString(this.first, "onSystemUpdate - previousApi=", this.second, ", currentApi="));
                }
                // The result is Hard only when the brand is Google, first equals the Android 14
                // SDK level and second is at least the Android 15 SDK level. Any other
                // combination, such as a non-Google device or an update starting from another
                // level, gives Soft.
                return migrationService.tcProvider.provide((migrationService.brandRetriever.getBrand() != Brand.Google || this.first != AndroidVersion.A14.sdkInt || this.second < AndroidVersion.A15.sdkInt) ? CallManagerType.Soft : CallManagerType.Hard);
        }
    }
}
