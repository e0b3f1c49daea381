package androidx.appcompat.app;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.telvafen.sipphone.hms.R;

import java.util.Collections;
import java.util.List;

import app.contacts.LabeledId;

/** The adapter of the contact list's filter spinner; c is the list of filters it shows. */
public final class b_2 extends ArrayAdapter<LabeledId> {
    public List<LabeledId> c = Collections.emptyList();

    public b_2(Context context) {
        super(context, R.layout.item_spinner_filter);
    }
}
