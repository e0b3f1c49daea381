/*
 * A reply preview block that shows the quoted sender's name, the quoted text and an optional image
 * thumbnail. The constructor gets the picture service from the injected app component once,
 * inflates the layout into itself and builds the binding. The image is kept in a field and pushed
 * to the thumbnail by updatePreview. updatePreview runs on attach, and on each setImage while the
 * view is attached, so an image set before attachment appears once the view is attached.
 */
package com.telvafen.sipphone.chats.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.sipphone14.databinding.WidgetRepliedMessageBinding;

import app.core2.PlaceholderType;
import app.core2.ComponentHolder2;

import app.photo.BitmapParams;

import ui.InjectedConstraintLayout;
import ui.RepliedMessageViewInjector;

public final class RepliedMessageView extends InjectedConstraintLayout {

  public final WidgetRepliedMessageBinding binding;

  public IPictureService pictureService;

  /**
   * Starts empty, so a view that never receives an image hides its thumbnail when attached.
   */
  public DrawableEntity image = DrawableEntity.Empty.INSTANCE;

  public RepliedMessageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
    // The flag makes sure pictureService is taken from the component only once.
    if (!injected) {
      injected = true;
      pictureService = (IPictureService) ((ComponentHolder2) (RepliedMessageViewInjector) generatedComponent())
          .appComponent.pictureServiceProvider.get();
    }

    // Inflated with this view as root and attached to it, so the children are looked up on this
    // view directly.
    LayoutInflater.from(context).inflate(R.layout.widget_replied_message, this);
    // missingId names the view being checked, so the exception reports the first one not found;
    // lt_text is only checked and is not kept in the binding.
    int missingId = R.id.img_preview;
    ImageView imgPreview = (ImageView) d_2.u(this, R.id.img_preview);
    if (imgPreview != null) {
      missingId = R.id.line;
      View line = d_2.u(this, R.id.line);
      if (line != null) {
        missingId = R.id.lt_text;
        if ((ConstraintLayout) d_2.u(this, R.id.lt_text) != null) {
          missingId = R.id.txt_msg;
          TextView txtMsg = (TextView) d_2.u(this, R.id.txt_msg);
          if (txtMsg != null) {
            missingId = R.id.txt_name;
            TextView txtName = (TextView) d_2.u(this, R.id.txt_name);
            if (txtName != null) {
              binding = new WidgetRepliedMessageBinding(this, imgPreview, line, txtMsg, txtName);
              return;
            }
          }
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * One shared set of load options, used for every non-empty thumbnail load in updatePreview.
   */
  public static final BitmapParams DEFAULT_PARAMS = new BitmapParams(
      PlaceholderType.NoResource, PlaceholderType.NoResource, true, false, false, -1, 10);

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    updatePreview();
  }

  public final void updatePreview() {
    // Skipped in the layout editor, which leaves the thumbnail as the layout defines it.
    if (!isInEditMode()) {
      if (image.isEmpty()) {
        // An empty image is cleared through the picture service, and GONE removes the thumbnail
        // from the layout.
        getPictureService().clear(binding.imgPreview);
        binding.imgPreview.setVisibility(View.GONE);
      } else {
        IPictureService.loadWithDefaults(getPictureService(), binding.imgPreview, image,
            DEFAULT_PARAMS);
        binding.imgPreview.setVisibility(View.VISIBLE);
      }
    }
  }

  public final DrawableEntity getImage() {
    return image;
  }

  public final void setImage(DrawableEntity image) {
    this.image = image;
    // Before attachment only the field changes; onAttachedToWindow applies it later.
    if (isAttachedToWindow()) updatePreview();
  }

  public final String getName() {
    return binding.txtName.getText().toString();
  }

  public final void setName(String name) {
    binding.txtName.setText(name);
  }

  public final String getMessage() {
    return binding.txtMsg.getText().toString();
  }

  public final void setMessage(String message) {
    binding.txtMsg.setText(message);
  }

  public final IPictureService getPictureService() {
    return pictureService;
  }

  public final void setPictureService(IPictureService pictureService) {
    this.pictureService = pictureService;
  }

  public final WidgetRepliedMessageBinding getBinding() {
    return binding;
  }
}
