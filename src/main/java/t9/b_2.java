package t9;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.NoSuchElementException;
import java.util.Optional;

/** The check of a re-read SIP dialog identifier (MultiFunction kind 10): an empty one fails, so the read is retried. */
public final class b_2 implements Consumer {
    public static final b_2 b = new b_2();

    private b_2() {
    }

    @Override
    public void accept(Object value) {
        if (!((Optional) value).isPresent()) {
            throw new NoSuchElementException("no SIP dialog identifier yet");
        }
    }
}
