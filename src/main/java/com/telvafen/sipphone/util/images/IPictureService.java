package com.telvafen.sipphone.util.images;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import id.CompletableWrapper;

import app.photo.BitmapParams;
import app.photo.CacheConfigSupplier;

public interface IPictureService {
   void clear(ImageView view);

   /**
    * Returns the wrapper right away. The url and token are only used by the task inside it.
    */
   CompletableWrapper createRequest(String url, String token);

   /** The size (Optional) of the preview image at url, cached under key (createRequest, by the name the chat file mapper uses). */
   default CompletableWrapper loadPreview(String url, String key) {
      return createRequest(url, key);
   }

   void load2(ImageView view, DrawableEntity image, BitmapParams params, Function0 onFailure);

   /** load2 under the name the user image view calls. */
   default void load(ImageView view, DrawableEntity image, BitmapParams params, Function0 onFailure) {
      load2(view, image, params, onFailure);
   }

   /**
    * Loads with CacheConfigSupplier.NO_OP as onFailure, for callers that do not react to failure.
    */
   static void loadWithDefaults(IPictureService service, ImageView view, DrawableEntity entity, BitmapParams params) {
      service.load2(view, entity, params, CacheConfigSupplier.NO_OP);
   }
}
