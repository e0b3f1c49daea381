package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

/** Spinner selection listeners the minifier merged (class id); 2 hands the selected adapter item to onSelected. */
public final class e1_2 implements AdapterView.OnItemSelectedListener {
    public final int classId;
    public final Function1 onSelected;

    public e1_2(int classId, Function1 onSelected) {
        this.classId = classId;
        this.onSelected = onSelected;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        onSelected.invoke(parent.getAdapter().getItem(position));
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
