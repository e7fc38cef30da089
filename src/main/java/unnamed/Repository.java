package unnamed;

/**
 * The user DAO that AppUserDatabase.getUserDao() returns; StationRepository3 implements it.
 */
public interface Repository extends StationRepository {
}
