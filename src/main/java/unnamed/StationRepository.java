package unnamed;

/**
 * Either DAO of the app (the station DAO or the user DAO); screens hold one under this type and
 * cast it to the DAO they need.
 */
public interface StationRepository {
}
