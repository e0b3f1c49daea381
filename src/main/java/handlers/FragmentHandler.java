package handlers;

import app.core2.LogLevel;
import app.core2.BaseFragment;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Action;

/** Fragment callbacks merged into one class; kind 12 logs that the phone system took a play request. */
public final class FragmentHandler implements Action {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentHandler(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Logger logger = fragment.logger;
        LogLevel level = LogLevel.Info;
        if (logger.minLevel.compareTo(level) <= 0) {
            logger.output.log(level, fragment.logTag, "play request accepted");
        }
    }
}
