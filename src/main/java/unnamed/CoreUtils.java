package unnamed;

/** Kotlin's intrinsics and coroutine runners under another name; all members come from Checks. */
public final class CoreUtils extends Checks {
}
