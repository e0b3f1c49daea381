/*
 * Shared LogAdaptor instance tagged "ServiceVerifyKit" that ServiceVerifyLogger uses when the
 * external log library is present.
 */
package verify.log;

import com.huawei.appgallery.log.LogAdaptor;

public final class ServiceVerifyLogAdaptor extends LogAdaptor {
   public static final ServiceVerifyLogAdaptor instance = new ServiceVerifyLogAdaptor();

   public ServiceVerifyLogAdaptor() {
      super("ServiceVerifyKit", 1);
   }
}
