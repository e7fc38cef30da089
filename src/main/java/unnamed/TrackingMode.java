package unnamed;

/**
 * Location tracking mode of the map. The bike map only ever sets None: it shows the location
 * source's position without following it.
 */
public enum TrackingMode {
    None
}
