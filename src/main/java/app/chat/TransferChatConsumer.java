/*
 * Rx consumer for the transfer chat screen whose kind, fixed at construction, picks how each value
 * is handled. Contact data and selection go to the binding's contact list, while lookup text,
 * refresh and chosen contacts go to the chat view model. A completion logs, toasts and navigates
 * back to the chat list, and any other kind treats the value as an error to log and show. The
 * value's runtime type must match the kind, or the cast throws ClassCastException.
 */
package app.chat;

import android.os.Bundle;

import app.core2.BaseFragment;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import app.work.TaskDispatcher;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.TransferChatFragment;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.hms.R;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import le.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class TransferChatConsumer implements Consumer {
  public final int kind;

  public TransferChatConsumer(TransferChatFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  public final TransferChatFragment fragment;

  @Override // zc.Consumer
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        ContactListData data = (ContactListData) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        TaskDispatcher taskDispatcher = fragment.binding;
        // Fails when the fragment's binding is null, as happens after its view is gone.
        Intrinsics.checkNotNull(taskDispatcher);
        ((ContactList) taskDispatcher.secondary).setItems(data);
        break;
      case 1:
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "data");
        TaskDispatcher taskDispatcher2 = fragment.binding;
        Intrinsics.checkNotNull(taskDispatcher2);
        ((ContactList) taskDispatcher2.secondary).setSelection(list);
        break;
      case 2:
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getChatViewModel().requestLookup(it);
        break;
      case 3:
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        fragment.getChatViewModel().refresh();
        break;
      case 4:
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(list2, "it");
        fragment.getChatViewModel().selectContacts(list2);
        break;
      // Kind 5 expects Unit and marks a finished transfer.
      case 5: {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        BaseFragment transferChatFragment = fragment;
        Logger logger = transferChatFragment.getLogger();
        LogLevel level = LogLevel.Info;
        // Logs only when the logger's level is at or below Info.
        if (logger.level.compareTo(level) <= 0) {
          logger.sink.log(level, transferChatFragment.tag, "transfer - done");
        }
        UiUtils.toastFragmentResource(transferChatFragment, R.string.transfer_succeeded);
        NavController navController = androidx.navigation.fragment.e_2.a(transferChatFragment);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        // Navigation happens only when the current destination defines this action. If it does
        // not, or there is no current destination, the screen stays and navigate is not called,
        // since it throws for an unknown action.
        if ((destination != null ? destination.getAction(R.id.action_transferChatFragment_to_chatListFragment) : null) != null) {
          navController.navigate(R.id.action_transferChatFragment_to_chatListFragment, bundle, null, null);
        }
        break;
      }
      // Any kind outside 0 to 5 casts the value to Throwable.
      default: {
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(e, "e");
        BaseFragment transferChatFragment2 = fragment;
        Logger logger = transferChatFragment2.getLogger();
        LogLevel level = LogLevel.Error;
        if (logger.level.compareTo(level) <= 0) {
          String message = ExceptionFormatter.format(e, "transfer error", false);
          logger.sink.log(level, transferChatFragment2.tag, message);
        }
        // The error is shown in the fragment UI after the log step, whatever the log level.
        UiUtils.showFragmentError(transferChatFragment2, e, false);
        break;
      }
    }
  }

}
