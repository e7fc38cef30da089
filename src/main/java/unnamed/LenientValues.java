/*
 * Runtime-retained annotation with one boolean option, false unless set explicitly.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LenientValues {
    boolean allowUnsafeNonAsciiValues() default false;
}
