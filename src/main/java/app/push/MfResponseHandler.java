/*
 * Handles three kinds of server response for MyPhoneController, chosen by kind. Kind 0 stores an
 * unread-message count, kind 1 applies system parameters, and any other kind publishes the
 * available providers. Each branch writes into state held by the controller and returns nothing.
 */
package app.push;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import d8.StateHolder;
import app.myphone.MyPhoneState;

import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseAvailableProviders;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.myphone.proto.ResponseUnreadMessagesCount;
import com.telvafen.sipphone.Logger;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class MfResponseHandler implements Consumer {
    public final int kind;
    public final MyPhoneController controller;

    public MfResponseHandler(MyPhoneController myPhoneController, int i) {
        this.kind = i;
        this.controller = myPhoneController;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ResponseUnreadMessagesCount msg = (ResponseUnreadMessagesCount) obj;
                MyPhoneController myPhoneController = this.controller;
                Logger logger = myPhoneController.logger;
                String tag = MyPhoneControllerUtil.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // The verbose log text is built only when that level is enabled, so a disabled
                    // verbose level costs only the level check.
                    String message = ValueUtils.surround(msg.getItemsCount(), "requestUnreadMessagesCount: got ", " parties");
                    logger.compositeSink.log(logLevel, tag, message);
                }
                StateHolder messageStore = myPhoneController.stateHolder.store;
                // A null message fails here, before the store is updated.
                Intrinsics.checkNotNull(msg);
                messageStore.updateUnreadCount(msg);
                return;
            }
            case 1: {
                GenericMessage msg = (GenericMessage) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Messages without system parameters are ignored. Otherwise the parameters are
                // first stored in the state holder and then passed to the controller with true, in
                // that order.
                if (msg.hasSystemParameters()) {
                    MyPhoneController myPhoneController = this.controller;
                    MyPhoneState stateHolder = myPhoneController.stateHolder;
                    ResponseSystemParameters parameters = msg.getSystemParameters();
                    Intrinsics.checkNotNullExpressionValue(parameters, "getSystemParameters(...)");
                    stateHolder.updateSystemParams(parameters);
                    ResponseSystemParameters systemParameters = msg.getSystemParameters();
                    Intrinsics.checkNotNullExpressionValue(systemParameters, "getSystemParameters(...)");
                    myPhoneController.onSystemParameters(systemParameters, true);
                }
                return;
            }
            default: {
                GenericMessage msg = (GenericMessage) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A reply without providers still publishes the default instance, so the relay
                // receives a value for every reply.
                if (msg.hasProviders()) {
                    this.controller.providersRelay.accept(msg.getProviders());
                } else {
                    this.controller.providersRelay.accept(ResponseAvailableProviders.getDefaultInstance());
                }
                return;
            }
        }
    }
}
