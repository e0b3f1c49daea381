package com.telvafen.myphone.proto;

import l8.a1_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class Contact extends w_2 implements ContactOrBuilder {
    private static final Contact DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int action_;
    private int id_;
    private int contactType_;
    private int addedBy_;
    private int ixtaRen_;
    private int contactSource_;
    private String number_ = "";
    private String extensionNumber_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String company_ = "";
    private String contactImage_ = "";
    private String crmContactData_ = "";
    private String addressNumberOrData0_ = "";
    private String addressNumberOrData1_ = "";
    private String addressNumberOrData2_ = "";
    private String addressNumberOrData3_ = "";
    private String addressNumberOrData4_ = "";
    private String addressNumberOrData5_ = "";
    private String addressNumberOrData6_ = "";
    private String addressNumberOrData7_ = "";
    private String addressNumberOrData8_ = "";
    private String addressNumberOrData9_ = "";

    static {
        Contact defaultInstance = new Contact();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Contact.class, defaultInstance);
    }

    public static Contact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public static void setAction(Contact x, ActionType value) {
        x.action_ = value.getNumber();
        x.bitField0_ |= 1;
    }

    public static void setId(Contact x, int value) {
        x.bitField0_ |= 2;
        x.id_ = value;
    }

    public static void setContactType(Contact x, ContactType value) {
        x.contactType_ = value.getNumber();
        x.bitField0_ |= 4;
    }

    public static void setAddedBy(Contact x, ContactAddedByEnum value) {
        x.addedBy_ = value.getNumber();
        x.bitField0_ |= 8;
    }

    public static void setNumber(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 64;
        x.number_ = value;
    }

    public static void setFirstName(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 256;
        x.firstName_ = value;
    }

    public static void setLastName(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 512;
        x.lastName_ = value;
    }

    public static void setCompany(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 1024;
        x.company_ = value;
    }

    public static void setAddressNumberOrData0(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 8192;
        x.addressNumberOrData0_ = value;
    }

    public static void setAddressNumberOrData1(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 16384;
        x.addressNumberOrData1_ = value;
    }

    public static void setAddressNumberOrData2(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 32768;
        x.addressNumberOrData2_ = value;
    }

    public static void setAddressNumberOrData3(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 65536;
        x.addressNumberOrData3_ = value;
    }

    public static void setAddressNumberOrData4(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 131072;
        x.addressNumberOrData4_ = value;
    }

    public static void setAddressNumberOrData5(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 262144;
        x.addressNumberOrData5_ = value;
    }

    public static void setAddressNumberOrData6(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 524288;
        x.addressNumberOrData6_ = value;
    }

    public static void setAddressNumberOrData7(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 1048576;
        x.addressNumberOrData7_ = value;
    }

    public static void setAddressNumberOrData8(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 2097152;
        x.addressNumberOrData8_ = value;
    }

    public static void setAddressNumberOrData9(Contact x, String value) {
        value.getClass();
        x.bitField0_ |= 4194304;
        x.addressNumberOrData9_ = value;
    }

    public final ActionType getAction() {
        ActionType result = ActionType.forNumber(this.action_);
        return result == null ? ActionType.NoUpdates : result;
    }

    public final int getId() {
        return this.id_;
    }

    public final ContactType getContactType() {
        ContactType result = ContactType.forNumber(this.contactType_);
        return result == null ? ContactType.LocalUser : result;
    }

    public final ContactType getType() {
        ContactType result = ContactType.forNumber(this.contactType_);
        return result == null ? ContactType.LocalUser : result;
    }

    public final boolean hasContactType() {
        return (this.bitField0_ & 4) != 0;
    }

    public final ContactAddedByEnum getAddedBy() {
        ContactAddedByEnum result = ContactAddedByEnum.forNumber(this.addedBy_);
        return result == null ? ContactAddedByEnum.AB_Manual : result;
    }

    public final IxtaRen getIxtaRen() {
        IxtaRen result = IxtaRen.forNumber(this.ixtaRen_);
        return result == null ? IxtaRen.None : result;
    }

    public final boolean hasIxtaRen() {
        return (this.bitField0_ & 16) != 0;
    }

    public final ContactSource getContactSource() {
        ContactSource result = ContactSource.forNumber(this.contactSource_);
        return result == null ? ContactSource.Tcx : result;
    }

    public final String getNumber() {
        return this.number_;
    }

    public final String getExtensionNumber() {
        return this.extensionNumber_;
    }

    public final String getExtension() {
        return this.extensionNumber_;
    }

    public final String getFirstName() {
        return this.firstName_;
    }

    public final String getLastName() {
        return this.lastName_;
    }

    public final String getCompany() {
        return this.company_;
    }

    public final String getContactImage() {
        return this.contactImage_;
    }

    public final String getCrmContactData() {
        return this.crmContactData_;
    }

    public final String getAddressNumberOrData0() {
        return this.addressNumberOrData0_;
    }

    public final String getAddressNumberOrData1() {
        return this.addressNumberOrData1_;
    }

    public final String getAddressNumberOrData2() {
        return this.addressNumberOrData2_;
    }

    public final String getAddressNumberOrData3() {
        return this.addressNumberOrData3_;
    }

    public final String getAddressNumberOrData4() {
        return this.addressNumberOrData4_;
    }

    public final String getAddressNumberOrData5() {
        return this.addressNumberOrData5_;
    }

    public final String getAddressNumberOrData6() {
        return this.addressNumberOrData6_;
    }

    public final String getAddressNumberOrData7() {
        return this.addressNumberOrData7_;
    }

    public final String getAddressNumberOrData8() {
        return this.addressNumberOrData8_;
    }

    public final String getAddressNumberOrData9() {
        return this.addressNumberOrData9_;
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0001\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1008\r\u000f\u1008\u000e\u0010\u1008\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u1008\u0012\u0014\u1008\u0013\u0015\u1008\u0014\u0016\u1008\u0015\u0017\u1008\u0016", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "id_", "contactType_", ContactType.ContactTypeVerifier.INSTANCE, "addedBy_", ContactAddedByEnum.ContactAddedByEnumVerifier.INSTANCE, "ixtaRen_", IxtaRen.IxtaRenVerifier.INSTANCE, "contactSource_", ContactSource.ContactSourceVerifier.instance, "number_", "extensionNumber_", "firstName_", "lastName_", "company_", "contactImage_", "crmContactData_", "addressNumberOrData0_", "addressNumberOrData1_", "addressNumberOrData2_", "addressNumberOrData3_", "addressNumberOrData4_", "addressNumberOrData5_", "addressNumberOrData6_", "addressNumberOrData7_", "addressNumberOrData8_", "addressNumberOrData9_"});
            case 3:
                return new Contact();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Contact.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements ContactOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
