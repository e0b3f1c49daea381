package app.calls;

import io.reactivex.rxjava3.functions.Function;

/** Stream mappings of the audio devices; SCO_STATE turns an SCO audio state into "SCO connected". */
public final class StreamMappers implements Function {
    public static final StreamMappers SCO_STATE = new StreamMappers();

    @Override
    public Object apply(Object state) {
        return (Integer) state == 1;
    }
}
