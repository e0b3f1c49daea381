package s7;

/** Material's back-callback delegate for API 33 as the merged code names it; used only by library-copy cases. */
public class c_2 {
}
