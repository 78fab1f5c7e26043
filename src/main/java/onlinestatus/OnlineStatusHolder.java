/*
 * Contract for an item, identified by a jid, whose online status can be read and replaced.
 */
package onlinestatus;

public interface OnlineStatusHolder {
   String getJid();

   OnlineStatus getOnlineStatus();

   void setOnlineStatus(OnlineStatus status);
}
