package app;

import android.content.Context;
import android.content.Intent;

public class ServiceScheduler
  implements Scheduler
{
  private static final String TAG = LogHelper.tag("SystemAlarmScheduler");
  private final Context context;
  
  public ServiceScheduler(Context context)
  {
    // Holds the application context so the scheduler never keeps an Activity alive.
    this.context = context.getApplicationContext();
  }
  
  private void scheduleTask(Task task) {
    LogHelper.instance();
    Intent intent = Intents.createSchedule(this.context, task.id);
    this.context.startService(intent);
  }
  
  @Override
  public void cancel(String id) {
    Intent intent = Intents.createCancel(this.context, id);
    this.context.startService(intent);
  }
  
  /**
   * Sends one startService intent per task, in array order. An empty array sends nothing.
   */
  @Override
  public void schedule(Task... tasks){
    int i = 0;
    int length = tasks.length;
    while (i < length)
    {
      Task task = tasks[i];
      scheduleTask(task);
      i += 1;
    }
  }
}
