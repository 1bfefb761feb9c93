/*
 * Converts between date strings, Date objects, millisecond timestamps and second counts, and
 * renders them as display text such as relative times, countdown parts and weekday names. Most
 * parsing goes through the shared static formats declared first, which read and write in the
 * device's default time zone. Only getTimestamp builds its own formats, and it reads the ISO form
 * with a trailing Z as UTC. Parsing methods catch every exception and fall back to a fixed value
 * instead of throwing: the input unchanged, false, 0, an empty string or null, depending on the
 * method.
 */
package com.th.kjjl.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.th.kjjl.ui.common.model.RemainDateBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Shared by most methods below for parsing and formatting. They use the default locale and
     * time zone at class load, so results follow the device's zone.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd");

    public static final SimpleDateFormat DATE_HOUR_MINUTE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    public static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat(
            "HH:mm");

    public final static SimpleDateFormat MM_DD = new SimpleDateFormat(
            "MM-dd");

    public final static SimpleDateFormat MM_DD_HH_mm = new SimpleDateFormat(
            "MM-dd HH:mm");

    /**
     * "yyyy-MM-dd HH:mm:ss" 转成 "HH:mm"
     * @param date
     * @return
     */
    public static String HHmm(String date){
       // Splitting on the space and then on the colon drops the seconds, so "2020-02-27 16:05:30"
       // gives "16:05". Input without a time part throws ArrayIndexOutOfBoundsException, which is
       // caught so the input comes back unchanged.
       try {
           String[] dates = date.split(" ");
           String HHmm = dates[1];
           String[] HHmms = HHmm.split(":");
           return HHmms[0]+":"+HHmms[1];
       }catch (Exception e){
           e.printStackTrace();
       }
        return date;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转成 "MM-dd"
     * @param date
     * @return
     */
    public static String MMdd(String date){
        // Splitting the date part on "-" keeps the zero padding, so "2020-02-07 16:05:30" gives
        // "02-07". Input that fails to split returns unchanged.
        try {
            String[] dates = date.split(" ");
            String MMdd = dates[0];
            String[] MMdds = MMdd.split("-");
            return MMdds[1]+"-"+MMdds[2];
        }catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Combines the two splits above into "MM-dd HH:mm", for example "2020-02-07 16:05:30" gives
     * "02-07 16:05". If either part is missing, the input is returned unchanged.
     */
    public static String MMddHHmm(String date){
        try {
            String[] dates = date.split(" ");
            String MMdd = dates[0];
            String HHmm = dates[1];

            String[] MMdds = MMdd.split("-");
            String[] HHmms = HHmm.split(":");

            return MMdds[1]+"-"+MMdds[2]+" "+HHmms[0]+":"+HHmms[1];
        }catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    public static boolean after(String date1,String date2){
        // Equal times give false, and so does a parse failure of either string, so a false result
        // does not show that date1 is at or before date2.
        try {
            Date d1 = TIME_FORMAT.parse(date1);
            Date d2 = TIME_FORMAT.parse(date2);
            if(d1.after(d2)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static boolean before(String date1,String date2){
        // Equal times or a failed parse both give false.
        try {
            Date d1 = TIME_FORMAT.parse(date1);
            Date d2 = TIME_FORMAT.parse(date2);
            if(d1.before(d2)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static boolean beforeToady(String date){
        // Compares against the current instant, not the start of today. A time earlier today, or a
        // parse failure returning false, can therefore look alike to callers.
        try {
            Date d1 = TIME_FORMAT.parse(date);
            Date d2 = new Date();
            if(d1.before(d2)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当前时间是否在给定时间之后
     */
    public static boolean after(String date){
        try {
            if(new Date().after(TIME_FORMAT.parse(date))){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 当前时间是否在给定时间之前
     */
    public static boolean before(String date){
        try {
            if(new Date().before(TIME_FORMAT.parse(date))){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 两个时间相差的秒数 (date1 - date2)
     */
    public static int minus(String date1,String date2){
        // A failed parse returns 0, the same as two equal times.
        try {
            Date d1 = TIME_FORMAT.parse(date1);
            Date d2 = TIME_FORMAT.parse(date2);
            // The long difference is converted to int through its string form. A value outside int
            // range throws NumberFormatException, which is caught, so the method returns 0.
            return Integer.valueOf(String.valueOf((d1.getTime() - d2.getTime()) / 1000));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 两个毫秒时间戳相差的秒数 (end - start)
     */
    public static int minus(long start,long end){
        try {
            // Integer division truncates toward zero, so a 1999 ms gap gives 1 and a -1999 ms gap
            // gives -1. Gaps too large for int return 0 through the caught NumberFormatException.
            return Integer.valueOf(String.valueOf((end - start) / 1000));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public static String converTime(long timestamp) {
        // The timestamp is in milliseconds and is reduced to seconds so the gap can be compared
        // with second thresholds.
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeGap = currentSeconds - timestamp / 1000;// 与现在时间相差秒数
        String timeStr = null;
        // More than a day, or more than an hour on an earlier calendar day, shows full date and
        // time. For example, 02:00 today seen at 01:00 tomorrow is a 23-hour gap but still takes
        // this branch.
        if (timeGap > 24 * 60 * 60 || (timeGap > 60 * 60 && !formatDate(timestamp).equals(getTodayDate()))) {// 1天以上或非今天
            timeStr = formatDateHourMinute(timestamp);
        } else if (timeGap > 60 * 60) {// 1小时-24小时
            timeStr = "今天 " + formatHourMinute(timestamp);
        } else if (timeGap > 60) {// 1分钟-59分钟
            // A 125 s gap becomes 2 and prints as "2分钟前". Gaps of 60 s or less fall to the last
            // branch, and so do future timestamps, whose gap is negative.
            timeGap = timeGap / 60;
            timeStr = timeGap + "分钟前";
        } else {// 1秒钟-59秒钟
            timeStr = "刚刚";
        }
        return timeStr;
    }

    public static String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    /**
     * @param date 毫秒时间戳
     * @return
     */
    public static String formatDate(long date) {
        // SimpleDateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
        // no Date is built here.
        return DATE_FORMAT.format(date);
    }

    public static String formatDateHourMinute(Date date) {
        return DATE_HOUR_MINUTE_FORMAT.format(date);
    }

    /**
     *
     * @param timestamp 毫秒时间戳
     * @return
     */
    public static String formatDateHourMinute(long timestamp){
        Date date = new Date(timestamp);
        return DATE_HOUR_MINUTE_FORMAT.format(date);
    }

    /**
     * @param timestamp 毫秒时间戳
     * @return
     */
    public static String formatHourMinute(long timestamp){
        Date date = new Date(timestamp);
        return HOUR_MINUTE_FORMAT.format(date);
    }

    public static String formatTime(Date date) {
        return TIME_FORMAT.format(date);
    }

    public static String formatTime(long date) {
        // The long is passed as a Number and read as epoch milliseconds.
        return TIME_FORMAT.format(date);
    }

    public static String getDateHour(String dateStr) {
        // Empty or null input returns "" before parsing. Any other text that fails to parse is
        // returned unchanged through result.
        if (TextUtils.isEmpty(dateStr))
            return "";
        String result = dateStr;
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // Only minutes are padded, so 09:05 prints as "9:05".
            if (minute < 10) {
                result = hour + ":" + "0" + minute;
            } else {
                result = hour + ":" + minute;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String getDateMonth(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return "";
        String result = dateStr;
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Calendar current = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // "今天" is chosen only when year, month and day all match the current calendar day in
            // the default zone.
            if (year == current.get(Calendar.YEAR) && month == current.get(Calendar.MONTH) && day == current.get(Calendar.DAY_OF_MONTH)){
                result = "今天";
            }else{
                // Calendar months start at 0, hence the +1. The int addition runs before the
                // string concatenation, so February the 7th gives "2月7日".
                result = month+1 + "月" + day + "日";
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String getDateYearHour(String dateStr) {
        // Starts empty, so a failed parse or null input returns "" rather than the input.
        String result = "";
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Month, day and hour are not padded, so "2020-02-07 09:05:00" gives "2020.2.7 9:05".
            result = year + "." + (month + 1) + "." + day + " ";
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            if (minute < 10) {
                result += hour + ":" + "0" + minute;
            } else {
                result += hour + ":" + minute;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String getDateYearHourNoYear(String dateStr) {
        String result = "";
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Same layout as getDateYearHour without the year, for example "2.7 9:05". A failed
            // parse returns "".
            result = (month + 1) + "." + day + " ";
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            if (minute < 10) {
                result += hour + ":" + "0" + minute;
            } else {
                result += hour + ":" + minute;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static String getDateYearMonth(String dateStr) {
        // Starts as the input, so text that fails to parse is returned unchanged. Null input is
        // also returned as null.
        String result = dateStr;
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            result = year + "年" + (month + 1) + "月" + day + "日";
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转成 "M-d"
     */
    public static String getMMdd(String dateStr) {
        try {
            Date date = TIME_FORMAT.parse(dateStr);
            // Uses the deprecated Date getters, which read fields in the default zone. getMonth
            // starts at 0, and nothing is padded, so "2020-02-07 ..." gives "2-7".
            return date.getMonth() + 1 + "-" + date.getDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static RemainDateBean getRemainDate(long date) {
        // The argument is a count of seconds. Zero or negative input returns null, so callers must
        // check for null.
        if (date <= 0)
            return null;
        RemainDateBean bean = new RemainDateBean();
        // 90061 s splits into day 1, hour 1, minute 1 and second 1, which become "1", "01", "01",
        // "01". Only the day is left unpadded.
        long day = date / (3600 * 24);
        long hour = date / 3600 - 24 * day;
        long minute = date / 60 - 24 * day * 60 - 60 * hour;
        long second = date - 24 * day * 60 * 60 - 60 * hour * 60 - 60
                * minute;
        bean.setDay(day + "");
        if (hour >= 10) {
            bean.setHour(hour + "");
        } else {
            bean.setHour("0" + hour + "");
        }

        if (minute >= 10) {
            bean.setMinute(minute + "");
        } else {
            bean.setMinute("0" + minute + "");
        }
        if (second >= 10) {
            bean.setSecond(second + "");
        } else {
            bean.setSecond("0" + second + "");
        }
        return bean;
    }

    public static RemainDateBean getExamRemainDate(int date) {
        RemainDateBean bean = new RemainDateBean();
        // Unlike getRemainDate, non-positive input returns an empty bean with no fields set, not
        // null.
        if (date <= 0)
            return bean;
        // Only minutes and seconds are produced, so hours fold into the minutes. For example, 3725
        // s gives minute "62" and second "05".
        long minute = date / 60;
        long second = date - 60 * minute;
        if (minute >= 10) {
            bean.setMinute(minute + "");
        } else {
            bean.setMinute("0" + minute + "");
        }
        if (second >= 10) {
            bean.setSecond(second + "");
        } else {
            bean.setSecond("0" + second + "");
        }
        return bean;
    }

    public static String getVipOverDate(long date) {
        Calendar current = Calendar.getInstance();
        Date outDate = new Date(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(outDate);
        // The year is shown only when the expiry, a millisecond timestamp, falls in a different
        // calendar year from now.
        if (current.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM月dd日").format(outDate);
        } else {
            return new SimpleDateFormat("yyyy年MM月dd日").format(outDate);
        }
    }

    public static String getVideoDuration(long date) {
        // The argument is in seconds.
        if (date <= 0)
            return "0分0秒";
        String result = "";
        long day = date / (3600 * 24);
        long hour = date / 3600 - 24 * day;
        long minute = date / 60 - 24 * day * 60 - 60 * hour;
        long second = date - 24 * day * 60 * 60 - 60 * hour * 60 - 60
                * minute;

        String dayStr = day + "天";
        String hourStr;
        String minuteStr;
        String secondStr;

        if (hour >= 10) {
            hourStr = hour + "小时";
        } else {
            hourStr = "0" + hour + "小时";
        }

        if (minute >= 10) {
            minuteStr = minute + "分";
        } else {
            minuteStr = "0" + minute + "分";
        }
        if (second >= 10) {
            secondStr = second + "秒";
        } else {
            secondStr = "0" + second + "秒";
        }
        // Day and hour parts are left out when they are zero, but minutes and seconds always
        // appear padded. For example, 3725 gives "01小时02分05秒" and 65 gives "01分05秒".
        result = (day > 0 ? dayStr : "") + (hour > 0 ? hourStr : "")
                + minuteStr + secondStr;
        return result;
    }

    public static String getExamUseDate(int date) {
        // Seconds, unpadded, with minutes not capped at 60. For example, 65 gives "1分5秒" and 3725
        // gives "62分5秒".
        if (date <= 0)
            return "0分0秒";
        long minute = date / 60;
        long second = date - 60 * minute;
        return minute + "分" + second + "秒";
    }


    /**
     * 获取今天的日期
     */
    public static String getTodayDate() {
        Date date = new Date();
        return DATE_FORMAT.format(date);
    }

    public static String getTodayDateMMdd() {
        Date date = new Date();
        return MM_DD.format(date);
    }

    public static String getTodayDatemmss() {
        Date date = new Date();
        return TIME_FORMAT.format(date);
    }

    /**
     * 获取昨天的日期
     */
    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add carries into larger fields, so on January 1st this gives December 31st of
        // the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        Date date = calendar.getTime();
        return DATE_FORMAT.format(date);
    }

    /**
     * 判断给定时间是否在当前时间之后30分钟以内
     * @return
     */
    public static boolean isIn30Minute(String time){
        // True only when the parsed time is strictly between 0 and 1800 seconds in the future. For
        // example, ten minutes ahead gives Z = 600, which returns true, and exactly now gives
        // false. A failed parse also gives false.
        try {
            Date now = new Date();
            Date end = TIME_FORMAT.parse(time);
            long l=end.getTime()-now.getTime();

            // The millisecond gap is reduced to seconds before the cast, so a 1799.9 s gap counts
            // as 1799 and still passes.
            int Z=(int)(l/1000);

            LogUtil.e("相差："+Z+"秒");
            if(Z<1800 && Z>0){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断给定时间是否在当前时间之前30分钟以内
     */
    public static boolean isIn30Minute2(String time){
        try {
            Date now = new Date();
            Date end = TIME_FORMAT.parse(time);
            // The mirror of isIn30Minute: the subtraction is reversed, so only times strictly
            // within the last 1800 seconds pass.
            long l=now.getTime()-end.getTime();

            int Z=(int)(l/1000);

            LogUtil.e("相差："+Z+"秒");
            if(Z<1800 && Z>0){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 2020-02-27T16:00:00.000Z
     *
     * @param timeStr
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static long getTimestamp(String timeStr) {
        // Stays 0 when parsing fails, so callers cannot tell a failure from the epoch itself.
        long time = 0;
        if(TextUtils.isEmpty(timeStr)){
            return 0;
        }
        try {
            if(timeStr.contains("T")){
                // The 'Z' is quoted, so it is matched as plain text and the fields are read in
                // UTC.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = sdf.parse(timeStr);
                time = date.getTime();
            }else {
                // Input without a "T" is told apart by the presence of a colon. Both plain forms
                // parse in the device's default zone, unlike the UTC branch above.
                if(timeStr.contains(":")){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(timeStr);
                    time = date.getTime();
                }else{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = sdf.parse(timeStr);
                    time = date.getTime();
                }
            }


        } catch (Exception e){
            e.printStackTrace();
            LogUtil.e("getTimestamp>>"+e.getMessage());
        }
        return time;
    }
    public static long getRemainSec(long timestamp) {
        // Integer division truncates toward zero, and the result is negative once the timestamp
        // has passed.
        long remain = (timestamp - System.currentTimeMillis()) / 1000;
        return remain;
    }

    /**
     * 获取剩余秒数
     *
     * @param dateStr 2020-02-27T16:00:00.000Z
     * @return
     */
    public static long getRemainSec(String dateStr) {
        if(TextUtils.isEmpty(dateStr)){
            return 0;
        }
        // A string that fails to parse yields 0 here, so the result is a large negative count of
        // seconds rather than 0.
        long time = getTimestamp(dateStr);
        long remain = (time - System.currentTimeMillis()) / 1000;
        return remain;
    }

    /**
     * 输入的是秒数
     * @param sec
     * @return
     */
    public static String secToTime(long sec) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        // The argument is in seconds. Zero or negative input gives the three-part "00:00:00",
        // while positive input under an hour gives only two parts.
        if (sec <= 0) {
            return "00:00:00";
        } else {
            minute = sec / 60;
            // Under an hour prints "mm:ss", for example 59 gives "00:59". From an hour up it
            // prints "hh:mm:ss", for example 3725 gives "01:02:05".
            if (minute < 60) {
                second = sec % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = sec - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }
    /**
     * 输入的是秒数
     * 切割秒到分钟
     * @param sec 秒
     * @return 多少分
     */
    public static String secToMin(double sec) {
        String timeStr = null;
        long minute = 0;
        long second = 0;
        if (sec <= 0) {
            return "00:00";
        } else {
            // The cast drops the fraction before padding, so 125.7 gives "02:05". Minutes are not
            // capped at 60, so 3725 gives "62:05".
            minute = (long) (sec / 60);
            second = (long) (sec - minute*60);
            timeStr = (minute>=10?""+minute:"0" + minute) + ":" + (second>=10?""+second:"0"+second);
        }
        return timeStr;
    }


    public static String secToMinute(long sec) {
        String minute = "0";
        if (sec<=0){
            return minute;
        }else {
            // Integer division floors positive input, so 119 gives "1". Zero or negative input
            // gives "0".
            minute = ""+sec/60;
        }
        return minute;
    }



    /**
     * 0-9 补零成两位
     */
    private static String unitFormat(long i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero. Negative values and values from 10 up are printed as
        // they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 获取星期
     * @param dateText
     * @return
     */
    public static String week(String dateText) {
        String week = "";
        try{
            // Only the date part is parsed, so a full "yyyy-MM-dd HH:mm:ss" string also works
            // because SimpleDateFormat ignores trailing text. Unparsable input returns "".
            Date date = DATE_FORMAT.parse(dateText);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DAY_OF_WEEK counts Sunday as 1, so subtracting 1 maps Sunday to case 0 and
            // Saturday to case 6.
            switch((calendar.get(Calendar.DAY_OF_WEEK) - 1)) {
                case 0:
                    week = "周日";
                    break;
                case 1:
                    week = "周一";
                    break;
                case 2:
                    week = "周二";
                    break;
                case 3:
                    week = "周三";
                    break;
                case 4:
                    week = "周四";
                    break;
                case 5:
                    week = "周五";
                    break;
                case 6:
                    week = "周六";
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 获取星期
     * @return
     */
    public static String week() {
        String week = "";
        try{
            Calendar calendar = Calendar.getInstance();
            // Uses today's date in the default zone, with the same Sunday-as-0 mapping as above.
            switch((calendar.get(Calendar.DAY_OF_WEEK) - 1)) {
                case 0:
                    week = "周日";
                    break;
                case 1:
                    week = "周一";
                    break;
                case 2:
                    week = "周二";
                    break;
                case 3:
                    week = "周三";
                    break;
                case 4:
                    week = "周四";
                    break;
                case 5:
                    week = "周五";
                    break;
                case 6:
                    week = "周六";
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return week;
    }


    /**
     * 获取星期
     * @param calendar
     * @return
     */
    public static String week(Calendar calendar) {
        String week = "";
        try{
            Calendar calendar1 = calendar;
            // Returns only the bare weekday character, without the "周" prefix used by the other
            // two overloads.
            switch((calendar1.get(Calendar.DAY_OF_WEEK) - 1)) {
                case 0:
                    week = "日";
                    break;
                case 1:
                    week = "一";
                    break;
                case 2:
                    week = "二";
                    break;
                case 3:
                    week = "三";
                    break;
                case 4:
                    week = "四";
                    break;
                case 5:
                    week = "五";
                    break;
                case 6:
                    week = "六";
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return week;
    }

}
