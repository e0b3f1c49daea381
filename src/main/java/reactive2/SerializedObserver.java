/*
 * Serializes signals to an Observer so the downstream never gets overlapping calls when onNext,
 * onError and onComplete come from several threads. A thread that finds nobody emitting sets the
 * emitting flag under the lock and calls downstream outside it. Threads that arrive meanwhile
 * append their signal to the queue instead, and the onNext thread that holds the flag drains that
 * queue before clearing it. Once a terminal signal is accepted or dispose is called, terminated is
 * set and later signals are dropped.
 */
package reactive2;

import app.dispatch.AppendOnlyBuffer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import od.g_2;

public final class SerializedObserver implements Observer, Disposable {

   public final Observer downstream;

   public Disposable upstreamDisposable;

   /**
    * True while one thread owns delivery to downstream; read and written only under the lock on
    * this.
    */
   public boolean emitting;

   /**
    * Holds signals that arrive while emitting is true. It is created lazily and detached by the
    * draining thread; null means nothing is pending.
    */
   public AppendOnlyBuffer queue;

   /**
    * Volatile so the unsynchronized check at the top of each signal method can skip the lock once
    * terminated.
    */
   public volatile boolean terminated;

   public SerializedObserver(Observer downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      if (this.terminated) {
         return;
      }
      synchronized (this) {
         // Checked again under the lock because another thread may have terminated after the
         // unsynchronized read.
         if (this.terminated) {
            return;
         }
         if (this.emitting) {
            AppendOnlyBuffer buffer = this.queue;
            if (buffer == null) {
               buffer = new AppendOnlyBuffer(9, (byte) 0);
               this.queue = buffer;
            }
            buffer.add(NotificationLite.COMPLETE);
            return;
         }
         this.terminated = true;
         this.emitting = true;
      }
      downstream.onComplete();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // validate compares against the stored disposable, so a second onSubscribe is not forwarded
      // downstream.
      if (DisposableHelper.validate(upstreamDisposable, disposable)) {
         this.upstreamDisposable = disposable;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public void dispose() {
      // Setting terminated first makes later onNext and onComplete calls return at their first
      // check.
      this.terminated = true;
      upstreamDisposable.dispose();
   }

   @Override
   public void onNext(Object value) {
      if (this.terminated) {
         return;
      }
      // A null value disposes upstream and becomes an error delivered through onError.
      if (value == null) {
         this.upstreamDisposable.dispose();
         this.onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
         return;
      }
      synchronized (this) {
         if (this.terminated) {
            return;
         }
         if (this.emitting) {
            AppendOnlyBuffer buffer = this.queue;
            if (buffer == null) {
               buffer = new AppendOnlyBuffer(9, (byte) 0);
               this.queue = buffer;
            }
            buffer.add(value);
            return;
         }
         this.emitting = true;
      }
      downstream.onNext(value);

      // Drain the values queued while emitting, until the queue is empty or a terminal event was delivered
      while (true) {
         AppendOnlyBuffer buffer;
         synchronized (this) {
            buffer = this.queue;
            if (buffer == null) {
               this.emitting = false;
               return;
            }
            // Detaching the queue lets other threads start a fresh one while this batch is
            // delivered outside the lock.
            this.queue = null;
         }
         Observer observer = this.downstream;
         // Each chunk holds up to four items at indexes 0 to 3, and index 4 links the next chunk;
         // a null item ends a partly filled chunk.
         for (Object[] chunk = (Object[]) buffer.head; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int index = 0; index < 4; index++) {
               Object item = chunk[index];
               if (item == null) {
                  break;
               }
               // A true result ends the drain and returns with emitting still true, so no later
               // signal reaches downstream.
               if (NotificationLite.b(item, observer)) {
                  return;
               }
            }
         }
      }
   }

   @Override
   public boolean isDisposed() {
      return upstreamDisposable.isDisposed();
   }

   @Override
   public void onError(Throwable Error) {
      if (terminated) {
         android.support.v4.media.session.i.y(Error);
         return;
      }
      boolean reportToPlugins;
      synchronized (this) {
         boolean alreadyTerminated = this.terminated;
         reportToPlugins = true;
         if (!alreadyTerminated) {
            // While another thread is emitting, the error is stored in its queue and terminated is
            // set at once, so nothing else gets queued behind it.
            if (this.emitting) {
               this.terminated = true;
               AppendOnlyBuffer buffer = this.queue;
               if (buffer == null) {
                  buffer = new AppendOnlyBuffer(9, (byte) 0);
                  this.queue = buffer;
               }
               // The error replaces whatever is queued first
               ((Object[]) buffer.head)[0] = new g_2(Error);
               return;
            }
            this.terminated = true;
            this.emitting = true;
            reportToPlugins = false;
         }
      }

      // reportToPlugins stays true only when the observer had already terminated; the error then
      // goes to i.y instead of downstream.
      if (reportToPlugins) {
         android.support.v4.media.session.i.y(Error);
         return;
      }

      downstream.onError(Error);
   }
}
