/*
 * Turns long clicks on a LinearLayout into u_2.a values for an Observer, gated by a predicate
 * consulted on each long click; execute detaches the long-click listener, and a predicate failure
 * is reported as an error.
 */
package app.view.events;

import android.view.View;
import android.widget.LinearLayout;

import app.observer.Observer;
import app.tasks2.MainThreadAction;

import le.h_2;

import xd.u_2;

public final class ViewLongClickBinding extends MainThreadAction implements View.OnLongClickListener {
   public ViewLongClickBinding(LinearLayout view, ke.a_2 predicate, Observer observer) {
    super();
      h_2.f((Object) observer, "observer");
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
   }

   public final ke.a_2 predicate;
   public final Observer observer;
   public final LinearLayout view;

   @Override
   public final void execute() {
      view.setOnLongClickListener((View.OnLongClickListener) null);
   }

   @Override
   public final boolean onLongClick(View v) {
      Observer observer = this.observer;
      h_2.f((Object) v, "v");
      // The return value tells Android whether the long click was consumed: true only when the
      // predicate passed and a value was sent, false lets the view treat it as unhandled.
      boolean pass = false;
      if (!started.get()) {
         try {
            pass = (Boolean) predicate.invoke();
            if (pass) {
               u_2 unit = u_2.a;
               observer.onNext(unit);
            }
         } catch (Exception ex) {
            observer.onError((Throwable) ex);
            pass = false;
            start();
         }
      }
      return pass;
   }
}
