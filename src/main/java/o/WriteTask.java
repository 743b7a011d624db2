/*
 * Runnable that, when run, hands the timestamp fixed at construction to the owning
 * TimestampWriter's write.
 */
package o;

final class WriteTask implements Runnable {
   private final TimestampWriter owner;
   private final long timestamp;

   WriteTask(TimestampWriter owner, long timestamp) {
      this.owner = owner;
      this.timestamp = timestamp;
   }

   public final void run() {
      this.owner.write(this.timestamp);
   }
}
