package com.telvafen.widget;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import runtime.Intrinsics;

/**
 * On every emission it swaps the content for the loading view. The emitted value only has to be
 * non-null.
 */
public final class SearchLayoutConsumer implements Consumer
{
    public final SearchLayoutView searchLayout;

    public SearchLayoutConsumer(final SearchLayoutView searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public final void accept(final Object o) {
        Intrinsics.checkNotNullParameter((Unit)o, "it");
        final SearchLayoutView searchLayout = this.searchLayout;
        SearchLayoutView.access$getBinding(searchLayout).progress.setVisibility(0);
        SearchLayoutView.access$getBinding(searchLayout).content.setVisibility(8);
    }
}
