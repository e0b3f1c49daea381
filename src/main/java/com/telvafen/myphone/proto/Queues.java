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

import v.c_2;

public final class Queues extends w_2 implements QueuesOrBuilder {
    private static volatile w0_2 PARSER;
    private static final Queues DEFAULT_INSTANCE;
    private int action_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private d0_2 items_ = z0_2.d;

    public static final class Builder extends u_2 implements QueuesOrBuilder {
        public Builder(w_2 instance) {
            super(instance);
        }
    }

    static {
        Queues defaultInstance = new Queues();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(Queues.class, defaultInstance);
    }

    public static Queues getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ActionType getAction() {
        ActionType action = ActionType.forNumber(this.action_);
        if (action == null) {
            action = ActionType.NoUpdates;
        }

        return action;
    }

    public final d0_2 getItems() {
        return this.items_;
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object h(int method, w_2 message) {
        switch (c_2.a(method)) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
            case 2:
                return new a1_2(
                        DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0_", "action_", ActionType.ActionTypeVerifier.INSTANCE, "items_", QueueStat.class});
            case 3:
                return new Queues();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Queues.class) {
                        parser = Queues.PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            Queues.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Applies a full replacement or an incremental update of the items, matched by id
    public final void mergeFrom(Queues other) {
        if (other.getAction() == ActionType.FullUpdate) {
            this.action_ = other.action_;
            if ((other.bitField0_ & 1) != 0) {
                this.bitField0_ |= 1;
            } else {
                this.bitField0_ &= -2;
            }

            this.items_ = other.items_;
        } else if (other.getAction() == ActionType.Updated) {
            int i = other.bitField0_;
            if ((i & 1) != 0) {
                this.action_ = other.action_;
                this.bitField0_ |= 1;
            }

            if (other.items_.size() > 0) {
                boolean unchanged = true;
                HashMap byId = new HashMap();
                Iterator current = ((Iterable) this.items_).iterator();
                while (current.hasNext()) {
                    Object item = current.next();
                    byId.put(((QueueStat) item).getId(), (QueueStat) item);
                }

                Iterator updates = other.items_.iterator();
                while (updates.hasNext()) {
                    Object update = updates.next();
                    int id = ((QueueStat) update).getId();
                    QueueStat existing = (QueueStat) byId.get(id);
                    int ordinal = ((QueueStat) update).getStatus().ordinal();
                    if ((ordinal == 1) || (ordinal == 2) || (ordinal == 3)) {
                        if (existing != null) {
                            existing.mergeFrom((QueueStat) update);
                        } else {
                            byId.put(id, (QueueStat) update);
                            unchanged = false;
                        }
                    } else if (ordinal == 4) {
                        byId.remove(id);
                        unchanged = false;
                    }
                }

                d0_2 items = this.items_;
                if (!unchanged) {
                    if (!((b_2) items).a) {
                        this.items_ = w_2.o(items);
                    }

                    this.items_.clear();
                    this.items_.addAll(byId.values());
                }
            }
        }
    }
}
