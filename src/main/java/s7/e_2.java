package s7;

/** Material's back-callback delegate for API 34 and up as the merged code names it; used only by library-copy cases. */
public class e_2 extends c_2 {
}
