/*
 * Holds a scheduled conference's name, participants, start and end times in milliseconds, and its
 * notification HTML, in final fields behind ScheduleSource. Only name and notificationHtml go
 * through le.h_2.e; participants is stored as given.
 */
package app.conference;

import java.util.List;

public final class ScheduleInfo implements ScheduleSource {
   public final String name;
   public final List participants;
   public final long startMillis;
   public final long endMillis;
   public final String notificationHtml;

   public ScheduleInfo(String name, List participants, long startMillis, long endMillis, String notificationHtml) {
      le.h_2.e(name, "name");
      le.h_2.e(notificationHtml, "notificationHtml");
      this.name = name;
      this.participants = participants;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.notificationHtml = notificationHtml;
   }
}
