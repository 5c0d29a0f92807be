/*
 * Converts between legacy Date values, int epoch-second datelines and formatted strings. Calendar
 * boundaries such as day, week and month starts and ends are computed in the JVM's default time
 * zone. Day starts are midnight instants. End-of-day results use LocalTime.MAX, which Date
 * truncates to the last millisecond, 23:59:59.999.
 */
package com.pridenix.util;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Date;

public class DateUtil {
    /**
     * DateTimeFormatter is immutable, so these shared static instances can be used from any
     * thread.
     */
    public static final DateTimeFormatter TIME_DATE_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    public static final DateTimeFormatter DATE_SECONDS_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final DateTimeFormatter DATE_SECONDS_STRING_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    public static final DateTimeFormatter DATE_MINUTES_STRING_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    public static final DateTimeFormatter DATE_STRING_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * intValue keeps only the low 32 bits, so epoch seconds above 2147483647 would wrap to a
     * negative number.
     */
    public static Integer currentDateline() {
        Long time = Instant.now().getLong(ChronoField.INSTANT_SECONDS);
        return time.intValue();
    }

    public static Integer getDateline(Date date) {
        Long time = date.toInstant().getLong(ChronoField.INSTANT_SECONDS);
        return time.intValue();
    }

    public static String getTimeFullStr(Date date) {

        // Renders the instant in the default zone as 14 digits, for example yyyyMMddHHmmss gives
        // 20 characters of pattern but 14 digits of output.
        return DATE_SECONDS_STRING_FORMAT.format(ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()));
    }

    public static String getMinutesTimeStr(Date date) {
        return DATE_MINUTES_STRING_FORMAT.format(ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()));
    }

    public static String getDateString(Date date) {
        return DATE_STRING_FORMAT.format(ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()));
    }


    /**
     * today, tomorrow and yesterday each return the local midnight that starts that calendar day.
     */
    public static Date today() {
        LocalDate today = LocalDate.now();
        Instant instant = today.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Date tomorrow() {
        LocalDate today = LocalDate.now();
        LocalDate tomorrowDay = today.plusDays(1);
        Instant instant = tomorrowDay.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Date yesterday() {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        Instant instant = yesterday.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    /**
     * Same instant as today(), expressed as int epoch seconds.
     */
    public static Integer dayDateline() {
        LocalDate today = LocalDate.now();
        Instant instant = today.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        Long second = instant.getLong(ChronoField.INSTANT_SECONDS);
        return second.intValue();
    }

    public static Integer weekDateline() {
        // previousOrSame keeps a Monday as is and moves a Sunday back six days, so the result is
        // this week's Monday at midnight.
        LocalDate localDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        Long time = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().getLong(ChronoField.INSTANT_SECONDS);
        return time.intValue();
    }

    /**
     * 获取当前周或者下period周的第一天
     * @param period 负数是以前，正数是以后,0是当周
     * @return
     */
    public static Date getFirstDayOfNWeek(Date date,int period) {
        // A null date means now. The date is snapped back to Monday and then shifted by period
        // weeks, so period -1 gives the previous week's Monday.
        LocalDate localDate = (date == null)? LocalDate.now():date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        localDate = localDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        Instant instant = localDate.plusWeeks(period).atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Date getNWeekFirstDayOfNWeek(int period){
        return getFirstDayOfNWeek(null,period);
    }

    public static String getTimeStr(Integer dateline) {
        // Reads the int as epoch seconds and formats only hours and minutes in the default zone.
        Instant instant = Instant.ofEpochSecond(dateline);
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        return TIME_DATE_FORMAT.format(localDateTime);
    }

    public static Date getDateTime(Integer dateline) {
        Instant instant = Instant.ofEpochSecond(dateline);
        return Date.from(instant);
    }

    public static Integer monthDateline() {
        LocalDate localDate = LocalDate.now();
        // Snaps to day 1 of the current month and returns its local midnight in seconds.
        localDate = localDate.with(TemporalAdjusters.firstDayOfMonth());
        Instant instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Long time = instant.getEpochSecond();
        return time.intValue();
    }

    public static Date now() {
        return Date.from(Instant.now());
    }

    public static Date addSeconds(Date date, int seconds) {
        Instant instant = date.toInstant();
        // Adds exact elapsed seconds, independent of any zone.
        instant = instant.plusSeconds(seconds);
        return Date.from(instant);
    }

    public static Date addDays(Date date, int days) {
        Instant instant = date.toInstant();
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        // Adds calendar days to the local date-time, keeping the wall-clock time, so a day across
        // a daylight-saving change can span 23 or 25 hours.
        localDateTime = localDateTime.plusDays(days);
        instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Integer dayDateline(Integer days) {
        LocalDate today = LocalDate.now();
        // Local midnight of the day that is days away from today; 0 gives today's start.
        today = today.plusDays(days);
        Instant instant = today.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Long time = instant.getEpochSecond();
        return time.intValue();
    }

    public static Integer toDateLine(Integer day) {
        // Non-positive day counts short-circuit to -1.
        if (day <= 0) {
            return -1;
        }
        // Seconds left until midnight day days ahead; with day 1 at 23:00 this is 3600.
        return dayDateline(day) - currentDateline();
    }


    public static boolean isSameDay(Integer date1, Integer date2) {
        // Compares calendar dates in the default zone, so timestamps one minute apart across
        // midnight are different days.
        LocalDate d1 = Instant.ofEpochSecond(date1).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate d2 = Instant.ofEpochSecond(date2).atZone(ZoneId.systemDefault()).toLocalDate();
        return d1.isEqual(d2);
    }

    public static Date getDayStartTime(Date date) {
        LocalDate d1 = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDateTime dateTime = d1.atStartOfDay();
        return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date getDayEndTime(Date date) {
        LocalDate d1 = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        // LocalTime.MAX ends in nanoseconds, which Date drops, leaving 23:59:59.999.
        LocalDateTime time = LocalDateTime.of(d1,LocalTime.MAX);
        System.out.println(time);
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date getTodayStartTime() {
        return getDayStartTime(new Date());
    }

    public static Date getTodayEndTime() {
        return getDayEndTime(new Date());
    }

    public static boolean isNdayAgo(long date, int n) {
        Instant instant = Instant.ofEpochSecond(date);
        LocalDate d1 = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate d2 = LocalDate.now().minusDays(n);
        System.out.println(d1);
        System.out.println(d2);
        // True only when the timestamp falls exactly on the calendar day n days back, not on any
        // earlier day.
        return d1.equals(d2);
    }

    public static Date getNDayAgo(int n) {
        LocalDate localDate = LocalDate.now();
        localDate = localDate.minusDays(n);
        Instant instant = localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Date getNDayBefore(Date date,int n) {
        Instant instant = date.toInstant();
        // Steps back n calendar days from the given date and drops its time, returning that day's
        // local midnight.
        LocalDate localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate().minusDays(n);
        instant = localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        return Date.from(instant);
    }

    public static Date getFirstDayOfNMonth(int n){
    	return getFirstDayOfNMonth(null,n);
    }
    public static Date getFirstDayOfNMonth(Date date,int n) {
        LocalDate localDate =(date == null)?LocalDate.now() :date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        // plusMonths clamps the day, for example the 31st moved into a 30-day month, but the next
        // step snaps to day 1, so only the month matters.
        localDate = localDate.plusMonths(n);
        localDate = localDate.with(TemporalAdjusters.firstDayOfMonth());
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
    public static Date getLastDayOfNMonth(int n){
        LocalDate localDate = LocalDate.now();
        // The last day of the month n months from now, closed with the end-of-day time.
        localDate = localDate.plusMonths(n).with(TemporalAdjusters.lastDayOfMonth());
        LocalDateTime time = LocalDateTime.of(localDate,LocalTime.MAX);
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Integer getWeekOfYear(Date date) {
        Instant instant = date.toInstant();
        LocalDate localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate();

        // Monday-first weeks with at least four days in week one give ISO-style numbering, so late
        // December can report week 1 and some years reach week 53.
        WeekFields weekFields = WeekFields.of(DayOfWeek.MONDAY, 4);
        return localDate.get(weekFields.weekOfWeekBasedYear());
    }

    public static Integer getWeekOfYear() {
        return getWeekOfYear(new Date());
    }

    public static Date getDateByDateStrAndFormat(String dateStr, String fmt) {
        DateTimeFormatter fomt = DateTimeFormatter.ofPattern(fmt);
        // fmt must yield a full date; a pattern with only time fields fails to parse, and any time
        // fields are dropped in favour of midnight.
        LocalDate localDate = LocalDate.parse(dateStr, fomt);
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static Integer getDatelineByDateStrAndFormat(String dateStr, String fmt) {
        DateTimeFormatter fomt = DateTimeFormatter.ofPattern(fmt);
        LocalDate localDate = LocalDate.parse(dateStr, fomt);
        Instant instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Long ret = instant.getLong(ChronoField.INSTANT_SECONDS);
        return ret.intValue();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(currentDateline());
        System.out.println(new Date().getTime());
        System.out.println(getDateTime(currentDateline()));

        System.out.println(getTimeStr(currentDateline()));
    }
}
