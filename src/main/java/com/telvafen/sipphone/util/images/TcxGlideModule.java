/*
 * Customises Glide's registry. A resource-based Uri to Bitmap decoder goes ahead of the built-in
 * ones, and GlideUrl fetches, such as the session-header requests, go through an OkHttp client
 * from HttpClientFactory.
 */
package com.telvafen.sipphone.util.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import app.session.HttpClientFactory;
import app.session.HttpClientProvider;

import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.InputStream;

import runtime.Intrinsics;

public final class TcxGlideModule extends AppGlideModule {
   @Override
   public final void registerComponents(Context context, Glide glide, Registry registry) {
      Intrinsics.e(glide, "glide");
      ResourceDrawableDecoder contextHolder = new ResourceDrawableDecoder(context);
      BitmapPool bitmapPool = glide.getBitmapPool();
      ResourceBitmapDecoder uriFactory = new ResourceBitmapDecoder(contextHolder, bitmapPool);
      Registry decoderRegistry = registry;
      synchronized(decoderRegistry) {
         // prepend makes this the first decoder tried for Uri to Bitmap; ResourceBitmapDecoder
         // handles android.resource Uris through the drawable decoder and Glide's bitmap pool.
         decoderRegistry.prepend(Uri.class, Bitmap.class, uriFactory);
      }

      String tag = HttpClientProvider.TAG;
      OkHttpClient imageClient = HttpClientFactory.buildClient("", 0L, 0L, "Dialer.TcxGlideModule", 6);
      // replace drops every registered GlideUrl to InputStream loader, so all GlideUrl requests
      // use this client.
      registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(imageClient));
   }
}
