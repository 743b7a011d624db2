/*
 * Schedules and cancels work by starting a service with intents built by CommandIntents. One
 * schedule intent is sent for each WorkSpec id, and one cancel intent for each cancelled id.
 */
package app;

import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import o.CommandIntents;

public class ServiceScheduler
  implements Scheduler
{
  private static final String TAG = Logger.tagWithPrefix("SystemAlarmScheduler");
  private final Context context;
  
  public ServiceScheduler(Context context)
  {
    // Only the application context is kept, so the scheduler does not hold on to a shorter-lived
    // context passed in.
    this.context = context.getApplicationContext();
  }
  
  private void scheduleTask(WorkSpec task) {
    Logger.get();
    Intent intent = CommandIntents.createSchedule(this.context, task.id);
    this.context.startService(intent);
  }
  
  @Override
  public void cancel(String id) {
    Intent intent = CommandIntents.createCancel(this.context, id);
    this.context.startService(intent);
  }
  
  @Override
  public void schedule(WorkSpec... tasks){
    int i = 0;
    int length = tasks.length;
    while (i < length)
    {
      WorkSpec task = tasks[i];
      scheduleTask(task);
      i += 1;
    }
  }
}
