/*
 * Two stateless one-argument formatters share this class and pick their branch by classId.
 * bluetoothDeviceMapper (0) turns a BluetoothDevice into text through ReportLog, and callDescriber
 * (1) renders a TcConnection as a bracketed summary of call id, hash code and state.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.telecom.Connection;
import app.report.ReportLog;
import app.text.StringUtils;

public final class ConnectionDescriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ConnectionDescriber bluetoothDeviceMapper =
            new ConnectionDescriber(1, 0);
    public static final ConnectionDescriber callDescriber =
            new ConnectionDescriber(1, 1);
    public final int classId;

    public ConnectionDescriber(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
                le.h_2.b(bluetoothDevice);
                return ReportLog.describeBluetoothDevice(bluetoothDevice);
            // Any classId other than 0 lands here and casts the argument to TcConnection, so
            // passing another type throws ClassCastException.
            default:
                TcConnection tcConnection = (TcConnection) obj;
                le.h_2.e(tcConnection, "c");
                int hashCode = tcConnection.hashCode();
                String state = Connection.stateToString(tcConnection.getState());
                // The builder holds "[id=<callId>, hash=<hash>, state=". StringUtils.joinParts
                // receives it together with the state name from Connection.stateToString and the
                // closing bracket.
                return StringUtils.joinParts(
                        new StringBuilder("[id=")
                                .append(tcConnection.callId)
                                .append(", hash=")
                                .append(hashCode)
                                .append(", state="),
                        state,
                        "]");
        }
    }
}
