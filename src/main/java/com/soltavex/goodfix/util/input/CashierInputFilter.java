/*
 * Restricts an amount field to digits and one decimal point, with at most two digits after the
 * point and a value no greater than MAX_VALUE. filter branches on whether the current text already
 * has a point, then checks the inserted text against mPattern. Returning empty text drops the
 * insertion, returning the replaced slice keeps the field unchanged, and returning the source
 * accepts it.
 */
package com.soltavex.goodfix.util.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在EditText中，对金额输入进行过滤
 */
public class CashierInputFilter implements InputFilter {
    // 只能出现数字或小数点
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");//正则字串
    private static final String ZERO = "0";
    private static final String POINTER = ".";//小数点
    private static final int POINTER_LENGTH = 2;//小数点后的数长度
    /**
     * Equals 99,999,999.99; both branches refuse any edit whose resulting value is above it.
     */
    private static final double MAX_VALUE = 9.999999999E07;//最大金额判断

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        Log.i("bbbbbbbbbbbbbbbbbbbb","sourceText="+sourceText);
        Log.i("bbbbbbbbbbbbbbbbbbbb","destText="+destText);

        // An empty source is a deletion, and returning empty text lets it go through.
        if (TextUtils.isEmpty(sourceText)) {
            Log.i("bbbbbbbbbbbbbbbbbbbb","111111111111");
            return "";
        } else {
            // matches() needs the whole source to be digits and points, so "1a" fails.
            Matcher matcher = mPattern.matcher(source);
            //已经输入了小数点的情况下，只能输入数字
            if (destText.contains(POINTER)) {
                Log.i("bbbbbbbbbbbbbbbbbbbb","22222222222222");
                if (!matcher.matches()) {
                    Log.i("bbbbbbbbbbbbbbbbbbbb","33333333333");
                    return "";
                } else {
                    Log.i("bbbbbbbbbbbbbbbbbbbb","444444444444");

                    //不能再输入小数点
                    if (POINTER.equals(sourceText)) {
                        // A lone typed point is dropped because the current text already holds
                        // one.
                        Log.i("bbbbbbbbbbbbbbbbbbbb","55555555555555");
                        return "";
                    }
                    //限制小数位数和金额大小
                    int i = destText.indexOf(POINTER); // 返回对象值的首次出现的位置
                    // i is the point's index: in "12.34" it is 2, so typing at the end gives dend
                    // 5, 5 - 2 = 3 > 2, and the edit is refused.
                    if ((dend - i) > POINTER_LENGTH)
                        return dest.subSequence(dstart, dend);
                    // The amount is checked on the text as it will read after the change, e.g. "12.3"
                    // + "4" gives 12.34.
                    double max = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
                    // E.g. "99999999.9" plus a final "9" gives 99999999.99, which is allowed,
                    // while a leading "9" gives 999999999.9, which is refused.
                    if (max > MAX_VALUE) {
                        return dest.subSequence(dstart, dend);
                    }
                    return sourceText;
                }
            } else {
                Log.i("bbbbbbbbbbbbbbbbbbbb","6666666666666");
                //没有输入小数点的情况下，只能输入小数点和数字
                if (!matcher.matches()) {
                    Log.i("bbbbbbbbbbbbbbbbbbbb","77777777777777");
                    return "";
                } else {
                    Log.i("bbbbbbbbbbbbbbbbbbbb","8888888888888");
                    // Only a source with no point is size-checked: "99999999" plus "9" gives
                    // 999999999, which is above the maximum.
                    if (!sourceText.contains(POINTER)
                            && Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend)) > MAX_VALUE) {
                        return dest.subSequence(dstart, dend);
                    }

                }
            }
        }

        // Without a point, digits and points are accepted as typed, with no length limit;
        // digits that take the amount past the maximum are refused above.
        return sourceText;
    }
}
