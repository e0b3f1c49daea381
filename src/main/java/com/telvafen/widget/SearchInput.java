/*
 * Search field view. The constructor inflates view_search_input into this frame and binds four
 * required views into ViewSearchInputBinding. It subscribes ActionConsumer(22, this) to the
 * field's text change events and hooks the erase button to ClickDispatcher(14, this). Once binding
 * is set, addView puts further children into the searchInputMain row. Callers read input through
 * textChanges, inputEditorActions and getTextInput, and clearInput empties the field.
 */
package com.telvafen.widget;

import disposables.CompositeDisposable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import schedulers.AppSchedulers;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone14.databinding.ViewSearchInputBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observable;

import app.worker.WorkUtils;

import com.jakewharton.rxbinding4.widget.RxTextView;

import rx.CommonUtils;

import app.events.ActionConsumer;
import app.fragments.ClickDispatcher;
import app.selection.MappingFunction;

/**
 * A view that implements a search field.
 *
 * It provides access to the input using the [textChanges] and
 * the [getTextInput] functions.
 */
public final class SearchInput extends FrameLayout {
    public final ViewSearchInputBinding binding;

    public SearchInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CompositeDisposable disposables = new CompositeDisposable(1);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_input, this, false);
        // Must happen while binding is still null; otherwise addView would try to nest the root
        // inside its own row.
        this.addView(rootView);
        // viewId tracks the lookup in progress, so a missing view is reported by its resource
        // name. Views are looked up in the order btn_erase, hline, search_input_main,
        // search_input_search.
        int viewId = R.id.btn_erase;
        ImageButton btnErase = (ImageButton) d_2.u(rootView, viewId);
        if (btnErase != null) {
            viewId = R.id.hline;
            View hline = d_2.u(rootView, viewId);
            if (hline != null) {
                viewId = R.id.search_input_main;
                LinearLayout searchInputMain = (LinearLayout) d_2.u(rootView, viewId);
                if (searchInputMain != null) {
                    viewId = R.id.search_input_search;
                    UserInput userInput = (UserInput) d_2.u(rootView, viewId);
                    if (userInput != null) {
                        LinearLayout root = (LinearLayout)rootView;
                        this.binding = new ViewSearchInputBinding(btnErase, hline, searchInputMain, userInput);
                        UserInput searchField = this.getBinding().searchInputSearch;
                        // The subscription is added to the local CompositeDisposable. Each text
                        // change event goes to ActionConsumer(22, this), and errors go to
                        // AppSchedulers.ON_ERROR.
                        CommonUtils.addDisposable(disposables, RxTextView.textChangeEvents(searchField)
                                .subscribe (
                                        new ActionConsumer( 22, this),
                                        AppSchedulers.ON_ERROR,
                                        AppSchedulers.main));

                        this.getBinding().btnErase.setOnClickListener(new ClickDispatcher(14, this));
                        return;
                    }
                }
            }
        }

        String id = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    public SearchInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Static access path to the private getBinding.
     */
    public static final ViewSearchInputBinding accessBinding(SearchInput input) {
        return input.getBinding();
    }

    private final ViewSearchInputBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // the inflated root is added to the frame itself; later children go into the main row
        if (this.binding == null) {
            super.addView(child, index, params);
        } else {
            this.getBinding().searchInputMain.addView(child, index, params);
        }

    }

    public final Observable textChanges() {
        UserInput searchField = this.getBinding().searchInputSearch;
        return d_2.l(searchField);
    }

    public final Observable inputEditorActions() {
        UserInput searchField = this.getBinding().searchInputSearch;
        // RxTextView.editorActions emits the IME action id for each editor action on the field.
        return RxTextView.editorActions(searchField);
    }

    public final EditText getTextInput() {
        UserInput searchInputSearch = this.getBinding().searchInputSearch;
        // The field is a UserInput, returned as its EditText type.
        return searchInputSearch;
    }


    public static void clearInput(SearchInput searchInput) {
        // Editable.clear edits the text in place, so text watchers fire and text change
        // subscribers see the empty text.
        searchInput.getBinding().searchInputSearch.getText().clear();
    }
}
