package streams;

import app.audio.ExoAudioPlayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Switch-map lambdas the minifier merged; the class id picks one. 6: for each (refresh, may poll)
 * pair of an ExoAudioPlayer, the current position, polled on the player's thread while it plays;
 * nothing while a seek is in progress.
 */
public final class SwitchMappers implements Function {
    public final Object owner;
    public final int classId;
    public final Object argument;

    public SwitchMappers(Object owner, int classId, Object argument) {
        this.owner = owner;
        this.classId = classId;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        switch (classId) {
            default: {
                ExoPlayer player = ((ExoAudioPlayer) owner).player;
                if (!(Boolean) ((Pair) value).getSecond()) {
                    return Observable.empty();
                }
                if (!player.isPlaying()) {
                    return Observable.just(player.getCurrentPosition());
                }
                return Observable.interval(0L, 200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map(tick -> player.getCurrentPosition());
            }
        }
    }
}
