package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (kotlin Function2) under another name.
 */
public interface ClickHandler extends Function2<Object, Object, Object> {
   @Override
   Object invoke(Object first, Object second);
}
