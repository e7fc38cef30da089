package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

/**
 * A row of the timetable-to-route list: its views, the station DAO, the entry shown as selected,
 * and the listener a tap on the row goes to.
 */
public final class TimetableHolder extends RowHolder {
   public final StationRepository4 stationRepository;
   public final StationTimeEntity selectedEntity;
   public final ComponentContainer container;
   public final ClickHandler clickHandler;

   public TimetableHolder(StationRepository4 stationRepository, StationTimeEntity selectedEntity,
         ComponentContainer container, ClickHandler clickHandler) {
      super(container.root);
      this.stationRepository = stationRepository;
      this.selectedEntity = selectedEntity;
      this.container = container;
      this.clickHandler = clickHandler;
   }
}
