// Stand-in for the unserved HMS ML Kit card plugin (com.huawei.hms.mlplugin.card.icr.cn): only the members this app calls; hands out card readers.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureFactory {

    private static final MLCnIcrCaptureFactory INSTANCE = new MLCnIcrCaptureFactory();

    private MLCnIcrCaptureFactory() {
    }

    public static MLCnIcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLCnIcrCapture getIcrCapture(MLCnIcrCaptureConfig config) {
        return new MLCnIcrCapture(config);
    }
}
