package unnamed;

import java.util.Objects;

/**
 * One entry of the lost-and-found list: a title, a summary and the page it opens. Entries with
 * the same three values are equal.
 */
public final class ItemHolder {
   public final String title;
   public final String summary;
   public final String url;

   public ItemHolder(String title, String summary, String url) {
      this.title = title;
      this.summary = summary;
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ItemHolder)) {
         return false;
      }
      ItemHolder item = (ItemHolder) other;
      return Objects.equals(title, item.title) && Objects.equals(summary, item.summary) && Objects.equals(url, item.url);
   }

   @Override
   public int hashCode() {
      return Objects.hash(title, summary, url);
   }
}
