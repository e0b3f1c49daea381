package com.telvafen.widget;

import io.reactivex.rxjava3.functions.Consumer;

/** Shows the progress row in place of the content once a search has run for a while. */
public final class SearchProgressConsumer implements Consumer {
    public final SearchLayoutView view;

    public SearchProgressConsumer(SearchLayoutView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        SearchLayoutView.access$getBinding(view).content.setVisibility(8);
        SearchLayoutView.access$getBinding(view).progress.setVisibility(0);
    }
}
