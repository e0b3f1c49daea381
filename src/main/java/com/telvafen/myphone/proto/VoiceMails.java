package com.telvafen.myphone.proto;

import java.util.HashMap;
import java.util.Iterator;

import l8.a1_2;
import l8.b_2;
import l8.d0_2;
import l8.u_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;
import l8.z0_2;

import enums.MethodTypes;

public final class VoiceMails extends w_2 implements VoiceMailsOrBuilder {
    private static volatile w0_2 PARSER;
    private static final VoiceMails DEFAULT_INSTANCE;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_;

    /** VoiceMails.Builder for com.telvafen.myphone.proto.VoiceMails */
    public static final class Builder extends u_2 implements VoiceMailsOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        VoiceMails defaultInstance = new VoiceMails();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(VoiceMails.class, defaultInstance);
    }

    private VoiceMails() {
        this.items_ = z0_2.d;
    }

    // Dispatches the generated message operations by their method index
    @Override
    public final Object h(int method, w_2 arg) {
        switch (MethodTypes.ordinal(method)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.instance,
                        "items_", VoiceMail.class};
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", objects);
            }
            case 3:
                return new VoiceMails();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceMails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VoiceMails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final d0_2 getItems() {
        return this.items_;
    }

    // A full update replaces the list; a partial update merges, adds or removes items by id
    public final void merge(VoiceMails other) {
        ActionType action = ActionType.forNumber(other.action_);
        if ((action == null ? ActionType.NoUpdates : action) == ActionType.FullUpdate) {
            this.action_ = other.action_;
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= -2;
            }
            this.items_ = other.items_;
            return;
        }
        ActionType action2 = ActionType.forNumber(other.action_);
        if ((action2 == null ? ActionType.NoUpdates : action2) == ActionType.Updated) {
            if ((other.bitField0_ & 1) != 0) {
                this.action_ = other.action_;
                this.bitField0_ |= 1;
            }
            if (other.items_.size() > 0) {
                HashMap<Integer, VoiceMail> hashMap = new HashMap<>();
                for (VoiceMail voiceMail : (Iterable<VoiceMail>) this.items_) {
                    hashMap.put(Integer.valueOf(voiceMail.getId()), voiceMail);
                }
                Iterator it = other.items_.iterator();
                boolean unchanged = true;
                while (it.hasNext()) {
                    VoiceMail next = (VoiceMail) it.next();
                    int id = next.getId();
                    VoiceMail item = hashMap.get(Integer.valueOf(id));
                    int ordinal = next.getAction().ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        // Known items are merged in place, so the list needs no rebuild for them
                        if (item != null) {
                            item.mergeFrom(next);
                            continue;
                        }
                        hashMap.put(Integer.valueOf(id), next);
                        unchanged = false;
                    } else if (ordinal == 4) {
                        hashMap.remove(Integer.valueOf(id));
                        unchanged = false;
                    }
                }
                if (!unchanged) {
                    if (!((b_2) this.items_).a) {
                        this.items_ = w_2.o(this.items_);
                    }
                    this.items_.clear();
                    this.items_.addAll(hashMap.values());
                }
            }
        }
    }
}
