/*
 * Holds a lazily built cache client and a request subject. Items on the subject are handled on the
 * Android main thread by a CallbackAdapter in mode 8. ClientSupplier builds the client on the
 * first getClient call. ChatMessagesLoader reads cached chats from that client by ChatKey.
 */
package app.chat3;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import e8.o_2;

import app.core2.LogLevel;
import app.dispatch3.CallbackAdapter;

public final class ChatMessagesCache implements ChatMessagesSource {
   public static final String TAG = "Softdial.".concat("ChatMessagesCache");
   public final SchedulerProvider schedulers;
   public final Logger logger;
   public final kotlin.Lazy clientLazy;
   public final io.reactivex.rxjava3.subjects.PublishSubject requests;

   public ChatMessagesCache(SchedulerProvider schedulers, Logger log) {
      le.h_2.e(schedulers, "schedulers");
      le.h_2.e(log, "log");
      this.schedulers = schedulers;
      this.logger = log;
      this.clientLazy = android.support.v4.media.session.i.v(ClientSupplier.INSTANCE);
      this.requests = io.reactivex.rxjava3.subjects.PublishSubject.create();
      LogLevel debug = LogLevel.Debug;
      if (log.level.compareTo(debug) <= 0) {
         log.compositeSink.log(debug, TAG, "started");
      }

      // observeOn moves request handling onto the main thread and keeps requests in their emission
      // order.
      new id.q_2(this.requests, 4).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(8, this), bd.f_2.e, bd.f_2.c);
   }

   public final o_2 getClient() {
      // The first call runs ClientSupplier; later calls return that same instance.
      Object value = this.clientLazy.getValue();
      le.h_2.d(value, "getValue(...)");
      return (o_2) value;
   }
}
