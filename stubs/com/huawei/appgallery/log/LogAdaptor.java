// Stand-in for AppGallery's log adaptor: writes to android.util.Log under the module name.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String module;

    public LogAdaptor(String module, int level) {
        this.module = module;
    }

    public void i(String tag, String message) {
        Log.i(module, tag + ": " + message);
    }

    public void w(String tag, String message) {
        Log.w(module, tag + ": " + message);
    }

    public void e(String tag, String message) {
        Log.e(module, tag + ": " + message);
    }

    public void e(String tag, String message, Throwable error) {
        Log.e(module, tag + ": " + message, error);
    }
}
