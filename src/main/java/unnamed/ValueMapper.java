/*
 * One-argument mapping function that also serves as a Kotlin Function1 and a BaseRouteListener.
 */
package unnamed;

public interface ValueMapper extends BaseRouteListener, kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
