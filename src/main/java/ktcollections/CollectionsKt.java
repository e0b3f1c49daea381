package ktcollections;

/** kotlin.collections.CollectionsKt under another name with minified members: see yd.m_2. */
public final class CollectionsKt extends yd.m_2 {
    private CollectionsKt() {
    }
}
