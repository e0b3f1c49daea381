package s2;

/** The video renderer's frame callbacks as the merged code names them (a first frame, i frame dropped); used only by library-copy cases. */
public interface w_2 {
    void a();

    void i();
}
