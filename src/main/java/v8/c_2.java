package v8;

/** Play services Tasks' OnFailureListener as the merged code names it; used only by library-copy cases. */
public interface c_2 {
    void onFailure(Exception e);
}
