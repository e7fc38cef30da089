package unnamed;

/**
 * The station DAO as the timetable and widget screens declare it; StationDao implements it.
 */
public interface MetroRepository extends StationRepository4 {
}
