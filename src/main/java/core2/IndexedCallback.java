package core2;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import blf.BlfService;
import io.reactivex.rxjava3.functions.Consumer;

/** Consumers the minifier merged; kind 16 logs the BLF keys the BLF service parsed. */
public final class IndexedCallback implements Consumer {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object blfs) {
        Logger log = ((BlfService) owner).log;
        if (log.level.compareTo(LogLevel.Debug) <= 0) {
            log.compositeSink.write(LogLevel.Debug, BlfService.TAG, "BLFs: " + blfs);
        }
    }
}
