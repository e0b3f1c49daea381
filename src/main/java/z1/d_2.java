package z1;

/** The media library's Consumer: takes each value handed to it. */
public interface d_2 {
    void accept(Object value);
}
