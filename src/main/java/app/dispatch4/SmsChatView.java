/*
 * View side of the create-SMS screen, as the presenter and the consumers in this package use it.
 */
package app.dispatch4;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import io.reactivex.rxjava3.core.Observable;

public interface SmsChatView {

  Observable observeEvents();

  void showError(Throwable error);

  NavController getNavController();

  LifecycleOwner lifecycleOwner();
}
