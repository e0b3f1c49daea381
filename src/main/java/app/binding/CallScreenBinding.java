/*
 * Holds the views of several different screens in one class. Eight generic Object fields are
 * filled by every constructor, while the named View fields are set only by the dialer-screen and
 * incoming-call-row constructors. The constructor that built an instance decides what each generic
 * field holds, so a reader must know where an instance came from before casting a field. A third
 * constructor reads a style's attributes instead of taking views: it fills the generic fields from
 * resource ids and builds a Paint.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvafen.sipphone.dialer.CallInfoView;
import com.telvafen.sipphone.dialer.InCallButtonsView;
import com.telvafen.sipphone.dialer.NoCallsDialerView;
import com.telvafen.sipphone.dialer.callslist.CallInfoPanel;
import com.telvafen.sipphone.dialer.callslist.CallListView;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.dialer.keypad.KeypadView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

import resources.ResourceResolver;
import styles.StyleableArrays;

public final class CallScreenBinding {
   /**
    * These fields are final and all four constructors set them, but the stored type depends on the
    * constructor. For example, rootValue is a RelativeLayout in the first and fourth constructors,
    * an InCallButtonsView in the dialer one, and an n_2.h result in the style one.
    */
   public final Object rootValue;
   public final Object detailValue;
   public final Object primaryValue;
   public final Object secondaryValue;
   public final Object tertiaryValue;
   public final Object subtitleValue;
   public final Object actionValue;
   public final Object trailingValue;
   // The dialer screen's views by the names the dialer reads them; set by the dialer constructor.
   public View primaryView, inCallButtons, extraView, ltNoCalls, ltHasCalls, keypad, keypadScreen, callInfoScreen, callInfoPanel, callList;
   // The incoming-call row's views by the names its view holder reads them; set by the row constructor.
   public View rootLayout, detailView, iconView, secondaryView, titleView, subtitleView;

   /**
    * Fills only the generic fields, so every named View field stays null. Code that reads
    * titleView or callList must not be handed an instance built here.
    */
   public CallScreenBinding(RelativeLayout rootValue, View primaryValue, ImageView secondaryValue, View tertiaryValue, TextView subtitleValue, TextView actionValue, TextView detailValue, TextView trailingValue) {
      this.rootValue = rootValue;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.tertiaryValue = tertiaryValue;
      this.subtitleValue = subtitleValue;
      this.actionValue = actionValue;
      this.detailValue = detailValue;
      this.trailingValue = trailingValue;
   }

   /**
    * Stores each dialer view twice, once under a generic name and once under a named field.
    * primaryView and inCallButtons both hold the buttons view, and extraView and ltNoCalls both
    * hold the no-calls view. The row fields rootLayout, detailView, iconView, secondaryView,
    * titleView and subtitleView stay null.
    */
   public CallScreenBinding(FrameLayout rootLayout, InCallButtonsView buttonsView, CallInfoPanel infoPanel, CallInfoView infoView, CallListView listView, KeypadView keypadView, KeypadScreen keypadScreen, ConstraintLayout container, NoCallsDialerView noCallsView) {
      this.rootValue = buttonsView;
      this.primaryValue = infoPanel;
      this.secondaryValue = infoView;
      this.tertiaryValue = listView;
      this.subtitleValue = keypadView;
      this.actionValue = keypadScreen;
      this.detailValue = container;
      this.trailingValue = noCallsView;
      this.primaryView = this.inCallButtons = buttonsView;
      this.extraView = this.ltNoCalls = noCallsView;
      this.ltHasCalls = container;
      this.keypad = keypadView;
      this.keypadScreen = keypadScreen;
      this.callInfoScreen = infoView;
      this.callInfoPanel = infoPanel;
      this.callList = listView;
   }

   // Reads the attributes of the style resolved from materialCalendarStyle.
   public CallScreenBinding(Context context) {
      // The array stays open until recycle below, so every index must be read before that call.
      TypedArray array = context.obtainStyledAttributes(android.support.v4.media.session.i.F(context,
            R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data,
            StyleableArrays.calendarAttrs);
      // getResourceId falls back to 0 when the attribute is absent, and that 0 is passed on to
      // n_2.h unchanged.
      this.rootValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(4, 0));
      this.detailValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(2, 0));
      this.primaryValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(3, 0));
      this.secondaryValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(5, 0));
      // Index 7 is read as a colour list rather than as a resource id. Only its default colour is
      // kept, in the Paint built below.
      ColorStateList colors = ResourceResolver.getColorStateList(context, array, 7);
      this.tertiaryValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(9, 0));
      this.subtitleValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(8, 0));
      this.actionValue = androidx.appcompat.widget.n_2.h(context, array.getResourceId(10, 0));
      // trailingValue is the only generic field here that is not an n_2.h result. It holds a new
      // Paint coloured with the default colour read above.
      this.trailingValue = new Paint();
      ((Paint) this.trailingValue).setColor(colors.getDefaultColor());
      // Reading a TypedArray after recycle is not allowed, so this call has to stay last.
      array.recycle();
   }

   /**
    * For the incoming-call row, detailView, iconView and secondaryView hold the three
    * ConstraintLayouts in parameter order. primaryView, titleView and subtitleView hold the
    * TextViews, and extraView holds the UserImage. The dialer-only fields such as keypad and
    * callList stay null.
    */
   public CallScreenBinding(RelativeLayout rootValue, TextView primaryValue, ConstraintLayout detailValue, ConstraintLayout secondaryValue, ConstraintLayout tertiaryValue, TextView subtitleValue, TextView actionValue, UserImage trailingValue) {
      this.rootValue = rootValue;
      this.primaryValue = primaryValue;
      this.detailValue = detailValue;
      this.secondaryValue = secondaryValue;
      this.tertiaryValue = tertiaryValue;
      this.subtitleValue = subtitleValue;
      this.actionValue = actionValue;
      this.trailingValue = trailingValue;
      this.rootLayout = rootValue;
      this.primaryView = primaryValue;
      this.detailView = detailValue;
      this.iconView = secondaryValue;
      this.secondaryView = tertiaryValue;
      this.titleView = subtitleValue;
      this.subtitleView = actionValue;
      this.extraView = trailingValue;
   }
}
