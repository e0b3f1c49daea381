/*
 * Maps values using one recipient model in one of two ways, chosen by kind. Kind 0 pairs an
 * incoming number with the model's display name; any other kind joins an incoming prefix with the
 * model's number.
 */
package app.chat;

import app.myphone.ChatRecipientModel;
import app.text.StringUtils;

import le.Intrinsics;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class PhoneNumberMapper
implements Function {
    public final int kind;
    public final ChatRecipientModel model;

    public PhoneNumberMapper(ChatRecipientModel chatRecipientModel, int kind) {
        this.kind = kind;
        this.model = chatRecipientModel;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                String prefix = (String)object;
                Intrinsics.e(prefix, "prefix");
                return StringUtils.join(prefix, this.model.number);
            }
            case 0: 
        }
        // Kind 0 keeps the incoming number and does not read model.number.
        String number = (String)object;
        Intrinsics.e(number, "number");
        String label = this.model.displayName;
        return new Pair(number, label);
    }
}
