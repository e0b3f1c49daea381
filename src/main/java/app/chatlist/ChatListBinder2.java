/*
 * Wires a chat list screen to its adapter, selection tracker, filter spinner and presenter,
 * building shared streams in bind and subscribing to them in bindStreams. bind must run first: it
 * sets the view, adapter, tracker and stream fields that bindStreams and getSelectionStream read,
 * and those methods throw while a field is still unset. The selection, selected-items, checked and
 * archived streams are reference-counted, so several subscribers share one upstream, and the
 * replayed ones hand the latest value to late subscribers. Subscriptions from bindStreams go into
 * one composite disposable, and the archived filter, search text and scroll events reach the
 * presenter through ChatListCallback.
 */
package app.chatlist;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.core2.ActionDispatcher;
import app.core2.BaseFragment;
import app.selection.SelectionTracker;
import app.selection.SelectionTrackerCleaner;
import app.util.CommonUtils;

public final class ChatListBinder2 implements ChatListBinder {

   public static final String TAG = "VoipApp.".concat("ChatListBinder");

   /**
    * Set by bind to the view given there; later code casts it back to ChatView, so it must
    * implement both types.
    */
   public BaseFragment view;
   public ChatListAdapter adapter;
   public SelectionTracker selectionTracker;
   /**
    * Latest selection from the tracker, replayed to each new subscriber; the upstream is connected
    * while at least one subscription is open.
    */
   public io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount selectionStream;
   /**
    * Selection mapped through ChatListLoadFunction kind 0, with consecutive equal values dropped
    * and the latest replayed.
    */
   public io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount selectedItemsStream;
   public io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount checkedStream;
   /**
    * Spinner selections mapped through an ActionDispatcher built on the view, deduplicated and
    * replayed; bindStreams feeds each value to the presenter's archived subject.
    */
   public io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount archivedStream;
   /** The items clicked outside selection mode, as the chat selector names checkedStream. */
   public io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount clickedItemsStream;

   public final Hilt_App context;
   public final Logger log;
   public final Asserts asserts;
   public final SchedulerProvider schedulerProvider;
   public final SelectionTrackerCleaner selectionCleaner;

   /**
    * Holds every subscription made by bindStreams.
    */
   public final disposables.CompositeDisposable disposables;

   public ChatListBinder2(Hilt_App context, Logger log, Asserts asserts, SchedulerProvider schedulerProvider, SelectionTrackerCleaner selectionCleaner) {
      le.h_2.e(context, "context");
      le.h_2.e(log, "log");
      le.h_2.e(asserts, "asserts");
      le.h_2.e(schedulerProvider, "schedulerProvider");
      le.h_2.e(selectionCleaner, "selectionCleaner");
      this.context = context;
      this.log = log;
      this.asserts = asserts;
      this.schedulerProvider = schedulerProvider;
      this.selectionCleaner = selectionCleaner;
      this.disposables = new disposables.CompositeDisposable(1);
   }

   /**
    * Each field or view it reads is checked first and throws when bind has not run. It makes four
    * subscriptions: the archived filter goes to the presenter through callback 0, search text
    * through callback 1, and scroll events that pass ChatListLoadFunction kind 1 go through
    * callback 2. The presenter's filtered state is turned into work by ChatListLoadFunction kind
    * 2. Each subscription is paired with a ChatsLambda carrying its stream's label.
    */
   public final void bindStreams() {
      io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount archivedStream = this.archivedStream;
      if (archivedStream == null) {
         le.h_2.j("inArchivedStream");
         throw null;
      }
      CommonUtils.addDisposable(disposables, a0.e_2.K(archivedStream,
              new ChatsLambda(this, 8, "inArchivedStream"), new ChatListCallback(this, 0), 2));
      BaseFragment view1 = view;
      if (view1 == null) {
         le.h_2.j("view");
         throw null;
      }
      CommonUtils.addDisposable(disposables,
              a0.e_2.K(((ChatView) view1).getSearchLayout().getSearchTextStream(),
              new ChatsLambda(this, 8, "search input stream"), new ChatListCallback(this, 1), 2));
      BaseFragment view2 = view;
      if (view2 == null) {
         le.h_2.j("view");
         throw null;
      }
      CommonUtils.addDisposable(disposables,
              a0.e_2.K(w4.a_2.F(((ChatView) view2).getRecyclerView()).filter(new ChatListLoadFunction(this, 1)),
              new ChatsLambda(this, 8, "loadMore"), new ChatListCallback(this, 2), 2));
      BaseFragment view3 = view;
      if (view3 == null) {
         le.h_2.j("view");
         throw null;
      }
      // concatMapCompletable runs the work for each filtered state one after another and never
      // lets two overlap.
      CommonUtils.addDisposable(disposables,
              a0.e_2.J(((ChatView) view3).getPresenter().filteredState.concatMapCompletable(new ChatListLoadFunction(this, 2)),
                      new ChatsLambda(this, 8, "itemsStream"), pd.b_2.a));
   }

   /** The chat selector starts the same subscriptions as the chat list. */
   public final void start() {
      bindStreams();
   }

   /** The selected ids; the forward button shows while the set is not empty. */
   public final Observable fabVisibility() {
      return getSelectionStream();
   }

   /**
    * Throws when bind has not yet built the stream.
    */
   public final Observable getSelectionStream() {
      io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount selectionStream = this.selectionStream;
      if (selectionStream != null) {
         return selectionStream;
      } else {
         le.h_2.j("selectionStream");
         throw null;
      }
   }

   /**
    * z is passed unchanged to the adapter. The steps keep a fixed order: the adapter must exist
    * before the tracker, which reads the adapter's selection policy, and the tracker must exist
    * before the streams built from it.
    */
   public final void bind(final ChatView chatView, boolean z) {
      this.view = (BaseFragment) chatView;
      this.adapter = new ChatListAdapter(schedulerProvider, log, z);

      RecyclerView requestedOption = chatView.getRecyclerView();
      ChatListAdapter adapter = this.adapter;
      if (adapter != null) {
         requestedOption.setAdapter(adapter);

         RecyclerView recyclerView = chatView.getRecyclerView();
         ChatListAdapter adapter2 = this.adapter;
         if (adapter2 != null) {
            e9.c_2 chatList = adapter2.selectionPolicy;
            SelectionTracker selectionTracker = new SelectionTracker(recyclerView, chatList);
            this.selectionTracker = selectionTracker;

            ChatListAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
               // The adapter and the cleaner share this one tracker instance.
               adapter3.selection = selectionTracker;
               selectionCleaner.setTracker(selectionTracker);

               Hilt_App app = this.context;
               // Two titles, the one built with false first, so it sits at spinner position 0 and
               // the true one at position 1.
               List chatListTitles = yd.n_2.G(new ChatListTitle[]{new ChatListTitle(app, false), new ChatListTitle(app, true)});

               Spinner spinner = chatView.getSpinner();
               Context context = chatView.getContext2();
               ArrayAdapter spinnerAdapter = new ArrayAdapter<>(context, R.layout.item_spinner_filter, chatListTitles);
               spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_narrow);
               spinner.setAdapter(spinnerAdapter);

               chatView.getSpinner().setVisibility(View.VISIBLE);

               SelectionTracker tracker2 = this.selectionTracker;
               if (tracker2 != null) {
                  // replay(1) keeps the latest selection, so a subscriber that arrives later still
                  // gets it at once.
                  io.reactivex.rxjava3.observables.ConnectableObservable tentative = tracker2.observeSelection().replay(1);
                  this.selectionStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(tentative);

                  Observable p2 = getSelectionStream().map(new ChatListLoadFunction(this, 0));
                  x7.e_2 comp = bd.f_2.a;
                  x7.e_2 io = bd.f_2.h;
                  // A value equal to the one before it is dropped, so downstream sees only real
                  // changes in the selected items.
                  io.reactivex.rxjava3.observables.ConnectableObservable class1obs = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(p2, comp, io).replay(1);
                  this.selectedItemsStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(class1obs);

                  ChatListAdapter adapter5 = this.adapter;
                  if (adapter5 != null) {
                     ActionDispatcher tracker = new ActionDispatcher(26, tracker2);
                     // checkedStream is built from the adapter's items2 stream and the tracker.
                     id.h0_2 flatMap = new id.h0_2(adapter5.items2, tracker, 2);

                     id.f1_2 tentative2 = new id.f1_2(flatMap);
                     this.checkedStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(tentative2);
                     // Both names refer to one object, so both share a single upstream
                     // subscription.
                     this.clickedItemsStream = this.checkedStream;

                     Observable p3 = com.jakewharton.rxbinding4.widget.RxAdapterView.itemSelections(chatView.getSpinner()).map(new ActionDispatcher(chatView));
                     io.reactivex.rxjava3.observables.ConnectableObservable class2obs = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(p3, comp, io).replay(1);
                     this.archivedStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(class2obs);
                     return;
                  } else {
                     le.h_2.j("adapter");
                     throw null;
                  }
               } else {
                  le.h_2.j("recyclerSelectionTracker");
                  throw null;
               }
            } else {
               le.h_2.j("adapter");
               throw null;
            }
         } else {
            le.h_2.j("adapter");
            throw null;
         }
      } else {
         le.h_2.j("adapter");
         throw null;
      }
   }
}
