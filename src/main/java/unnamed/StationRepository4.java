package unnamed;

/**
 * The station DAO that AppDatabase.getStationDao() returns; StationDao implements it.
 */
public interface StationRepository4 extends StationRepository {
}
