/*
 * Looks up a BatchActionsProvider entry point once, from the given application context through
 * ServiceLocator, and hands every getBatchActions call on to that provider.
 */
package app.contacts.sync;

import com.telvafen.sipphone.Hilt_App;

import app.di.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class BatchActionsFactory implements BatchActionsProvider {

  public final BatchActionsProvider provider;

  public BatchActionsFactory(Hilt_App context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.provider =
      (BatchActionsProvider) ServiceLocator.getEntryPoint(BatchActionsProvider.class, context);
  }

  @Override
  public final ContactBatchBuilder getBatchActions() {
    return this.provider.getBatchActions();
  }
}
