/*
 * Two single-argument functions selected by kind: BODY takes a VoiceMail proto and returns its
 * file name, and SPLIT passes a String and the '-' character to a helper and returns the helper's
 * result.
 */
package app.voicemail;

import com.telvafen.myphone.proto.VoiceMail;

public final class VoicemailMapper2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VoicemailMapper2 BODY = new VoicemailMapper2(1, 0);
    public static final VoicemailMapper2 SPLIT = new VoicemailMapper2(1, 1);
    /**
     * 0 selects the file-name branch; every other value takes the String branch.
     */
    public final int kind;

    public VoicemailMapper2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VoiceMail it = (VoiceMail) obj;
                le.h_2.e(it, "it");
                return it.getFileName();
            default:
                String it2 = (String) obj;
                le.h_2.b(it2);
                return ue.i.u0(it2, '-');
        }
    }
}
