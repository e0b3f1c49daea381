/*
 * Shows a storage screen: a list backed by StorageAdapter and a row of views fed by
 * StorageViewModel. The constructor sets up the view model lazily. onCreate listens for the
 * "storage.reqConfirmClean" result from child fragments. onCreateView inflates the layout and
 * fills binding and adapter. onStart subscribes observers to the view model's streams and to the
 * adapter's events, so it needs the adapter that onCreateView makes, which the fragment lifecycle
 * runs first.
 */
package com.telvafen.sipphone.storage;

import account.MultiListener;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutHolder;

import app.chat.ViewModelSupplier;

import com.telvafen.sipphone.hms.R;

import app.dispatch4.ActionLambda;
import app.dispatch4.FactoryLambda;

import app.fragments.HiltFragmentBase;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import rx.AppSchedulers;

import app.storage.ui.StorageAdapter;
import app.storage.ui.StorageObserver;
import app.storage.ui.StorageOperators;
import app.storage.ui.StorageViewModel;

import utils.CommonUtils;

public final class StorageFragment extends HiltFragmentBase {
   /**
    * Views looked up in onCreateView; stays null until that method has found every required view.
    */
   public LayoutHolder binding;
   /**
    * Created in onCreateView and attached to the list; onStart subscribes to its events, so it
    * must be set before onStart runs.
    */
   public StorageAdapter adapter;
   /**
    * Creates the StorageViewModel on the first getValue and returns that same instance afterwards.
    */
   public final ViewModelLazy viewModel$delegate;

   public StorageFragment() {
      super(10);
      FactoryLambda parentViewModelStoreOwner = new FactoryLambda((byte)8, this);
      // The lazy holder built from parentViewModelStoreOwner is shared by the store supplier, the
      // extras supplier and the factory, so all three read from the same source.
      Lazy lazy = i.u(LazyThreadSafetyMode.NONE, new FactoryLambda((byte)9, parentViewModelStoreOwner));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(StorageViewModel.class);
      ViewModelSupplier storeSupplier = new ViewModelSupplier((byte)10, lazy);
      ViewModelSupplier extrasSupplier = new ViewModelSupplier((byte)11, lazy);
      ActionLambda factory = new ActionLambda(this, (byte)3, lazy);
      // ViewModelLazy's arguments are the class, then the store producer, the factory producer and
      // the extras producer, in that order.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeSupplier, factory, extrasSupplier);
   }

   public final StorageViewModel getViewModel() {
      return (StorageViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered on the child fragment manager with this fragment as lifecycle owner. Results a
      // child sets under "storage.reqConfirmClean" are delivered while this fragment is at least
      // started, and the listener is removed when it is destroyed.
      this.getChildFragmentManager().setFragmentResultListener("storage.reqConfirmClean", this, new MultiListener((byte)9, this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.e(inflater, "inflater");
      // Inflated with no parent and not attached; the fragment machinery adds the returned root to
      // the container.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_storage, (ViewGroup)null, false);
      // Holds the id of the view being looked up, so that when a lookup returns null the message
      // below names that missing view; for example, a missing txt_hint leaves it at R.id.txt_hint.
      int i;
      View barFull;
      if ((barFull = com.bumptech.glide.d_2.u(view, R.id.bar_full)) != null) {
         i = R.id.lst_storage;
         RecyclerView list;
         if ((list = (RecyclerView)com.bumptech.glide.d_2.u(view, R.id.lst_storage)) != null) {
            i = R.id.lt_bar;
            LinearLayout bar;
            if ((bar = (LinearLayout)com.bumptech.glide.d_2.u(view, R.id.lt_bar)) != null) {
               i = R.id.segment_left;
               View segmentLeft;
               if ((segmentLeft = com.bumptech.glide.d_2.u(view, R.id.segment_left)) != null) {
                  i = R.id.segment_mid;
                  View segmentMid;
                  if ((segmentMid = com.bumptech.glide.d_2.u(view, R.id.segment_mid)) != null) {
                     i = R.id.segment_right;
                     View segmentRight;
                     if ((segmentRight = com.bumptech.glide.d_2.u(view, R.id.segment_right)) != null) {
                        i = R.id.txt_hint;
                        TextView hint;
                        if ((hint = (TextView)com.bumptech.glide.d_2.u(view, R.id.txt_hint)) != null) {
                           i = R.id.txt_name;
                           TextView name;
                           if ((name = (TextView)com.bumptech.glide.d_2.u(view, R.id.txt_name)) != null) {
                              i = R.id.txt_prompt;
                              TextView prompt;
                              if ((prompt = (TextView)com.bumptech.glide.d_2.u(view, R.id.txt_prompt)) != null) {
                                 this.binding = new LayoutHolder((LinearLayout)view, barFull, list, bar, segmentLeft, segmentMid, segmentRight, hint, name, prompt);
                                 this.adapter = new StorageAdapter();
                                 LayoutHolder binding = this.binding;
                                 Intrinsics.b(binding);
                                 StorageAdapter adapter = this.adapter;
                                 if (adapter != null) {
                                    ((RecyclerView)binding.lstStorage).setAdapter(adapter);
                                    binding = this.binding;
                                    Intrinsics.b(binding);
                                    LinearLayout root = binding.rootLayout;
                                    Intrinsics.d(root, "getRoot(...)");
                                    return root;
                                 }

                                 Intrinsics.j("adapter");
                                 throw null;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } else {
         i = R.id.bar_full;
      }

      // Turns the id left in the tracking variable into its resource name for the error, a name of
      // the form package:id/lst_storage when that list is absent.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Each subscription is added to the inherited disposables collection; errors from any of
      // these streams go to AppSchedulers.errorHandler instead of being thrown.
      CommonUtils.addDisposable(this.disposables, this.getViewModel().profileName.subscribe(new StorageObserver(this, 0), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
      CommonUtils.addDisposable(this.disposables, this.getViewModel().nonEmptyState.subscribe(new StorageObserver(this, 1), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
      CommonUtils.addDisposable(this.disposables, this.getViewModel().sizeLabel.subscribe(new StorageObserver(this, 2), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
      CommonUtils.addDisposable(this.disposables, this.getViewModel().entities.subscribe(new StorageObserver(this, 3), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
      StorageAdapter adapter = this.adapter;
      if (adapter != null) {
         // Only adapter events that pass StorageOperators.NON_ZERO_SIZE reach the StorageObserver
         // built with 4; the rest are dropped.
         CommonUtils.addDisposable(this.disposables, adapter.events.filter(StorageOperators.NON_ZERO_SIZE).subscribe(new StorageObserver(this, 4), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
         CommonUtils.addDisposable(this.disposables, this.getViewModel().result.subscribe(new StorageObserver(this, 5), AppSchedulers.errorHandler, AppSchedulers.emptyAction));
      } else {
         Intrinsics.j("adapter");
         throw null;
      }
   }
}
