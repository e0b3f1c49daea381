/*
 * Error, info and warning logging that goes through the shared ServiceVerifyLogAdaptor when the
 * external log library's LogAdaptor class can be loaded, and through android.util.Log otherwise.
 * The probe runs once, when the class initializes, and sets hasLogAdaptor on the single INSTANCE.
 */
package verify.log;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public final class ServiceVerifyLogger {
   public static final ServiceVerifyLogger INSTANCE;
   public boolean hasLogAdaptor;

   // Falls back to android.util.Log when the AppGallery log library is absent.
   static {
      ServiceVerifyLogger logger = new ServiceVerifyLogger();
      try {
         // A ClassNotFoundException here routes every later call to android.util.Log.
         Class.forName("com.huawei.appgallery.log.LogAdaptor");
         logger.hasLogAdaptor = true;
      } catch (ClassNotFoundException e) {
         logger.hasLogAdaptor = false;
      }

      INSTANCE = logger;
   }

   public final void logError(String tag, String message) {
      if(hasLogAdaptor) {
         ((LogAdaptor)ServiceVerifyLogAdaptor.instance).e(tag, message);
      } else {
         Log.e(tag, message);
      }
   }

   public final void logErrorWithException(String tag, String message, Exception error) {
      if(hasLogAdaptor) {
         ((LogAdaptor)ServiceVerifyLogAdaptor.instance).e(tag, message, error);
      } else {
         Log.e(tag, message, error);
      }
   }

   public final void logInfo(String tag, String message) {
      if(hasLogAdaptor) {
         ((LogAdaptor)ServiceVerifyLogAdaptor.instance).i(tag, message);
      } else {
         Log.i(tag, message);
      }
   }

   /**
    * Warnings always use the fixed tag X509CertUtil, whichever backend is chosen.
    */
   public final void logWarning(String message) {
      if(hasLogAdaptor) {
         ((LogAdaptor)ServiceVerifyLogAdaptor.instance).w("X509CertUtil", message);
      } else {
         Log.w("X509CertUtil", message);
      }
   }
}
