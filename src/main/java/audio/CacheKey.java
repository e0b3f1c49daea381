package audio;

/** A key of a cached audio item; implementations compare by value. */
public interface CacheKey {
}
