/*
 * Restricts an editable field to a number with at most two decimals. Android calls filter on each
 * insertion: returning null accepts it, an empty string rejects it, and returning the replaced
 * slice of dest keeps the old text.
 */
package com.sellabex.pos.app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤input输入文本, 只允许数字和最多两位小数
 */
public class DecimalInputFilter implements InputFilter {
    Pattern pattern=Pattern.compile("([0-9]|\\.)*");
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText=source.toString();
        String destText=dest.toString();
//输入内容为空时直接返回空
        if (TextUtils.isEmpty(sourceText)) return "";
//验证输入框输入的是否为. 和数字之外的字符
        Matcher matcher=pattern.matcher(source);
        if(destText.contains(".")){
            if(!matcher.matches()) return "";
            if (".".equals(source.toString())) return "";

            // Distance from the existing point to the edit end. For dest "12.34" with the cursor
            // at the end, 5 - 2 = 3, so a third decimal is refused.
            int index=dend - destText.indexOf(".");
            if(index > (2)) {
//如果.后面的小数点数超过规定的2位数后不再允许输入
                return dest.subSequence(dstart, dend);
            }
        }else{
            if(!matcher.matches()) return "";
            if(".".equals(source.toString()) && TextUtils.isEmpty(destText)){
                return "";
            }else if(!".".equals(source.toString()) && "0".equals(destText)){
                return "";
            }
        }
//最大输入限制, 拼成的文本不是数字时(如粘贴了第二个小数点)不允许输入
        try {
            // Concatenates dest and source without regard to cursor position. Pasting "1.2." after
            // "5" gives "51.2.", which fails to parse and is rejected, while values above
            // Integer.MAX_VALUE keep the old text.
            if (Double.parseDouble(destText + sourceText) > (Integer.MAX_VALUE)) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return "";
        }
// 如果验证通过，就允许输入
        return null;
    }

}
