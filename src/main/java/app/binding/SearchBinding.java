/*
 * Holds a search field and its results RecyclerView; the LinearLayout root is taken by the
 * constructor but not stored.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.widget.SearchLayoutView;

public final class SearchBinding {
   public final SearchLayoutView queryValue;
   public final RecyclerView resultsValue;
   // The names the voicemail and recording screens read.
   public final SearchLayoutView searchView;
   public final RecyclerView resultsList;

   public SearchBinding(LinearLayout rootValue, SearchLayoutView queryValue, RecyclerView resultsValue) {
      this.queryValue = queryValue;
      this.resultsValue = resultsValue;
      // searchView and resultsList are the same objects as queryValue and resultsValue, so either
      // name reaches the same widget.
      this.searchView = queryValue;
      this.resultsList = resultsValue;
   }
}
