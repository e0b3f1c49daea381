/*
 * Rx consumer that takes each image preview request and loads its full URL into the given image
 * view through the adapter's picture service. A failure is logged and shown on that view instead
 * of being rethrown.
 */
package app.chat;

import app.core2.LogLevel;
import app.core2.PlaceholderType;
import app.errors.ExceptionFormatter;
import app.imaging.UiUtils;
import app.photo.BitmapParams;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.IPictureService;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ImageUrlConsumer implements Consumer {
  public final ChatAdapter presenter;

  public ImageUrlConsumer(ChatAdapter chatAdapter) {
    this.presenter = chatAdapter;
  }

  @Override // zc.Consumer
  public final void accept(Object obj) {
    DisplayImagePreviewAction request = (DisplayImagePreviewAction) obj;
    ChatAdapter adapter = this.presenter;
    Intrinsics.checkNotNullParameter(request, "<name for destructuring parameter 0>");
    String url = request.fullUrl;
    ShapeableImageView view = request.intoView;
    try {
      IPictureService pictureService = adapter.pictureService;
      DrawableEntity.Uri uri = new DrawableEntity.Uri(url);
      PlaceholderType placeholderType = PlaceholderType.NoResource;
      // Both placeholder slots use NoResource; the remaining flags and numbers go to the picture
      // service as they stand.
      IPictureService.loadWithDefaults(pictureService, view, uri, new BitmapParams(placeholderType, placeholderType, true, true, false, -1, 10));
    } catch (Throwable e) {
      Logger logger = adapter.log;
      String tag = ChatAdapter.TAG;
      LogLevel level = LogLevel.Error;
      // Logs only when the logger's level is at or below Error.
      if (logger.level.compareTo(level) <= 0) {
        String message = ExceptionFormatter.format(e, "Failed to load image url", false);
        logger.sink.log(level, tag, message);
      }
      UiUtils.showViewError(view, e);
    }
  }

}
