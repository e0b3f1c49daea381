/*
 * Turns the user's extension info into a monitor request and sends it through the client's phone
 * controller, using the monitor type fixed per instance. The controller's reply is wrapped before
 * it is returned to the stream.
 */
package app.calls;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.RequestMonitor;
import com.telvafen.myphone.proto.RequestMonitorKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorRequestMapper implements Function {
    /**
     * Written as the request's int value for every extension that is mapped.
     */
    public final int monitorType;
    public final CallStateSource client;

    public MonitorRequestMapper(CallStateSource callStateSource, int monitorType) {
        this.client = callStateSource;
        this.monitorType = monitorType;
    }

    @Override
    public final Object apply(Object obj) {
        MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
        Intrinsics.checkNotNullParameter(myExtensionInfo, "myInfo");
        IMyPhoneController iMyPhoneController = this.client.myPhoneController;
        RequestMonitor.Builder builder = RequestMonitor.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        RequestMonitorKt.Dsl dsl = new RequestMonitorKt.Dsl(builder);
        // The number is read on each apply, so the request targets the extension in the info just
        // received. A null number throws from the Kotlin check.
        String number = myExtensionInfo.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        dsl.setStringValue(number);
        dsl.setIntValue(this.monitorType);
        RequestMonitor build = dsl.build();
        id.y0_2 requestMonitor = iMyPhoneController.requestMonitor(build);
        return new ed.f_2(5, requestMonitor);
    }
}
