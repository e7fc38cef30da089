/*
 * Copies every builder setting into final fields once, at construction, so later builder changes
 * leave the snapshot untouched. policy comes from builder field d and limit from field e, not in
 * letter order.
 */
package unnamed;

public final class SettingsSnapshot {
  public final boolean isEnabled;
  public final int count;
  public final boolean isActive;
  public final int limit;
  public final SnapshotPolicy policy;
  public final boolean isVerbose;
  public final boolean isCompact;
  public final int maxSize;
  public final int minSize;

  public SettingsSnapshot(SettingsSnapshotBuilder builder) {
    isEnabled = builder.a;
    count = builder.b;
    isActive = builder.c;
    limit = builder.e;
    policy = builder.d;
    isVerbose = builder.f;
    isCompact = builder.g;
    maxSize = builder.h;
    minSize = builder.i;
  }
}
