/*
 * Holds the views of one recording row, taken from a shared binding whose generic slots are cast
 * to the concrete widgets: the user image, the name, time, number and transcript texts, and the
 * play and delete buttons.
 */
package app.recordings;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.CallScreenBinding;

import app.selection.SelectionViewHolder;

import com.telvafen.widget.UserImage;

import le.Intrinsics;

public final class RecordingViewHolder extends SelectionViewHolder {
  public final UserImage userImage;
  public final TextView nameText;
  public final TextView timeText;
  public final TextView numberText;
  public final TextView transcriptText;
  public final ImageButton playButton;
  public final ImageButton deleteButton;

  public RecordingViewHolder(CallScreenBinding callScreenBinding) {
    // super(...) must be the first statement, so the root lookup runs in the static rootOf.
    super(rootOf(callScreenBinding));
    // Each slot must hold the widget type it is cast to; a layout that places another view there
    // fails with ClassCastException when the holder is built.
    this.userImage = (UserImage) callScreenBinding.tertiaryValue;
    this.nameText = (TextView) callScreenBinding.detailValue;
    this.timeText = (TextView) callScreenBinding.trailingValue;
    this.numberText = (TextView) callScreenBinding.actionValue;
    this.transcriptText = (TextView) callScreenBinding.subtitleValue;
    this.playButton = (ImageButton) callScreenBinding.primaryValue;
    this.deleteButton = (ImageButton) callScreenBinding.secondaryValue;
  }

  // Checks the root view before it reaches the superclass constructor.
  private static RelativeLayout rootOf(CallScreenBinding callScreenBinding) {
    RelativeLayout root = (RelativeLayout) callScreenBinding.rootValue;
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }
}
