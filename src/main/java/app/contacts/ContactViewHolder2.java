/*
 * Holds the views of one contact-style list row for a RecyclerView, filled from one of two layout
 * sources. The builder-based constructor has no number or bridge-name label. The binding-based
 * constructor has no duration label. Which fields are null therefore depends on how the holder was
 * created.
 */
package app.contacts;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvafen.widget.UserImage;

import app.binding.ShapeAppearanceBuilder;
import binding.ItemContactBinding;

public final class ContactViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final LinearLayout actionsLayout;

    public final TextView durationView;

    public final ImageButton firstButton;

    public final ImageButton fourthButton;

    public final TextView nameView;

    public final ImageView pictureView;

    public final ImageButton secondButton;

    public final TextView statusView;

    public final TextView subtitleView;

    public final ImageButton thirdButton;

    public final UserImage userImage;

    public final TextView numberView;

    public final TextView bridgeNameView;

    public ContactViewHolder2(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        // Each builder field is cast to the view type it must hold, so a builder carrying other
        // views throws ClassCastException here.
        super((RelativeLayout) shapeAppearanceBuilder.topLeftCorner);
        this.nameView = (TextView) shapeAppearanceBuilder.bottomLeftCornerSize;
        this.subtitleView = (TextView) shapeAppearanceBuilder.topEdge;
        this.statusView = (TextView) shapeAppearanceBuilder.bottomEdge;
        this.durationView = (TextView) shapeAppearanceBuilder.bottomRightCornerSize;
        this.pictureView = (ImageView) shapeAppearanceBuilder.topRightCornerSize;
        this.userImage = (UserImage) shapeAppearanceBuilder.leftEdge;
        this.actionsLayout = (LinearLayout) shapeAppearanceBuilder.rightEdge;
        this.firstButton = (ImageButton) shapeAppearanceBuilder.topRightCorner;
        this.secondButton = (ImageButton) shapeAppearanceBuilder.topLeftCornerSize;
        this.thirdButton = (ImageButton) shapeAppearanceBuilder.bottomLeftCorner;
        this.fourthButton = (ImageButton) shapeAppearanceBuilder.bottomRightCorner;
        // These two labels are null for this source, so code binding the holder has to skip them.
        this.numberView = null;
        this.bridgeNameView = null;
    }

    public ContactViewHolder2(ItemContactBinding binding) {
        super(binding.root);
        this.nameView = binding.userNameLabel;
        this.numberView = binding.numberLabel;
        // Subtitle and status point at the same label here, so text set through one overwrites
        // text set through the other.
        this.subtitleView = binding.statusLabel;
        this.statusView = binding.statusLabel;
        this.bridgeNameView = binding.bridgeNameLabel;
        // Null because the binding supplies no duration label.
        this.durationView = null;
        this.pictureView = binding.contactTypeImage;
        this.userImage = binding.callerPicture;
        this.actionsLayout = binding.actionsLayout;
        // The four generic buttons map, in order, to call, message, details and delete.
        this.firstButton = binding.callButton;
        this.secondButton = binding.messageButton;
        this.thirdButton = binding.detailsButton;
        this.fourthButton = binding.deleteButton;
    }
}
