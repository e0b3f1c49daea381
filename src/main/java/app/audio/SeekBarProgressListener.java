/*
 * Turns seek bar drags into two streams. touchSubject reports whether a drag is in progress.
 * progressSubject publishes the chosen position when the drag ends. Only progress changes made by
 * the user are stored; changes set from code are ignored.
 */
package app.audio;

import android.widget.SeekBar;

import io.reactivex.rxjava3.core.Observable;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
   public int progress;
   public final io.reactivex.rxjava3.subjects.PublishSubject progressSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
   public final io.reactivex.rxjava3.subjects.PublishSubject touchSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
   public final io.reactivex.rxjava3.subjects.PublishSubject progressSource = progressSubject;
   /**
    * Starts with false, so a subscriber sees a not-seeking value before the first touch.
    */
   public final Observable isSeeking = Observable.concat(Observable.just(Boolean.FALSE), touchSubject);

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
         this.progress = progress;
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      this.touchSubject.onNext(Boolean.TRUE);
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      // the chosen position is only published once the user lets go
      this.progressSubject.onNext(Integer.valueOf(this.progress));
      // Sent after the position, so observers already have the new position when seeking is
      // reported as over.
      this.touchSubject.onNext(Boolean.FALSE);
   }
}
