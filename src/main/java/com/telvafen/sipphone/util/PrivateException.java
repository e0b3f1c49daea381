/*
 * A RuntimeException carrying a Uri; its getMessage reports the cause's class and message with the
 * Uri's path masked. For example, path "/data/rec.wav" and cause IOException("open /data/rec.wav
 * failed") give "IOException: open *** failed". With a blank or null path the cause message passes
 * through unchanged, and a null cause message becomes empty.
 */
package com.telvafen.sipphone.util;

import android.net.Uri;

import runtime.Intrinsics;

import app.text2.StringParsingKt;

import textutil.StringUtils;

public final class PrivateException extends RuntimeException {
   public final Uri uri;

   public PrivateException(String uri, Throwable cause) {
      super(cause);
      Intrinsics.e(uri, "uri");
      Intrinsics.e(cause, "cause");
      // The string is parsed once here; getMessage reads its path on every call.
      this.uri = Uri.parse(uri);
   }

   @Override
   public final String getMessage() {
      String path = this.uri.getPath();
      String message;
      if (path != null && !StringParsingKt.isBlank(path)) {
         Throwable cause = this.getCause();
         message = "";
         if (cause != null) {
            String causeMessage;
            if ((causeMessage = cause.getMessage()) != null) {
               message = StringParsingKt.replace(causeMessage, path, "***", true);
            }
         }
      } else {
         Throwable cause = this.getCause();
         String causeMessage;
         if (cause != null && (causeMessage = cause.getMessage()) != null) {
            message = causeMessage;
         } else {
            message = "";
         }
      }

      Throwable cause = this.getCause();
      String causeName;
      if (cause != null) {
         causeName = cause.getClass().getSimpleName();
      } else {
         causeName = null;
      }

      return StringUtils.concat(causeName, ": ", message);
   }
}
