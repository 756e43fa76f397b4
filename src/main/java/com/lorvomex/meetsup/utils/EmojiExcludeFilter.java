/*
 * Input filter that rejects an inserted chunk when any of its chars is a surrogate half or an
 * other-symbol char.
 */
package com.lorvomex.meetsup.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * This input filter filters out all characters of type SURROGATE and OTHER_SYMBOL.
 */
public class EmojiExcludeFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE ||
                    type == Character.OTHER_SYMBOL) {
                // One matching char drops the whole insertion, not just that char; returning null
                // instead keeps the source as typed.
                return "";
            }
        }
        return null;
    }
}
