/*
 * Mutable settings record of text fields and two flags; selected starts false.
 */
package unnamed;

public final class ConfigEntry {

    public String description;
    public boolean selected = false;
    public String label;
    public String url;
    public String name;
    public boolean enabled;

}
