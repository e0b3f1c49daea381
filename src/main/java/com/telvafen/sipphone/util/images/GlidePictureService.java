/*
 * Loads images into ImageViews through Glide and picks themed avatar drawables. load2 turns each
 * DrawableEntity kind into a bitmap request: empty entities load a null model, and bitmaps and
 * resource ids load directly. Themed placeholders map through getAvatarRes, and URIs are made
 * absolute through myPhoneController and, when params.authRequired is set, sent with the session
 * id as a header. applyFallbacks adds cropped placeholder and error drawables and a failure
 * listener, and clear undoes a load together with any tint load2 set. The dark or light drawable
 * set follows themeManager's resolved theme, read again on each call.
 */
package com.telvafen.sipphone.util.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.i;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core.TaskCallable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.ChatsLambda;
import com.telvafen.sipphone.hms.R;

import app.common.TextUtils2;

import app.session.ConnectionData;
import app.session.MyPhoneConnection;

import app.core2.LogLevel;
import app.core2.PlaceholderType;

import drawing.ContactNames;

import kotlin.jvm.functions.Function0;

import id.CompletableWrapper;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.photo.BitmapParams;
import app.photo.BitmapResult;
import app.photo.BitmapSizeMapper;
import app.photo.CacheConfigSupplier;
import app.photo.FunctionPair;
import app.photo.GlideBitmapLoader;
import app.photo.InvokeOnBitmap;

import runtime.Intrinsics;


import app.dispatch5.ThemeManager;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

public final class GlidePictureService implements IPictureService {
   /**
    * Resolves to "Dialer.GlidePictureService" and tags every log line written here.
    */
   public static final String tag = "Dialer.".concat("GlidePictureService");
   public final IMyPhoneController myPhoneController;
   public final ThemeManager themeManager;
   public final GlideBitmapLoader pictureDownloader;
   public final Logger log;
   public final Lazy scope$delegate;
   // The names the image request task (TaskCallable kind 11) reads these under.
   public final IMyPhoneController controller;
   public final GlideBitmapLoader loader;
   public final Lazy sizeCache;

   public GlidePictureService(IMyPhoneController myPhoneController, ThemeManager themeManager, GlideBitmapLoader pictureDownloader, Logger log) {
      Intrinsics.e(myPhoneController, "myPhoneController");
      Intrinsics.e(themeManager, "themeManager");
      Intrinsics.e(pictureDownloader, "pictureDownloader");
      Intrinsics.e(log, "log");
      this.myPhoneController = myPhoneController;
      this.themeManager = themeManager;
      this.pictureDownloader = pictureDownloader;
      this.log = log;
      this.scope$delegate = i.v(CacheConfigSupplier.SHORT_LIFETIME);
      this.controller = myPhoneController;
      this.loader = pictureDownloader;
      this.sizeCache = this.scope$delegate;
   }

   @Override
   public final CompletableWrapper createRequest(String url, String token) {
      // The task captures this service, url and token; building the wrapper around it is all this
      // method does.
      TaskCallable task = new TaskCallable(this, url, token, 11);
      return new CompletableWrapper((byte)2, task);
   }

   @Override
   public final void clear(ImageView view) {
      Intrinsics.e(view, "view");
      // Cancels the view's Glide request and releases its resources. The color filter is cleared
      // as well, because load2 may have set a tint for a Resource image.
      Glide.with(view).clear(view);
      view.setColorFilter(null);
   }

   /**
    * Maps a placeholder kind to a drawable for the current theme, using the cropped person images
    * for kind ordinal 2. Theme ordinal 0 picks the dark set and ordinal 1 the light set, and kind
    * ordinal 0 gives 0, meaning no drawable. Kinds 5 and 6 get the same queue icons in both
    * themes, and any other ordinal throws NoWhenBranchMatchedException. For example, theme 1 with
    * kind 2 gives anonymous_person_light_cropped.
    */
   public final int getCroppedAvatarRes(PlaceholderType type) {
      switch(this.themeManager.resolveTheme(this.themeManager.themeName).ordinal()) {
      case 0:
         switch(type.ordinal()) {
         case 0:
            return 0;
         case 1:
            return R.drawable.anonymous_circle_dark;
         case 2:
            return R.drawable.anonymous_person_dark_cropped;
         case 3:
            return R.drawable.anonymous_group_dark;
         case 4:
            return R.drawable.ic_conference_dark;
         case 5:
            return R.drawable.ic_queue_on_centered;
         case 6:
            return R.drawable.ic_queue_off_centered;
         default:
            throw new NoWhenBranchMatchedException();
         }
      case 1:
         switch(type.ordinal()) {
         case 0:
            return 0;
         case 1:
            return R.drawable.anonymous_circle_light;
         case 2:
            return R.drawable.anonymous_person_light_cropped;
         case 3:
            return R.drawable.anonymous_group_light;
         case 4:
            return R.drawable.ic_conference_light;
         case 5:
            return R.drawable.ic_queue_on_centered;
         case 6:
            return R.drawable.ic_queue_off_centered;
         default:
            throw new NoWhenBranchMatchedException();
         }
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Same table as getCroppedAvatarRes except for kind ordinal 2, which gets the uncropped
    * anonymous_person_dark or anonymous_person_light. load2 uses this for themed images and for
    * direct fallback loads.
    */
   public final int getAvatarRes(PlaceholderType type) {
      switch(this.themeManager.resolveTheme(this.themeManager.themeName).ordinal()) {
      case 0:
         switch(type.ordinal()) {
         case 0:
            return 0;
         case 1:
            return R.drawable.anonymous_circle_dark;
         case 2:
            return R.drawable.anonymous_person_dark;
         case 3:
            return R.drawable.anonymous_group_dark;
         case 4:
            return R.drawable.ic_conference_dark;
         case 5:
            return R.drawable.ic_queue_on_centered;
         case 6:
            return R.drawable.ic_queue_off_centered;
         default:
            throw new NoWhenBranchMatchedException();
         }
      case 1:
         switch(type.ordinal()) {
         case 0:
            return 0;
         case 1:
            return R.drawable.anonymous_circle_light;
         case 2:
            return R.drawable.anonymous_person_light;
         case 3:
            return R.drawable.anonymous_group_light;
         case 4:
            return R.drawable.ic_conference_light;
         case 5:
            return R.drawable.ic_queue_on_centered;
         case 6:
            return R.drawable.ic_queue_off_centered;
         default:
            throw new NoWhenBranchMatchedException();
         }
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns the request unchanged when placeholder is NoResource, so no placeholder, error
    * drawable or listener is added. Otherwise the cropped drawable for placeholder shows while
    * loading, the cropped drawable for fallback shows on error, and a listener pairing
    * IGNORE_BITMAP with a callback around onFailure is attached.
    */
   public final RequestBuilder applyFallbacks(RequestBuilder requestBuilder, PlaceholderType placeholder, PlaceholderType fallback, Function0 onFailure) {
      RequestBuilder result = requestBuilder;
      if (placeholder != PlaceholderType.NoResource) {
         BaseRequestOptions withError = ((RequestBuilder)requestBuilder.placeholder(this.getCroppedAvatarRes(placeholder))).error(this.getCroppedAvatarRes(fallback));
         Intrinsics.d(withError, "error(...)");
         BitmapSizeMapper mapper = BitmapSizeMapper.IGNORE_BITMAP;
         ChatsLambda callback = new ChatsLambda(this, (byte)19, onFailure);
         result = ((RequestBuilder)withError).listener(new FunctionPair(mapper, callback));
         Intrinsics.d(result, "listener(...)");
      }

      return result;
   }

   @Override
   public final void load2(ImageView view, DrawableEntity image, BitmapParams params, Function0 onFailure) {
      Intrinsics.e(image, "image");
      Intrinsics.e(params, "params");
      Intrinsics.e(onFailure, "onFailure");
      Logger logger = this.log;
      // Logs only when the logger's level is Verbose or lower in LogLevel order, so the message
      // string is not built otherwise.
      if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
         logger.compositeSink.write(LogLevel.Verbose, tag, "glide load " + image + " " + params);
      }

      // Reset first so that only a tinted Resource image ends this call with a color filter on the
      // view.
      view.setColorFilter(null);
      RequestManager requestManager = Glide.with(view);
      RequestBuilder bitmapRequest = requestManager.asBitmap();
      Intrinsics.d(bitmapRequest, "asBitmap(...)");
      RequestBuilder request;
      // Empty entities load a null model with disk caching off; no placeholder or error is set on
      // this path.
      if (image.isEmpty()) {
         request = bitmapRequest.load((Object)null).apply((RequestOptions)(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE));
      } else if (image.equals(DrawableEntity.Empty.INSTANCE)) {
         request = bitmapRequest.load((Object)null).apply((RequestOptions)(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE));
      } else if (image instanceof BitmapResult) {
         // An in-memory bitmap is loaded as it is, with disk caching off since there is nothing to
         // fetch.
         request = bitmapRequest.load(((BitmapResult)image).bitmap).apply((RequestOptions)(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE));
      } else if (image instanceof DrawableEntity.Resource) {
         DrawableEntity.Resource resource = (DrawableEntity.Resource)image;
         // A tint of 0 means no filter. Any other value becomes a color filter on the view, not on
         // the bitmap, so the loaded image itself is unchanged.
         if (resource.getTint() != 0) {
            Context context = view.getContext();
            Intrinsics.d(context, "getContext(...)");
            view.setColorFilter(ContactNames.tintFilter(context, resource.getTint()));
         }

         request = (RequestBuilder)bitmapRequest.load(Integer.valueOf(resource.getResId())).diskCacheStrategy(DiskCacheStrategy.NONE);
      } else if (image instanceof DrawableEntity.ThemedResource) {
         // Themed resources keep Glide's default disk strategy, unlike the Resource branch.
         request = bitmapRequest.load(Integer.valueOf(this.getAvatarRes(((DrawableEntity.ThemedResource)image).getResId())));
      } else {
         // Any other DrawableEntity subtype throws NoWhenBranchMatchedException.
         if (!(image instanceof DrawableEntity.Uri)) {
            throw new NoWhenBranchMatchedException();
         }

         DrawableEntity.Uri uriEntity = (DrawableEntity.Uri)image;
         String fullUri;
         if (!uriEntity.getUri().contains("://")) {
            fullUri = this.myPhoneController.buildFullUri(uriEntity.getUri());
         } else {
            fullUri = uriEntity.getUri();
         }

         // An empty result skips the URL: the uncropped fallback avatar loads instead, and the
         // listener pair built on onFailure with 0 is attached.
         if (fullUri.length() == 0) {
            if (logger.level.compareTo(LogLevel.Warning) <= 0) {
               logger.compositeSink.write(LogLevel.Warning, tag, "loadImage - cannot construct a full URI [not connected]");
            }

            RequestBuilder fallbackRequest = bitmapRequest.load(Integer.valueOf(this.getAvatarRes(params.fallback)));
            Intrinsics.d(fallbackRequest, "load(...)");
            request = fallbackRequest.listener(new FunctionPair(new InvokeOnBitmap(onFailure, (byte)0), BitmapSizeMapper.IGNORE_FAILURE));
            Intrinsics.d(request, "listener(...)");
         } else {
            if (params.authRequired) {
               // The session id counts as empty when there is no connection, no session or no id.
               MyPhoneConnection phoneConnection = this.myPhoneController.getConnection();
               String sessionToken;
               if (phoneConnection != null) {
                  ConnectionData session = phoneConnection.session;
                  if (session != null) {
                     sessionToken = session.sessionId;
                  } else {
                     sessionToken = null;
                  }

                  if (sessionToken == null) {
                     sessionToken = "";
                  }
               } else {
                  sessionToken = "";
               }

               // Without a session id and with fallbackToCache false, the fallback avatar loads
               // straight away with the listener built on onFailure with 1.
               if (TextUtils2.isEmpty(sessionToken) && !params.fallbackToCache) {
                  if (logger.level.compareTo(LogLevel.Warning) <= 0) {
                     logger.compositeSink.write(LogLevel.Warning, tag, "loadImage - cannot add the authentication header [not connected]");
                  }

                  RequestBuilder fallbackRequest = bitmapRequest.load(Integer.valueOf(this.getAvatarRes(params.fallback)));
                  Intrinsics.d(fallbackRequest, "load(...)");
                  request = fallbackRequest.listener(new FunctionPair(new InvokeOnBitmap(onFailure, (byte)1), BitmapSizeMapper.IGNORE_CLEAR));
                  Intrinsics.d(request, "listener(...)");
               } else if (TextUtils2.isNotEmpty(sessionToken)) {
                  // The session header, the one the server's other requests carry.
                  LazyHeaders headers = new LazyHeaders.Builder().addHeader("MyPhoneSession", sessionToken).build();
                  // Wrapped in a GlideUrl so that the header is sent with the fetch.
                  RequestBuilder authRequest = bitmapRequest.load(new GlideUrl(fullUri, headers));
                  Intrinsics.d(authRequest, "load(...)");
                  request = this.applyFallbacks(authRequest, params.placeholder, params.fallback, onFailure);
                  if (params.timeoutSeconds > 0) {
                     // Glide's TIMEOUT option is in milliseconds, so timeoutSeconds 15 becomes
                     // 15000; a value of 0 or less leaves the loader's default.
                     BaseRequestOptions withTimeout = request.set(HttpGlideUrlLoader.TIMEOUT, params.timeoutSeconds * 1000);
                     Intrinsics.b(withTimeout);
                     request = (RequestBuilder)withTimeout;
                  }
               } else {
                  // Reached with an empty session id but fallbackToCache true: the same URL is
                  // requested from a copy of the builder, with no header and no timeout.
                  RequestBuilder plainRequest = ((RequestBuilder)bitmapRequest.clone()).load(new GlideUrl(fullUri));
                  Intrinsics.d(plainRequest, "load(...)");
                  request = this.applyFallbacks(plainRequest, params.placeholder, params.fallback, onFailure);
               }
            } else {
               // Without authRequired the URL string is loaded directly, under the same fallback
               // and timeout rules.
               RequestBuilder uriRequest = bitmapRequest.load(fullUri);
               Intrinsics.d(uriRequest, "load(...)");
               request = this.applyFallbacks(uriRequest, params.placeholder, params.fallback, onFailure);
               if (params.timeoutSeconds > 0) {
                  BaseRequestOptions withTimeout = request.set(HttpGlideUrlLoader.TIMEOUT, params.timeoutSeconds * 1000);
                  Intrinsics.b(withTimeout);
                  request = (RequestBuilder)withTimeout;
               }
            }
         }
      }

      Intrinsics.b(request);
      // Circle cropping is applied after every branch, including fallback avatars and null loads.
      if (params.cropToCircle) {
         request = request.apply(RequestOptions.circleCropTransform());
         Intrinsics.b(request);
      }

      // into starts the load and replaces any request already running for this view.
      request.into(view);
   }
}
