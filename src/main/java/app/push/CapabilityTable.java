/*
 * Holds a static EnumEntries value built from the ConnectionCapabilities constants.
 */
package app.push;

import com.telvafen.myphone.proto.ConnectionCapabilities;

public abstract class CapabilityTable {

    public static final kotlin.enums.EnumEntries capabilities = e9.c_2.w(ConnectionCapabilities.values());
}
