package unnamed;

/**
 * The fragment component as ArriveSubwayAlarmFragment asks for it (see FragmentComponentImpl).
 */
public interface ArriveSubwayAlarmFragment_GeneratedInjector {
}
