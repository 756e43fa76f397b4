package com.lorvomex.meetsup.utils;

/**
 * These are request codes shared by callers. SCAN_QR_CODE holds the same value, 11, as
 * SELECT_IMAGE in the scan screens.
 */
public class CodesContext {
    //The following are for scanning QR code callback
    public static final int SCAN_QR_CODE = 11;
}
