// Stand-in for the Cúram date type: a date made from epoch milliseconds, read back as a Calendar.
package curam.util.type;

import java.util.Calendar;

public class Date {

	private final long time;

	public Date(long time) {
		this.time = time;
	}

	public Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return calendar;
	}
}
