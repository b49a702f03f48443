package com.selrero.perfectdoc.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji (characters outside the basic plane, and the symbol blocks) out of an input.
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            boolean emoji = len > 1 || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0xFE0F || cp == 0x200D;
            if (emoji) {
                changed = true;
            } else {
                kept.appendCodePoint(cp);
            }
            i += len;
        }
        return changed ? kept : null;
    }
}
