package nf;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;

/** kotlinx.serialization's PolymorphicSerializer (a its base class, b its annotations) as the merged code names it; used only by library-copy cases. */
public final class d_2 {
    public final Base a;
    public final List<? extends Annotation> b;

    public d_2(KClass<?> baseClass, List<? extends Annotation> annotations) {
        this.a = new Base(baseClass);
        this.b = annotations;
    }

    /** The base class, whose simple name (b) the descriptor's name carries. */
    public static final class Base {
        public final KClass<?> kClass;

        public Base(KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String b() {
            return kClass.getSimpleName();
        }
    }
}
