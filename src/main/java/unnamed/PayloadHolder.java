package unnamed;

import com.dormeno.subway.ui.main.MainActivity;
import com.kakao.adfit.ads.AdListener;

/**
 * The AdFit listener of MainActivity (kind 15): without an ad, its native AdMob ad is tried.
 */
public final class PayloadHolder implements AdListener {
   public final Object target;
   public final int kind;

   public PayloadHolder(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdFailed(int errorCode) {
      ((MainActivity) target).loadNativeAd();
   }

   @Override
   public void onAdClicked() {
   }
}
