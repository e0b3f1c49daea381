package com.telvafen.sipphone.util.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.session.i;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import app.session.HttpClientFactory;
import app.session.HttpClientProvider;

import decoders.UriModelFactory;

import drawables.ContextHolder;

import entries.LegacyRegistryEntry;

import okhttp3.OkHttpClient;

import resource.load.LoaderFactories;

import pools.ArrayPool;

import app.dispatch2.MultiFunction;

import runtime.Intrinsics;

public final class TcxGlideModule extends i {
   @Override
   public final void C(Context context, Glide glide, Registry registry) {
      Intrinsics.e(glide, "glide");
      ContextHolder contextHolder = new ContextHolder(context);
      ArrayPool bitmapPool = glide.a;
      UriModelFactory uriFactory = new UriModelFactory(contextHolder, bitmapPool, 1);
      MultiFunction decoderRegistry = registry.c;
      // The entry list is changed while holding the lock on decoderRegistry.
      synchronized(decoderRegistry) {
         // Index 0 puts this Uri to Bitmap entry ahead of every other entry already under
         // "legacy_prepend_all".
         decoderRegistry.listForKey("legacy_prepend_all").add(0, new LegacyRegistryEntry(Uri.class, Bitmap.class, uriFactory));
      }

      String tag = HttpClientProvider.TAG;
      // Image downloads use their own client, tagged "Dialer.TcxGlideModule".
      OkHttpClient imageClient = HttpClientFactory.buildClient("", 0L, 0L, "Dialer.TcxGlideModule", 6);
      registry.j(new LoaderFactories(imageClient));
   }
}
