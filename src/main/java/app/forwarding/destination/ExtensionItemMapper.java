/*
 * Holds three shared RxJava mapping functions, each fixed by its kind. Kind 0 builds an
 * ExtensionItem of kind Extension from a Pair of MyExtensionInfo and a display name. Kind 1
 * reduces ResponseSystemParameters to its isLastFirst flag. Any other kind reports whether the
 * state's extension has a non-empty mobile number.
 */
package app.forwarding.destination;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;

import app.ixtaren.ContactKind;

import kotlin.jvm.internal.Intrinsics;

import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.functions.Function;

public final class ExtensionItemMapper implements Function {

  public static final ExtensionItemMapper extensionItemMapper = new ExtensionItemMapper(0);

  /**
   * Returns a Boolean, not parameters; ForwardDestinationService uses it to reduce the
   * system-parameters stream.
   */
  public static final ExtensionItemMapper systemParametersMapper = new ExtensionItemMapper(1);

  /**
   * Any kind other than 0 or 1 ends up in the mobile-number check.
   */
  public static final ExtensionItemMapper hasMobileNumberMapper = new ExtensionItemMapper(2);

  public final int kind;

  public ExtensionItemMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    switch (kind) {
      case 0: {
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        MyExtensionInfo extensionInfo = (MyExtensionInfo) pair.getFirst();
        String name = (String) pair.getSecond();
        // Fails fast when the Pair carries no display name, before an ExtensionItem is built.
        Intrinsics.checkNotNull(name);
        String number = extensionInfo.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        ContactKind extensionKind = ContactKind.Extension;
        return new ExtensionItem(name, number, extensionKind);
      }
      case 1: {
        ResponseSystemParameters parameters = (ResponseSystemParameters) obj;
        Intrinsics.checkNotNullParameter(parameters, "it");
        return parameters.isLastFirst();
      }
      default: {
        MyPhoneState state = (MyPhoneState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        String mobileNumber = state.extensionInfo.getMobileNumber();
        Intrinsics.checkNotNullExpressionValue(mobileNumber, "getMobileNumber(...)");
        // An empty mobile number yields false; a number of one character or more yields true.
        return mobileNumber.length() > 0;
      }
    }
  }
}
