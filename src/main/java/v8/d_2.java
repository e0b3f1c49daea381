package v8;

/** Play services Tasks' OnSuccessListener as the merged code names it; used only by library-copy cases. */
public interface d_2<T> {
    void onSuccess(T result);
}
