/*
 * Ties the create-SMS view and view model together for the view's lifecycle. It registers itself
 * as a lifecycle observer when constructed, subscribes to both event streams on each start and
 * clears those subscriptions on each stop.
 */
package app.dispatch4;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.core2.BaseFragment;
import app.util.CommonUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSmsPresenter implements DefaultLifecycleObserver {
  public final ViewModel viewModel;
  public final disposables.CompositeDisposable disposables;
  public final BaseFragment view;

  public CreateSmsPresenter(SmsChatView view, SmsChatViewModel vm) {
    Intrinsics.checkNotNullParameter(vm, "vm");
    // The view must also be a BaseFragment and the view model an androidx ViewModel, or these
    // casts throw.
    this.view = (BaseFragment) view;
    viewModel = (ViewModel) vm;
    disposables = new disposables.CompositeDisposable(1);
    view.lifecycleOwner().getLifecycle().addObserver(this);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    Disposable sub =
        ((SmsChatView) this.view)
            .observeEvents()
            .subscribe(
                new CreateSmsConsumer(this, 0),
                bd.f_2.e,
                bd.f_2.c);

    CommonUtils.addDisposable(disposables, sub);
    CommonUtils.addDisposable(disposables,
        ((SmsChatViewModel) viewModel).events().subscribe(
            new CreateSmsConsumer(this, 1),
            bd.f_2.e,
            bd.f_2.c
        )
    );
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
    // Clearing here pairs with the subscriptions made in onStart, so events are handled only
    // between start and stop.
    disposables.clear();
  }
}
