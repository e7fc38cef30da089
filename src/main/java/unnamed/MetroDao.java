package unnamed;

/**
 * The station DAO as some screens declare it; StationDao implements it.
 */
public interface MetroDao extends StationRepository4 {
}
