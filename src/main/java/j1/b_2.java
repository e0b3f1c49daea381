package j1;

/** emoji2's MetadataList (the root table, field 6: the items) as the merged code names it; used only by library-copy cases. */
public final class b_2 extends c_2 {
}
