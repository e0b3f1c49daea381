package a7;

/** A library's parameter style enum as the merged code names it (OLD: the default); used only by library-copy cases. */
public enum a_2 {
    OLD
}
