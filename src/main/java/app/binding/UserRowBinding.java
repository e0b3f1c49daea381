/*
 * Holds a user row's root, avatar image and two text views, and offers two constructors.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.widget.UserImage;

public final class UserRowBinding {
   public final RelativeLayout rootValue;
   public final UserImage rightValue;
   public final TextView leftValue;
   public final TextView bottomValue;

   /**
    * The two constructors differ only in parameter order: this one takes the UserImage last, the
    * other takes it second.
    */
   public UserRowBinding(RelativeLayout rootValue, TextView leftValue, TextView bottomValue, UserImage rightValue) {
      this.rootValue = rootValue;
      this.leftValue = leftValue;
      this.bottomValue = bottomValue;
      this.rightValue = rightValue;
   }

   public UserRowBinding(RelativeLayout rootValue, UserImage rightValue, TextView leftValue, TextView bottomValue) {
      this.rootValue = rootValue;
      this.rightValue = rightValue;
      this.leftValue = leftValue;
      this.bottomValue = bottomValue;
   }
}
