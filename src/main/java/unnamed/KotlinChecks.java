/*
 * Adds nothing of its own: every member is inherited from Checks and is reached under this name.
 */
package unnamed;

public final class KotlinChecks extends Checks {
}
