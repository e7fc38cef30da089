/*
 * Builds the list of regions from the region_code_array resource. Each recognized code becomes a
 * RegionItem paired with its localized name. Codes that are null or not among the five handled
 * cases are dropped.
 */
package com.dormeno.subway.model;

import android.content.Context;

import com.dormeno.subway.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RegionItemKt {
   public static final List<RegionItem> getAllRegion(Context context) {
      List<RegionItem> regions = new ArrayList<>();
      // Output order follows this array's order, and a code listed twice gives two entries.
      String[] codes = context.getResources().getStringArray(R.array.region_code_array);

      for (String code : codes) {
         RegionItem region;
         if (code != null) {
             switch (code) {
                 case "Bs":
                     // Each case keeps the same code string and pairs it with its own localized
                     // name resource.
                     String busanName = Objects.requireNonNull(context.getString(R.string.busan_region));
                     region = new RegionItem("Bs", busanName);
                     break;
                 case "Dj":
                     String daejeonName = Objects.requireNonNull(context.getString(R.string.daejeon_region));
                     region = new RegionItem("Dj", daejeonName);
                     break;
                 case "Gj":
                     String gwangjuName = Objects.requireNonNull(context.getString(R.string.gwangju_region));
                     region = new RegionItem("Gj", gwangjuName);
                     break;
                 case "Se":
                     String seoulName = Objects.requireNonNull(context.getString(R.string.seoul_region));
                     region = new RegionItem("Se", seoulName);
                     break;
                 case "Dg":
                     String daeguName = Objects.requireNonNull(context.getString(R.string.daegu_region));
                     region = new RegionItem("Dg", daeguName);
                     break;
                 // Unhandled codes give no item, so an array of {"Se", "Xx"} yields a one-element
                 // list, and an array with no handled codes yields an empty list.
                 default:
                     region = null;
                     break;
             }
         } else {
             region = null;
         }

         if (region != null) {
            regions.add(region);
         }
      }

      return regions;
   }
}
