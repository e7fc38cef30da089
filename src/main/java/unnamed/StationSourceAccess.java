/*
 * Declares no members of its own; it only extends StationSource.
 */
package unnamed;

public interface StationSourceAccess extends StationSource {
}
