// Stand-in for the voice engine's call interface and its nested types.
package com.telvafen.vce;

public interface ICall {
    void setListener(ICallListener listener);

    CallSelfListener getSelfListener();

    CallInfo getCallInfo();

    enum RejectMethod {
        BUSY_EXTENSION,
        BUSY_DEVICE
    }

    enum RequestType {
        MAKE_CALL,
        DIVERT,
        TRANSFER;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public RequestType fromInt(int value) {
                return value >= 0 && value < values().length ? values()[value] : null;
            }
        }
    }

    final class QualityRating {
        private final Stream incoming;
        private final Stream outgoing;

        public QualityRating(Stream incoming, Stream outgoing) {
            this.incoming = incoming;
            this.outgoing = outgoing;
        }

        public Stream getIncoming() {
            return incoming;
        }

        public Stream getOutgoing() {
            return outgoing;
        }

        public static final class Stream {
            private final double value;
            private final double reliability;

            public Stream(double value, double reliability) {
                this.value = value;
                this.reliability = reliability;
            }

            public double getValue() {
                return value;
            }

            public double getReliability() {
                return reliability;
            }
        }
    }

    final class StreamStatistics {
        private final QualityRating rating;

        public StreamStatistics(QualityRating rating) {
            this.rating = rating;
        }

        public QualityRating getRating() {
            return rating;
        }
    }
}
