// Stand-in for the unserved HMS ML Kit card plugin (com.huawei.hms.mlplugin.card.icr.cn): only the members this app calls; fields of a recognised Chinese ID card (never produced here).
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;

public class MLCnIcrCaptureResult {

    public String name;
    public String sex;
    public String nation;
    public String birthday;
    public String address;
    public String idNum;
    public String authority;
    /** "yyyy.MM.dd-yyyy.MM.dd". */
    public String validDate;
    public Bitmap cardBitmap;
}
