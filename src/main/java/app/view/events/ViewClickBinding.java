/*
 * Turns clicks on one view into u_2.a values sent to an Observer; clicks are dropped once the
 * inherited started flag is set, and execute removes the click listener from the view.
 */
package app.view.events;

import android.view.View;

import app.observer.Observer;
import app.tasks2.MainThreadAction;

import le.h_2;

import xd.u_2;

public final class ViewClickBinding extends MainThreadAction implements View.OnClickListener {
   public ViewClickBinding(View view, Observer observer) {
    super();
      h_2.f((Object) view, "view");
      h_2.f((Object) observer, "observer");
      this.view = view;
      this.observer = observer;
   }

   public final View view;
   public final Observer observer;

   @Override
   public final void execute() {
      view.setOnClickListener((View.OnClickListener) null);
   }

   @Override
   public final void onClick(View v) {
      h_2.f((Object) v, "v");
      // Checked on every click, so clicks arriving after started is set emit nothing even while
      // the listener is still attached.
      if (!started.get()) {
         u_2 unit = u_2.a;
         observer.onNext(unit);
      }

   }
}
