/*
 * Loads a local image file into an image view for the chat adapter. Each LoadImageFileAction names
 * a file and a target view; the file is turned into a file URI and handed to the adapter's picture
 * service. Any failure is logged through the adapter's logger and shown on the view instead of
 * being thrown.
 */
package app.chat;

import android.net.Uri;

import app.core2.LogLevel;
import app.core2.PlaceholderType;
import app.imaging.UiUtils;
import app.photo.BitmapParams;

import bg.ExceptionFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.IPictureService;

import java.io.File;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ImageLoadConsumer implements Consumer {
    public final ChatAdapter owner;

    public ImageLoadConsumer(ChatAdapter chatAdapter) {
        this.owner = chatAdapter;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        LoadImageFileAction loadImageFileAction = (LoadImageFileAction) obj;
        ChatAdapter chatAdapter = this.owner;
        Intrinsics.checkNotNullParameter(loadImageFileAction, "<name for destructuring parameter 0>");
        File file = loadImageFileAction.file;
        ShapeableImageView shapeableImageView = loadImageFileAction.intoView;
        try {
            IPictureService iPictureService = chatAdapter.pictureService;
            // Uri.fromFile gives a file-scheme URI, and its string form is what DrawableEntity.Uri
            // takes here.
            String uri = Uri.fromFile(file).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            PlaceholderType placeholderType = PlaceholderType.NoResource;
            // Both placeholder slots use PlaceholderType.NoResource.
            IPictureService.loadWithDefaults(iPictureService, shapeableImageView, new DrawableEntity.Uri(uri), new BitmapParams(placeholderType, placeholderType, false, false, false, -1, 10));
        } catch (Throwable th) {
            Logger logger = chatAdapter.log;
            String str = ChatAdapter.TAG;
            LogLevel logLevel = LogLevel.Error;
            // Writes only when the logger's configured level does not come after Error in
            // LogLevel's order.
            if (logger.level.compareTo(logLevel) <= 0) {
                logger.output.write(logLevel, str, ExceptionFormatter.format(th, "Failed to load image file", false));
            }
            // The view is given an error state even when the log line is skipped.
            UiUtils.showViewError(shapeableImageView, th);
        }
    }
}
