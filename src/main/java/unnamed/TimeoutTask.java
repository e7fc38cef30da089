package unnamed;

import com.dormeno.subway.service.ArriveSubwayAlarmService;

/**
 * Delayed tasks of the alarm service: kind 3 ends the ringing alarm by stopping the service.
 */
public final class TimeoutTask implements Runnable {
   public final Object target;
   public final int kind;

   public TimeoutTask(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void run() {
      ((ArriveSubwayAlarmService) target).stopSelf();
   }
}
