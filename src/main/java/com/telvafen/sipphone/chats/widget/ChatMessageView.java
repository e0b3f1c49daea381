/*
 * Draws a chat message bubble as this layout's background. applyBubble reads four corner-radius
 * dimensions and picks a radius for each corner from the message's place in its group, reordering
 * them for the user's own messages. It tints a white rounded shape with a mine-or-theirs colour
 * selector. When the message is not last in its group, it stacks a tail drawable under the shape
 * and enlarges the bottom padding by the tail's height. Only the layout editor gets an automatic
 * call, from onAttachedToWindow; at runtime the bubble appears only after a caller runs
 * applyBubble.
 */
package com.telvafen.sipphone.chats.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.v4.media.session.i;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import com.telvafen.sipphone.hms.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import app.dispatch4.FactoryLambda;

import kotlin.Lazy;

import ui.Corners;

/**
 * Chat message bubble layout
 */
public final class ChatMessageView extends LinearLayout {
  /**
   * Read through getLayoutPadding, which converts the lazy's value from Number to int on each
   * call.
   */
  public final Lazy layoutPaddingLazy = i.v(new FactoryLambda(10, this));

  public ChatMessageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isInEditMode()) {
      // Editor preview only: an own message that is first but not last in its group, so the
      // preview shows the variant with a tail.
      applyBubble(true, true, false);
    }
  }

  private int getLayoutPadding() {
    return ((Number) layoutPaddingLazy.getValue()).intValue();
  }

  public final void applyBubble(boolean isMyMessage, boolean isFirstInGroup, boolean isLastInGroup) {
    final float smallCorner = getResources()
        .getDimensionPixelSize(R.dimen.chat_bubble_small_corner_radius);
    final float mediumCorner = getResources()
        .getDimensionPixelSize(R.dimen.chat_bubble_medium_corner_radius);
    final float bigCorner = getResources()
        .getDimensionPixelSize(R.dimen.chat_bubble_big_corner_radius);
    final float hugeCorner = getResources()
        .getDimensionPixelSize(R.dimen.chat_bubble_huge_corner_radius);
    // A first-in-group message takes small and medium where others take big and huge; a
    // last-in-group message takes small and medium where others take 0 and huge.
    final Corners cornersTheirs = new Corners(
        isFirstInGroup ? smallCorner : bigCorner,
        isFirstInGroup ? mediumCorner : hugeCorner,
        isLastInGroup ? smallCorner : 0,
        isLastInGroup ? mediumCorner : hugeCorner
    );
    // Own messages reuse the same four values passed in a different order, so own and other
    // bubbles differ only in which corner gets which radius.
    final Corners corners = isMyMessage ? new Corners(cornersTheirs.mTopRight,
        cornersTheirs.mTopLeft, cornersTheirs.mBottomRight, cornersTheirs.mBottomLeft)
        : cornersTheirs;
    // RoundRectShape expects eight values, an x and a y radius per corner, clockwise from
    // top-left; repeating each value keeps every corner circular.
    final float[] radii = new float[]{
        corners.mTopLeft, corners.mTopLeft,
        corners.mTopRight, corners.mTopRight,
        corners.mBottomRight, corners.mBottomRight,
        corners.mBottomLeft, corners.mBottomLeft
    };
    final RoundRectShape shape = new RoundRectShape(radii, null, null);
    final ShapeDrawable backgroundShape = new ShapeDrawable(shape);
    final Drawable drawable;
    final @ColorRes int colorRes = isMyMessage
        ? R.color.chat_message_mine_selector : R.color.chat_message_theirs_selector;

    final ColorStateList bgTintColor =
        ResourcesCompat.getColorStateList(getResources(), colorRes, getContext().getTheme());
    // The paint is plain white, so the tint list alone sets the visible colour for each view state
    // the selector maps.
    backgroundShape.getPaint().setColor(
        ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme()));
    backgroundShape.setTintList(bgTintColor);

    if (isLastInGroup) {
      final int padding = getLayoutPadding();
      // Without a tail the bottom padding is just the base padding; left, top and right padding
      // are kept.
      drawable = backgroundShape;

      setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), padding);
    } else {
      final Drawable tail;
      if (isMyMessage) {
        tail = Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
            R.drawable.chat_message_mine_tail, getContext().getTheme()));
      } else {
        tail = Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
            R.drawable.chat_message_other_tail, getContext().getTheme()));
      }
      // The tail is layer 0 and is drawn beneath the shape. The shape's bottom inset equals the
      // tail height, and gravity pins the tail to the bottom, so the tail fills the strip below
      // the shape.
      final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{tail, backgroundShape});
      layerDrawable.setLayerInsetBottom(1, tail.getIntrinsicHeight());
      layerDrawable.setLayerGravity(0, Gravity.BOTTOM);

      drawable = layerDrawable;

      // The bottom padding grows by the tail height so content stays inside the shape; for
      // example, a base of 8 px and a 12 px tail give 20 px.
      final int padding = getLayoutPadding() + tail.getIntrinsicHeight();
      setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), padding);
    }

    setBackground(drawable);
  }
}
