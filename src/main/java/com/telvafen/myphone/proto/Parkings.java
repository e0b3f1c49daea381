package com.telvafen.myphone.proto;

import java.util.HashMap;
import java.util.Map;

import l8.a1_2;
import l8.b_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import v.c_2;

public final class Parkings extends w_2 implements ParkingsOrBuilder {
    private static final Parkings DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int action_;
    private int bitField0_;
    private d0_2 items_;
    private byte memoizedIsInitialized;

    static {
        Parkings defaultInstance = new Parkings();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Parkings.class, defaultInstance);
    }

    public Parkings() {
        this.memoizedIsInitialized = (byte) 2;
        this.items_ = z0_2.d;
    }

    public static Parkings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ActionType getAction() {
        ActionType result;
        result = ActionType.forNumber(this.action_);
        if (result == null) {
            result = ActionType.NoUpdates;
        }
        return result;
    }

    public final d0_2 getItemsList() {
        return this.items_;
    }

    /**
     * A full update replaces the items; a partial update merges, adds or removes items by id.
     */
    public final void mergeFrom(Parkings other) {
        if (other.getAction() == ActionType.FullUpdate) {
            this.action_ = other.action_;
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= ~1;
            }
            this.items_ = other.items_;
        } else if (other.getAction() == ActionType.Updated) {
            if ((other.bitField0_ & 1) != 0) {
                this.action_ = other.action_;
                this.bitField0_ |= 1;
            }
            if (other.items_.size() > 0) {
                Map<Integer, ParkingInfo> myParkingInfos = new HashMap();
                for (ParkingInfo pi : (Iterable<ParkingInfo>) this.items_) {
                    myParkingInfos.put(Integer.valueOf(pi.getId()), pi);
                }
                boolean insertAll = true;
                for (ParkingInfo updItem : (Iterable<ParkingInfo>) other.items_) {
                    int updItemId = updItem.getId();
                    ParkingInfo pi2 = (ParkingInfo) myParkingInfos.get(Integer.valueOf(updItemId));
                    int uism = updItem.getAction().ordinal();
                    if (uism == 1 || uism == 2 || uism == 3) {
                        if (pi2 != null) {
                            pi2.mergeFrom(updItem);
                        } else {
                            insertAll = false;
                            myParkingInfos.put(Integer.valueOf(updItemId), updItem);
                        }
                    } else if (uism == 4) {
                        insertAll = false;
                        myParkingInfos.remove(Integer.valueOf(updItemId));
                    }
                }
                if (!insertAll) {
                    d0_2 oldList = this.items_;
                    if (!((b_2) this.items_).a) {
                        this.items_ = w_2.o(oldList);
                    }
                    this.items_.clear();
                    this.items_.addAll(myParkingInfos.values());
                }
            }
        }
    }

    @Override
    public final Object h(int number, w_2 obj) {
        switch (c_2.a(number)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", ParkingInfo.class});
            case 3:
                return new Parkings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parserParkings = PARSER;
                if (parserParkings == null) {
                    synchronized (Parkings.class) {
                        parserParkings = PARSER;
                        if (parserParkings == null) {
                            parserParkings = new v_2();
                            PARSER = parserParkings;
                        }
                    }
                }
                return parserParkings;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends u_2 implements ParkingsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
