package app.listeners;

import android.view.View;
import app.conference.ParticipantViewHolder;
import kotlin.Unit;

/** A click listener the minifier merged by kind; kind 18 is a scheduled-participant row's join button. */
public final class KindedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KindedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        ((ParticipantViewHolder) target).joinClicks.onNext(Unit.INSTANCE);
    }
}
