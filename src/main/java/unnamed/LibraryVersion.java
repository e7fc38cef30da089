/*
 * Represents one fixed library version as an int, so instances compare, hash and test equal by
 * that number, while toString gives the dotted form.
 */
package unnamed;

public final class LibraryVersion implements Comparable {
  public final int versionCode;

  public static final LibraryVersion INSTANCE = new LibraryVersion();

  public LibraryVersion() {
    // 2.2.21 packed as (major << 16) | (minor << 8) | patch
    versionCode = 131605;
  }

  @Override
  public String toString() {
    return "2.2.21";
  }

  @Override
  public boolean equals(Object o) {
    if(this == o)
      return true;
    final LibraryVersion other = o instanceof LibraryVersion ? (LibraryVersion) o : null;
    if(other == null)
      return false;
    else
      return this.versionCode == other.versionCode;
  }

  @Override
  public int hashCode() {
    return versionCode;
  }

  @Override
  public int compareTo(Object o) {
    LibraryVersion libraryVersion = (LibraryVersion) o;
    // Returns the difference of the packed codes, so 131605 against 131604 gives 1; a
    // non-LibraryVersion argument throws ClassCastException.
    return versionCode - libraryVersion.versionCode;
  }
}
