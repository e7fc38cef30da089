/*
 * Holds ten float parameters of a colour appearance model and builds one shared DEFAULT set in the
 * static initializer from SubwayUtils' whitePoint, its xyzToLms matrix and getLabDelta(). The
 * constructor only stores its arguments and keeps the rgbD array by reference.
 */
package unnamed;

public final class ColorAppearanceModel {
   public static final ColorAppearanceModel DEFAULT;
   public final float adaptingLuminance;
   public final float chromaticity;
   public final float surround;
   public final float discount;
   public final float fParam;
   public final float nBase;
   public final float[] rgbD;
   public final float achromatic;
   public final float exponent;
   public final float nbbFactor;

   static {
      float whiteX = SubwayUtils.whitePoint[0];
      float whiteY = SubwayUtils.whitePoint[1];
      float whiteZ = SubwayUtils.whitePoint[2];
      float luminance = (float)((SubwayUtils.getLabDelta() * 63.66197723675813 / 100.0));
      // Multiplying the white point through each row of xyzToLms gives white's three channel
      // responses, which the per-channel scales below divide into 100.
      float redWhite = SubwayUtils.xyzToLms[0][0] * whiteX + SubwayUtils.xyzToLms[0][1] * whiteY + SubwayUtils.xyzToLms[0][2] * whiteZ;
      float greenWhite = SubwayUtils.xyzToLms[1][0] * whiteX + SubwayUtils.xyzToLms[1][1] * whiteY + SubwayUtils.xyzToLms[1][2] * whiteZ;
      float blueWhite = SubwayUtils.xyzToLms[2][0] * whiteX + SubwayUtils.xyzToLms[2][1] * whiteY + SubwayUtils.xyzToLms[2][2] * whiteZ;
      float rawDegree = (1.0F - (float)Math.exp(((double)((-luminance - 42.0F) / 92.0F))) * 0.2777778F) * 1.0F;
      float degree = rawDegree;
      // The degree is clamped to the range 0 to 1 before it weights the per-channel scales.
      if ((double)rawDegree > 1.0) {
         degree = 1.0F;
      } else {
         degree = rawDegree;
         if ((double)rawDegree < 0.0) {
            degree = 0.0F;
         }
      }

      float redScale = 100.0F / redWhite;
      float greenScale = 100.0F / greenWhite;
      float blueScale = 100.0F / blueWhite;
      // Each factor blends full scaling with none by the degree: at degree 1 the red factor is
      // 100/redWhite, and at degree 0 it is exactly 1.
      float[] rgbFactors = new float[]{redScale * degree + 1.0F - degree, greenScale * degree + 1.0F - degree, blueScale * degree + 1.0F - degree};
      // For luminance 0, k and k4 are both 1, so luminanceAdaptation comes out as 0; a larger
      // luminance shrinks k and moves the weight onto the cube-root term.
      float k = 1.0F / (5.0F * luminance + 1.0F);
      float k4 = k * k * k * k;
      float oneMinusK4 = 1.0F - k4;
      float luminanceAdaptation = k4 * luminance + 0.1F * oneMinusK4 * oneMinusK4 * (float)Math.cbrt(((double)luminance * 5.0));
      float backgroundRatio = (float)(SubwayUtils.getLabDelta() / SubwayUtils.whitePoint[1]);
      float z = (float)Math.sqrt((double)backgroundRatio) + 1.48F;
      float nbb = 0.725F / (float)Math.pow((double)backgroundRatio, 0.2);
      float[] rgbAdapted = new float[]{(float)Math.pow((double)(rgbFactors[0] * luminanceAdaptation * redWhite / 100.0), 0.42), (float)Math.pow((double)(rgbFactors[1] * luminanceAdaptation * greenWhite / 100.0), 0.42), (float)Math.pow((double)(rgbFactors[2] * luminanceAdaptation * blueWhite / 100.0), 0.42)};
      float red = rgbAdapted[0];
      float green = rgbAdapted[1];
      float blue = rgbAdapted[2];
      // Each adapted channel is compressed as 400x/(x+27.13), so a channel value of 27.13 maps to
      // 200.
      float[] rgbCompressed = new float[]{red * 400.0F / (red + 27.13F), green * 400.0F / (green + 27.13F), blue * 400.0F / (blue + 27.13F)};
      float achromaticWhite = (rgbCompressed[0] * 2.0F + rgbCompressed[1] + rgbCompressed[2] * 0.05F) * nbb;
      // Arguments are stored by position: backgroundRatio goes into adaptingLuminance,
      // achromaticWhite into chromaticity, nbb into both surround and discount,
      // luminanceAdaptation into achromatic, its fourth root into exponent and z into nbbFactor.
      DEFAULT = new ColorAppearanceModel(backgroundRatio, achromaticWhite, nbb, nbb, 0.69F, 1.0F, rgbFactors, luminanceAdaptation, (float)Math.pow((double)luminanceAdaptation, 0.25), z);
   }

   public ColorAppearanceModel(float adaptingLuminance, float chromaticity, float surround, float discount, float fParam, float nBase, float[] rgbD, float achromatic, float exponent, float nbbFactor) {
      this.adaptingLuminance = adaptingLuminance;
      this.chromaticity = chromaticity;
      this.surround = surround;
      this.discount = discount;
      this.fParam = fParam;
      this.nBase = nBase;
      this.rgbD = rgbD;
      this.achromatic = achromatic;
      this.exponent = exponent;
      this.nbbFactor = nbbFactor;
   }
}
