package unnamed;

import android.view.LayoutInflater;

import com.dormeno.subway.R;
import com.dormeno.subway.ui.route.RouteActivity;
import com.google.android.material.chip.Chip;
import com.kakao.adfit.ads.AdListener;

/**
 * Two roles under one name: the binding of a line chip (inflate gives the chip as root and chip),
 * and the AdFit listener of RouteActivity (kind 28): without an ad, its template AdMob ad is tried.
 */
public final class ChipInflater implements AdListener {
   public final Chip root;
   public final Chip chip;
   public final Object target;
   public final int kind;

   private ChipInflater(Chip chip) {
      this.root = chip;
      this.chip = chip;
      this.target = null;
      this.kind = 0;
   }

   public ChipInflater(Object target, int kind) {
      this.root = null;
      this.chip = null;
      this.target = target;
      this.kind = kind;
   }

   public static ChipInflater inflate(LayoutInflater inflater) {
      return new ChipInflater((Chip) inflater.inflate(R.layout.layout_line_item_action, null, false));
   }

   @Override
   public void onAdLoaded() {
      ((RouteActivity) target).adFitLoaded = true;
   }

   @Override
   public void onAdFailed(int errorCode) {
      ((RouteActivity) target).loadTemplateAd();
   }

   @Override
   public void onAdClicked() {
   }

   /**
    * The credential-error callback role of this merged class: nothing built reports through it.
    */
   public void onError(Object error) {
   }
}
