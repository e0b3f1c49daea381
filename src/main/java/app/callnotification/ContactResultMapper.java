/*
 * Splits h_2 result wrappers into either the success value or the failure, for GAssistantManager's
 * results and errors streams. Variants 0 and 1 return the wrapped value cast to SizeDeterminer, or
 * null when it is a kotlin Result.Failure. Variants 2 and 3 return h_2.exceptionOrNull of the
 * wrapped value. The four shared instances differ only in variant, so the number and contact
 * streams each map through their own pair.
 */
package app.callnotification;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Result.Failure;
import xd.h_2;

public final class ContactResultMapper extends Lambda implements Function1 {
    public static final ContactResultMapper CONTACT_BADGE_SOURCE = new ContactResultMapper(1, 0);
    public static final ContactResultMapper CONTACT_LIST_SOURCE = new ContactResultMapper(1, 1);
    public static final ContactResultMapper CONTACT_BADGE_NUMBER = new ContactResultMapper(1, 2);
    public static final ContactResultMapper CONTACT_LIST_NUMBER = new ContactResultMapper(1, 3);
    public final int variant;

    /**
     * Every shared instance passes arity 1, matching the single argument that Function1.invoke
     * takes.
     */
    public ContactResultMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                {
                    Object objInvoke = ((h_2) o).value;
                    // A Failure maps to null. A success that is not a SizeDeterminer throws
                    // ClassCastException here.
                    return (SizeDeterminer) (objInvoke instanceof Failure ? null : objInvoke);
                }
            case 1:
                {
                    Object objInvoke2 = ((h_2) o).value;
                    return (SizeDeterminer) (objInvoke2 instanceof Failure ? null : objInvoke2);
                }
            case 2:
                return h_2.exceptionOrNull(((h_2) o).value);
            default:
                return h_2.exceptionOrNull(((h_2) o).value);
        }
    }
}
