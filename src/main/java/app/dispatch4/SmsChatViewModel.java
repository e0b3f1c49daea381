/*
 * Model side of the create-SMS screen: a result stream and a send request.
 */
package app.dispatch4;

import io.reactivex.rxjava3.core.Observable;

public interface SmsChatViewModel {

  Observable events();

  void sendSms(String phoneNumber, String name, boolean laxValidation);

}
