package logging;

import app.core2.LogLevel;
import app.crashreport.CrashKeys;

import com.huawei.agconnect.crash.AGConnectCrash;

/** The crash report's log: lines written here travel with the next crash report. */
public final class CrashLogSource {
    public final CrashKeys crashKeys;
    public boolean verbose;

    public CrashLogSource(CrashKeys crashKeys) {
        this.crashKeys = crashKeys;
    }

    public final void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public final void write(LogLevel level, String line) {
        AGConnectCrash.getInstance().log(LogWriter.priority(level), line);
    }
}
