package androidx.appcompat.widget;

import app.calls.CallState2;

import com.telvafen.sipphone.dialer.PrepareConferenceData;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Optional;

/**
 * A lambda class of the minifier with its captured values as fields. Class id 0: the conference
 * call found becomes PrepareConferenceData with the call state c, the joined flags a (own number)
 * and b (other number) and the extra numbers d.
 */
public final class c2_2 implements Function {
    public final int classId;
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public c2_2(int classId) {
        this.classId = classId;
    }

    @Override
    public Object apply(Object conferenceCall) {
        return new PrepareConferenceData((CallState2) c, (Optional) conferenceCall, a, b, (ArrayList) d);
    }
}
