// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls; a statistics sample (never produced here).
package com.qiniu.droid.rtc;

public class QNStatisticsReport {

    public String userId;
    public String trackId;
}
