package androidx.lifecycle;

/** MutableLiveData as the merged code names it (h: postValue); used only by library-copy cases. */
public class e0_2 extends MutableLiveData<Object> {
    public void h(Object value) {
        postValue(value);
    }
}
