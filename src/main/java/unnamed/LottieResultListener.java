/*
 * Delivers a Lottie load result to a view that is held only weakly. A kind of 0 treats the result
 * as a failure Throwable; any other kind treats it as a Composition to display. If the view has
 * already been collected, the result is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultListener {
   /**
    * A weak reference lets the view be garbage-collected while a load is still pending.
    */
   public final WeakReference target;
   // 0 handles a load failure, any other value a loaded composition.
   public final int kind;

   @Override
   public void onResult(final Object result) {
      switch(this.kind){
         case 0:
            this.invoke((Throwable) result);
            break;
         default:
            this.invoke((Composition) result);
      }

   }

   public LottieResultListener(LottieAnimationView view, int kind) {
      super();
      this.kind=kind;
      switch (kind){
         case 1:
            this.target = new WeakReference<>(view);
            break;
         default:
            this.target = new WeakReference<>(view);
      }

   }

   private final void invoke(Throwable throwable) {
      LottieAnimationView view = (LottieAnimationView)this.target.get();
      if (view != null) {
         // A resource id of zero means no placeholder is set, so the current image stays as it is.
         int placeHolderResId = view.g;
         if (placeHolderResId != 0) {
            view.setImageResource(placeHolderResId);
         }

         ResultListener errorListener = view.f;
         // Falls back to the static listener z when the view has none, so the error is still
         // forwarded.
         if (errorListener == null) {
            errorListener = LottieAnimationView.z;
         }

         errorListener.onResult(throwable);
      }

   }

   private final void invoke(Composition composition) {
      LottieAnimationView view = (LottieAnimationView)this.target.get();
      if (view != null) {
         view.setComposition(composition);
      }

   }
}
