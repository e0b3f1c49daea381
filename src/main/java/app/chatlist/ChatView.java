/*
 * Contract a chat list screen fulfils: two contexts, the ChatListViewModel, the recycler, search
 * text and layout, the spinner, and error display.
 */
package app.chatlist;

import android.content.Context;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.widget.SearchLayoutView;

public interface ChatView {

    Context getContext();

    /** The context while attached (requireContext). */
    Context getContext2();

    ChatListViewModel getPresenter();

    RecyclerView getRecyclerView();

    String getSearchText();

    SearchLayoutView getSearchLayout();

    Spinner getSpinner();

    void showError(Throwable e);
}
