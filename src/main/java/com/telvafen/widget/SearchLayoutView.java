/*
 * Provides a search screen container that inflates a fixed layout, binds its ten required child
 * views and switches among the five ViewMode display modes. After construction, children added to
 * it are placed inside the content layout. The placeholder icon, empty-list text, starting mode
 * and filter visibility are read once from styled attributes. setViewMode sets the visibility of
 * the search bar, content, message and progress views. In Progress mode it also subscribes to a
 * 700 ms delayed tick, which the next mode change or detaching from the window disposes.
 */
package com.telvafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone14.databinding.ViewSearchLayoutBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding4.widget.RxTextView;

import styles.Styleables;

import kotlin.Unit;

import widgetsupport.SearchLayoutViewBase;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLayoutView extends SearchLayoutViewBase {
   /**
    * getSchedulers throws while this is still null, and the constructor calls getSchedulers.
    */
   public SchedulerProvider schedulers;
   /**
    * Holds the Progress-mode subscription. It is replaced each time Progress is entered, and
    * disposed on any mode change and on detach.
    */
   public io.reactivex.rxjava3.disposables.Disposable searchDisposable;
   /**
    * Starts as Main, so a starting-mode attribute of 0 makes setViewMode change nothing. The
    * inflated layout's own visibilities then stay in place.
    */
   public SearchLayoutView.ViewMode viewMode;
   /**
    * This is not what getSearchTextStream returns. The field emits one Unit 700 ms after each
    * subscription, delivered on the Android main thread, and setViewMode subscribes to it when
    * entering Progress.
    */
   public final Observable searchTextStream;
   public final ViewSearchLayoutBinding binding;
   public final Drawable placeholderIcon;
   /**
    * Text for the embedded message in EmptyListMessage mode. It is set from a required attribute
    * and can be replaced by setNoDataMessage.
    */
   public String placeholderText;

   public SearchLayoutView(Context context, AttributeSet attrs) {
      super(context, attrs, 0, 0);
      this.viewMode = SearchLayoutView.ViewMode.Main;
      Observable delayedTick = Observable.just(Unit.INSTANCE).delay(700L, TimeUnit.MILLISECONDS);
      // fails early when the schedulers have not been injected
      this.getSchedulers();
      this.searchTextStream = delayedTick.observeOn(AndroidSchedulers.mainThread());
      // The layout is inflated without attaching, then added with addView. binding is still null
      // at that point, so the overridden addView hands the root to the superclass rather than to
      // content.
      View rootView = LayoutInflater.from(context).inflate(R.layout.view_search_layout, this, false);
      this.addView(rootView);
      // missingId is set to each ID just before that view is looked up. If a lookup returns null,
      // the exception after the nested checks names that view. For example, if only search_input
      // is absent, the message ends with search_input's resource name.
      int missingId = R.id.btn_action_archive;
      ImageButton archiveButton = (ImageButton) com.bumptech.glide.c_2.O(rootView, R.id.btn_action_archive);
      if (archiveButton != null) {
         missingId = R.id.btn_action_del;
         ImageButton deleteButton = (ImageButton) com.bumptech.glide.c_2.O(rootView, R.id.btn_action_del);
         if (deleteButton != null) {
            missingId = R.id.btn_action_unarchive;
            ImageButton unarchiveButton = (ImageButton) com.bumptech.glide.c_2.O(rootView, R.id.btn_action_unarchive);
            if (unarchiveButton != null) {
               missingId = R.id.content;
               LinearLayout content = (LinearLayout) com.bumptech.glide.c_2.O(rootView, R.id.content);
               if (content != null) {
                  missingId = R.id.embeddedMessage;
                  MessageView embeddedMessage = (MessageView) com.bumptech.glide.c_2.O(rootView, R.id.embeddedMessage);
                  if (embeddedMessage != null) {
                     missingId = R.id.fullScreenMessage;
                     MessageView fullScreenMessage = (MessageView) com.bumptech.glide.c_2.O(rootView, R.id.fullScreenMessage);
                     if (fullScreenMessage != null) {
                        missingId = R.id.progress;
                        LinearLayout progress = (LinearLayout) com.bumptech.glide.c_2.O(rootView, R.id.progress);
                        if (progress != null) {
                           missingId = R.id.search_input;
                           SearchInput searchInput = (SearchInput) com.bumptech.glide.c_2.O(rootView, R.id.search_input);
                           if (searchInput != null) {
                              missingId = R.id.search_main;
                              LinearLayout searchMain = (LinearLayout) com.bumptech.glide.c_2.O(rootView, R.id.search_main);
                              if (searchMain != null) {
                                 missingId = R.id.spinner_filter;
                                 CompactSpinner spinnerFilter = (CompactSpinner) com.bumptech.glide.c_2.O(rootView, R.id.spinner_filter);
                                 if (spinnerFilter != null) {
                                    FrameLayout root = (FrameLayout) rootView;
                                    this.binding = new ViewSearchLayoutBinding(archiveButton, deleteButton, unarchiveButton, content, embeddedMessage, fullScreenMessage, progress, searchInput, searchMain, spinnerFilter);
                                    // Attribute indexes are: 0 icon, 1 message, 2 show-filter
                                    // flag, 3 starting mode. The recycle call in finally runs even
                                    // when a required attribute is missing.
                                    TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.SearchLayoutView, 0, 0);

                                    try {
                                       Drawable icon = attributes.getDrawable(0);
                                       // The icon and the message are required: checkNotNull
                                       // throws NullPointerException when either attribute is
                                       // absent.
                                       Intrinsics.checkNotNull(icon);
                                       this.placeholderIcon = icon;
                                       String message = attributes.getString(1);
                                       Intrinsics.checkNotNull(message);
                                       this.placeholderText = message;
                                       // This must run after placeholderIcon and placeholderText
                                       // are set, because the empty-message modes read them. The
                                       // attribute is a ViewMode ordinal: 2 selects
                                       // EmptyListMessage, and any value above 4 throws
                                       // ArrayIndexOutOfBoundsException.
                                       this.setViewMode(ViewMode.values()[attributes.getInt(3, 0)]);
                                       boolean showFilter = attributes.getBoolean(2, false);
                                       // 0 and 8 are View.VISIBLE and View.GONE. When the flag is
                                       // absent, the filter spinner is hidden.
                                       this.getSearchFilter().setVisibility(showFilter ? 0 : 8);
                                    } finally {
                                       attributes.recycle();
                                    }

                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String error = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(error);
   }

   public static final ViewSearchLayoutBinding access$getBinding(SearchLayoutView $this) {
      return $this.getBinding();
   }

   /**
    * Throws NullPointerException while binding is still unassigned.
    */
   private final ViewSearchLayoutBinding getBinding() {
      ViewSearchLayoutBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   @Override
   public final void addView(View child, int index, ViewGroup.LayoutParams params) {
      if (this.binding == null) {
         super.addView(child, index, params);
      } else {
         this.getBinding().content.addView(child, index, params);
      }

   }

   public final View getArchiveButton() {
      ImageButton archiveButton = this.getBinding().btnActionArchive;
      return archiveButton;
   }

   public final View getDeleteButton() {
      ImageButton deleteButton = this.getBinding().btnActionDel;
      return deleteButton;
   }

   /**
    * Throws UninitializedPropertyAccessException naming schedulers while the field is null, so the
    * following throw null is not reached.
    */
   public final SchedulerProvider getSchedulers() {
      SchedulerProvider currentSchedulers = this.schedulers;
      if (currentSchedulers == null) {
         Intrinsics.throwUninitializedPropertyAccessException("schedulers");
         throw null;
      }

      return currentSchedulers;
   }

   public final Spinner getSearchFilter() {
      CompactSpinner spinnerFilter = this.getBinding().spinnerFilter;
      return spinnerFilter;
   }

   /**
    * Builds a new stream on each call: every text change of the search input, mapped to a String.
    * RxTextView.textChanges also emits the current text as soon as it is subscribed.
    */
   public final Observable getSearchTextStream() {
      return RxTextView.textChanges(this.getBinding().searchInput.getTextInput()).map(CharSequence::toString);
   }

   public final SearchInput getSearchView() {
      SearchInput searchInput = this.getBinding().searchInput;
      return searchInput;
   }

   public final View getUnarchiveButton() {
      ImageButton unarchiveButton = this.getBinding().btnActionUnarchive;
      return unarchiveButton;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      io.reactivex.rxjava3.disposables.Disposable disposable = this.searchDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

   }

   public final void setSchedulers(SchedulerProvider schedulers) {
      this.schedulers = schedulers;
   }

   /** The empty-list message; shown at once when the list is empty now. */
   public final void setNoDataMessage(String message) {
      this.placeholderText = message;
      if (this.viewMode == SearchLayoutView.ViewMode.EmptyListMessage) {
         this.getBinding().embeddedMessage.setText(message);
      }
   }

   /**
    * Does nothing when the mode is unchanged. Otherwise it disposes any pending Progress tick,
    * sets the visibilities for the new mode and records the mode last, so a repeated call with the
    * same value is ignored.
    */
   public final void setViewMode(SearchLayoutView.ViewMode viewMode) {
      if (this.viewMode != viewMode) {
         io.reactivex.rxjava3.disposables.Disposable disposable = this.searchDisposable;
         if (disposable != null) {
            disposable.dispose();
         }

         int ordinal = viewMode.ordinal();
         switch (ordinal) {
            case 0:
               // Main shows the search bar and content, and hides both messages and the progress
               // layout.
               this.getBinding().searchMain.setVisibility(0);
               this.getBinding().content.setVisibility(0);
               this.getBinding().fullScreenMessage.setVisibility(8);
               this.getBinding().embeddedMessage.setVisibility(8);
               this.getBinding().progress.setVisibility(8);
               break;
            case 1:
               // Progress leaves the content and progress visibilities as they were and hides both
               // messages. About 700 ms after subscribing, SearchLayoutConsumer receives the tick
               // on the main thread.
               this.getBinding().searchMain.setVisibility(0);
               this.getBinding().fullScreenMessage.setVisibility(8);
               this.getBinding().embeddedMessage.setVisibility(8);
               this.searchDisposable = this.searchTextStream.subscribe(new SearchLayoutConsumer(this));
               break;
            case 2:
               this.getBinding().searchMain.setVisibility(0);
               // EmptyListMessage replaces the content with the embedded message, using
               // placeholderText and placeholderIcon.
               this.getBinding().content.setVisibility(8);
               this.getBinding().fullScreenMessage.setVisibility(8);
               this.getBinding().embeddedMessage.setVisibility(0);
               this.getBinding().embeddedMessage.setText(this.placeholderText);
               this.getBinding().embeddedMessage.setImageDrawable(this.placeholderIcon);
               this.getBinding().progress.setVisibility(8);
               break;
            case 3:
               this.getBinding().searchMain.setVisibility(0);
               this.getBinding().content.setVisibility(8);
               this.getBinding().fullScreenMessage.setVisibility(8);
               this.getBinding().embeddedMessage.setVisibility(0);
               // EmptySearchResultMessage uses the same icon but a fixed no-results string instead
               // of placeholderText.
               this.getBinding().embeddedMessage.setText(R.string.no_results_found);
               this.getBinding().embeddedMessage.setImageDrawable(this.placeholderIcon);
               this.getBinding().progress.setVisibility(8);
               break;
            case 4:
               // NoProfileMessage also hides the search bar and leaves only the full-screen
               // message visible, with its own text and image.
               this.getBinding().searchMain.setVisibility(8);
               this.getBinding().content.setVisibility(8);
               this.getBinding().embeddedMessage.setVisibility(8);
               this.getBinding().fullScreenMessage.setVisibility(0);
               this.getBinding().fullScreenMessage.setText(R.string.no_active_profile);
               this.getBinding().fullScreenMessage.setImageResource(R.drawable.ic_no_profiles);
               this.getBinding().progress.setVisibility(8);
         }

         this.viewMode = viewMode;
      }

   }

   /**
    * The order of the constants matters: setViewMode switches on the ordinal, and the constructor
    * maps the integer attribute to values() by index.
    */
   public static enum ViewMode {
      Main,
      Progress,
      EmptyListMessage,
      EmptySearchResultMessage,
      NoProfileMessage;
   }
}
