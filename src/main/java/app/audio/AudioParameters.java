/*
 * Immutable value that carries an audio sample rate and a frames-per-burst count. equals compares
 * the two fields one by one, and hashCode combines them with multiplier 31, so two instances built
 * from the same pair are equal and hash alike.
 */
package app.audio;

public final class AudioParameters {

    public final int sampleRate;
    public final int framesPerBurst;

    public AudioParameters(int sampleRate, int framesPerBurst) {
        this.sampleRate = sampleRate;
        this.framesPerBurst = framesPerBurst;
    }

    @Override
    public int hashCode() {
        // Sample rate comes first, then frames per burst: (16000, 320) hashes to 16000*31 + 320 =
        // 496320.
        int result = Integer.hashCode(sampleRate);
        result = result * 31 + Integer.hashCode(framesPerBurst);
        return result;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof AudioParameters))
            return false;
        AudioParameters tr = (AudioParameters)that;
        int thisA = this.sampleRate;
        int thatA = tr.sampleRate;
        if (thisA != thatA) {
            return false;
        }
        int thisB = this.framesPerBurst;
        int thatB = tr.framesPerBurst;
        if (thisB != thatB) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String ret = "AudioParameters(sampleRate=" + this.sampleRate + ", " +
                "framesPerBurst=" + this.framesPerBurst + ")";
        return ret;
    }
}
