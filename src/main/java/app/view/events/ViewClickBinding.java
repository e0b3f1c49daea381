package app.view.events;

import android.view.View;

import io.reactivex.rxjava3.core.Observer;
import app.tasks2.MainThreadAction;

import le.h_2;

import kotlin.Unit;

/**
 * Forwards each click to the observer as one onNext while started is false.
 */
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
      // Removes whatever click listener the view has, not just this one.
      view.setOnClickListener((View.OnClickListener) null);
   }

   @Override
   public final void onClick(View v) {
      h_2.f((Object) v, "v");
      if (!started.get()) {
         Unit unit = Unit.INSTANCE;
         observer.onNext(unit);
      }

   }
}
