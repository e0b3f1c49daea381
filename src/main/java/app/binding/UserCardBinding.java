/*
 * Holds a user card's root, avatar image and two text views, each stored under two field names.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.widget.UserImage;

public final class UserCardBinding {
   public final RelativeLayout rootValue;
   public final UserImage rightValue;
   public final TextView leftValue;
   public final TextView bottomValue;
   public final RelativeLayout rootLayout;
   public final UserImage avatarImage;
   public final TextView titleView;
   public final TextView subtitleView;

   public UserCardBinding(RelativeLayout rootValue, UserImage rightValue, TextView leftValue, TextView bottomValue) {
      this.rootValue = rootValue;
      this.rightValue = rightValue;
      this.leftValue = leftValue;
      this.bottomValue = bottomValue;
      // Each alias is assigned from its parameter, so rightValue and avatarImage, leftValue and
      // titleView, and bottomValue and subtitleView are the same objects.
      this.rootLayout = rootValue;
      this.avatarImage = rightValue;
      this.titleView = leftValue;
      this.subtitleView = bottomValue;
   }
}
