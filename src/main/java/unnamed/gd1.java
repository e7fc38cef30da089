package unnamed;

import android.content.Context;

/**
 * Merged static helpers: A formats leniently (each "%s" takes the next argument, arguments left
 * over are appended in square brackets), o starts WorkManager's database builder (f93).
 */
public final class gd1 {
   private gd1() {
   }

   public static String A(String template, Object... args) {
      String text = String.valueOf(template);
      StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
      int start = 0;
      int i = 0;
      while (i < args.length) {
         int at = text.indexOf("%s", start);
         if (at == -1) {
            break;
         }
         builder.append(text, start, at).append(args[i++]);
         start = at + 2;
      }
      builder.append(text, start, text.length());
      if (i < args.length) {
         builder.append(" [").append(args[i++]);
         while (i < args.length) {
            builder.append(", ").append(args[i++]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   public static f93 o(Context context, Class klass, String name) {
      return new f93(context, klass, name);
   }
}
