/*
 * Small unrelated helpers: copying plain text to the clipboard, formatting numeric strings with
 * two decimals and grouping, and testing a string for CJK ideographs.
 */
package com.lorvomex.meetsup.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtherUtils {
    public static boolean copyToClipboard(Context context, String content) {
        // Any exception here, including a null clipboard service, turns into a false return
        // instead of propagating.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content));
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public static String valueFormatWithTwo(String origValue) {
        if (TextUtils.isEmpty(origValue)) {
            return "0.00";
        } else {
            // A non-numeric string throws NumberFormatException here, uncaught. ROUND_DOWN
            // truncates toward zero: "1234567.899" gives "1,234,567.89" with comma grouping, and
            // "-1.239" gives "-1.23".
            BigDecimal bigDecimal = new BigDecimal(origValue);
            DecimalFormat decimalFormat = new DecimalFormat("##,###,##0.00");
            return decimalFormat.format(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN));
        }
    }

    public static boolean isChinese(String str) {
        // The range is the basic CJK Unified Ideographs block. find() is true if any one char
        // falls in it, so "abc中" is true and "" is false.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pattern = Pattern.compile(regEx);//Compile the regular expression
        Matcher matcher = pattern.matcher(str);//Pass in the string to be judged
        return matcher.find();//Perform judgment
    }
}
