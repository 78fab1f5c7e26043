/*
 * Mutable online-status record holding a status code and a latest-online timestamp, which starts
 * at -1.
 */
package onlinestatus;

public final class OnlineStatus {
   public int status = 0;
   public long latestOnline = -1L;

   @Override
   public final String toString() {
      return "OnlineStatus{status=" + this.status + ", latestOnline=" + this.latestOnline + "}";
   }
}
