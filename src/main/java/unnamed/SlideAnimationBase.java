package unnamed;

import android.content.Context;

/**
 * Timetable data and helpers: the stations where ITX trains stop, the destinations of each branch
 * at the junctions whose timetables split by branch (the same lists as BranchDestinations), the
 * station stored for a time widget, and the distance between two map points.
 */
public final class SlideAnimationBase {
   /** Stations of the ITX-Cheongchun line. */
   public static final String[] ITX_STATIONS = {"\uc6a9\uc0b0", "\uc625\uc218", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac",
         "\uc0c1\ubd09", "\ud1f4\uacc4\uc6d0", "\ud3c9\ub0b4\ud638\ud3c9", "\ub9c8\uc11d", "\uccad\ud3c9", "\uac00\ud3c9",
         "\uac15\ucd0c", "\ub0a8\ucd98\ucc9c", "\ucd98\ucc9c"};
   /**
    * The ITX-Cheongchun stops in line order (TimetableStationBinder: the header's previous and next
    * station; its last index is 13).
    */
   public static final String[] stationNames = {"\uc6a9\uc0b0", "\uc625\uc218", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac",
         "\uc0c1\ubd09", "\ud1f4\uacc4\uc6d0", "\uc0ac\ub989", "\ud3c9\ub0b4\ud638\ud3c9", "\ub9c8\uc11d", "\uccad\ud3c9",
         "\uac00\ud3c9", "\uac15\ucd0c", "\ub0a8\ucd98\ucc9c", "\ucd98\ucc9c"};
   /** Guro toward Guil. */
   public static final String[] codesB = BranchDestinations.GUIL_DESTINATIONS;
   /** Guro toward Gasan Digital Complex: C to G together; Geumcheon-gu Office: D, or E to G. */
   public static final String[] codesC = BranchDestinations.GASAN_DESTINATIONS;
   public static final String[] codesD = BranchDestinations.GWANGMYEONG_DESTINATIONS;
   public static final String[] codesE = BranchDestinations.SEOKSU_DESTINATIONS;
   /** Byeongjeom: F or G. */
   public static final String[] codesF = BranchDestinations.SEODONGTAN_DESTINATIONS;
   public static final String[] codesG = BranchDestinations.SEMA_DESTINATIONS;
   /** Sindorim. */
   public static final String[] codesH = BranchDestinations.DORIMCHEON_DESTINATIONS;
   /** Seongsu. */
   public static final String[] codesI = BranchDestinations.YONGDAP_DESTINATIONS;
   /** Gangdong: J or K. */
   public static final String[] codesJ = BranchDestinations.GILDONG_DESTINATIONS;
   public static final String[] codesK = BranchDestinations.DUNCHON_DESTINATIONS;
   /** Gajwa: L or M. */
   public static final String[] codesL = BranchDestinations.SINCHON_DESTINATIONS;
   public static final String[] codesM = BranchDestinations.HONGDAE_DESTINATIONS;

   private SlideAnimationBase() {
   }

   public static String loadWidgetStationId(Context context, int appWidgetId) {
      return context.getSharedPreferences("com.dormeno.subway.ui.widget.TimeAppWidget", 0)
            .getString("appwidget_time_" + appWidgetId, "");
   }

   public static double distance(double x1, double y1, double x2, double y2) {
      return Math.hypot(x2 - x1, y2 - y1);
   }
}
