// Stand-in for HMS Scan Kit's scan result base: the decoded text.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;

    public final String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }
}
