/*
 * Shared constants for text and drawing: boxed Float sizes and scales, reusable PointF, Path,
 * ColorFilter and ShapeBuilder instances, a 1x1 ALPHA_8 bitmap, the default typeface and a text
 * key. Interface fields are implicitly public static final and are created once, when the
 * interface is initialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextDefaults {
   /**
    * Each PointF here is a single shared mutable object, so a value written by one user is seen by
    * every other.
    */
   PointF pivot = new PointF();
   PointF scale = new PointF();
   Float cSize = 15.0F;
   Float dSize = 16.0F;
   Float eSize = 17.0F;
   PointF offset = new PointF();
   PointF anchor = new PointF();
   Float ZERO_SIZE = 0.0F;
   PointF origin = new PointF();
   ShapeBuilder shapeBuilder = new ShapeBuilder();
   Float SCALE_ONE = 1.0F;
   Float SCALE_11 = 1.1F;
   Float SCALE_12 = 1.2F;
   Float SCALE_13 = 1.3F;
   /**
    * defaultSize and fallbackSize both refer to the same ZERO_SIZE instance, just as SIZE_15 to
    * SIZE_17 refer to cSize, dSize and eSize.
    */
   Float defaultSize = TextDefaults.ZERO_SIZE;
   Float fallbackSize = TextDefaults.defaultSize;
   Float SIZE_2 = 2.0F;
   Float SIZE_3 = 3.0F;
   Float SIZE_4 = 4.0F;
   Float SIZE_5 = 5.0F;
   Float SIZE_6 = 6.0F;
   Float SIZE_7 = 7.0F;
   Float SIZE_8 = 8.0F;
   Float SIZE_9 = 9.0F;
   Float SIZE_10 = 10.0F;
   Float SIZE_11 = 11.0F;
   Float SIZE_12 = 12.0F;
   Float SIZE_12_1 = 12.1F;
   Float SIZE_13 = 13.0F;
   Float SIZE_14 = 14.0F;
   Float SIZE_15 = TextDefaults.cSize;
   Float SIZE_16 = TextDefaults.dSize;
   Float SIZE_17 = TextDefaults.eSize;
   Float SIZE_18 = 18.0F;
   ColorFilter colorFilter = new ColorFilter();
   Integer[] emptyIds = new Integer[0];
   Typeface typeface = Typeface.DEFAULT;
   Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
   String DYNAMIC_TEXT_KEY = createDynamicTextKey();

   static String createDynamicTextKey() {
      return "dynamic_text";
   }

   Path path = new Path();
}
