/*
 * Supplies return adapters only for ApiCall return types. Other types get null. A raw ApiCall is
 * reported as a bad return type. A parameterized ApiCall gets an adapter built from the upper
 * bound of its first type argument and a callback executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
   public final Executor callbackExecutor;

   public ExecutorCallAdapterFactory(Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   public final ReturnAdapter get(Type returnType, Annotation[] annotations) {
      Executor noExecutor = null;
      if (TypeUtils.rawType(returnType) != ApiCall.class) {
         return null;
      } else if (returnType instanceof ParameterizedType) {
         // For ApiCall<? extends Foo> the upper bound Foo is used as the response type.
         Type responseType = TypeUtils.parameterUpperBound(0, (ParameterizedType)returnType);
         Executor executor = noExecutor;
         // When SkipExecutorMarker is among the annotations, the adapter is built with a null
         // executor instead of callbackExecutor.
         if (!TypeUtils.hasAnnotation(annotations, SkipExecutorMarker.class)) {
            executor = this.callbackExecutor;
         }

         return new LayoutBinding(3, responseType, executor);
      } else {
         Logger2.reportBadReturnType("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
         return null;
      }
   }
}
