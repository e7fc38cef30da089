package unnamed;

/**
 * Line-2 stations on the two branches (Seongsu-Sinseol-dong, Sindorim-Kkachisan), where trains
 * run 상행/하행 instead of 내선/외선, so their arrival rows are split the other way round.
 */
public final class StationGroups {
    public static final String[] lineTwoStations = {"용답", "신답", "용두", "신설동", "도림천", "양천구청", "신정네거리", "까치산"};

    private StationGroups() {
    }
}
