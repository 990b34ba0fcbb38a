/*
 * An EditText for money amounts: getValue turns the typed text into an integer number of fen
 * (hundredths), and setMax switches on decimal-digit input and adds a watcher that hands each edit
 * to a Handler, which trims or rejects it. The flag field stops the Handler's own setText calls
 * from posting another message while it rewrites the text. An amount is rejected when its integer
 * part exceeds maxValue.
 */
package com.soltavex.goodfix.ui.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.Toast;

public class MoneyEditText extends android.support.v7.widget.AppCompatEditText {

    int maxValue;
    boolean flag = true;
    private Context ctx;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    /**
     * 获取输入的数字
     * 单位为分
     *
     * @return 数值单位为分
     */
    public int getValue() {
        String str = this.getText().toString();
        if (str.equals("")) {
            // Empty text gives -1, which callers can tell apart from a typed zero.
            return -1;
        }
        if (str.contains(".")) {
            // k counts the characters to the right of the dot while scanning from the end, so the
            // dot is padded to two decimals and removed: "12." gives "1200", "12.5" gives "1250",
            // "12.34" gives "1234".
            int k = 0;
            for (int i = str.length() - 1; i >= 0; i--) {
                char c = str.charAt(i);
                if ('.' == c) {
                    if (k == 0) {
                        str = str.substring(0, i) + "00";
                    } else if (k == 1) {
                        str = str.substring(0, i) + str.substring(i + 1) + "0";
                    } else if (k == 2) {
                        str = str.substring(0, i) + str.substring(i + 1);
                    }
                }
                k++;
            }
        } else {
            // Whole numbers gain two zeros, so "7" gives 700.
            str += "00";
        }
        return Integer.parseInt(str);
    }

    /**
     * 设置最大值
     *
     * @param value
     */
    public void setMax(int value) {
        this.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Accepts unsigned digits with a decimal point.
        this.setKeyListener(new DigitsKeyListener(false, true));
        maxValue = value;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // False while the Handler is rewriting the text, so its own setText calls are not
                // posted again.
                if (flag) {
                    Message msg = Message.obtain();
                    msg.obj = s.toString();
                    msg.what = 1;
                    // Posting defers the rewrite until the current text change has finished,
                    // instead of calling setText from inside the watcher.
                    handler.sendMessage(msg);
                }
            }

        });
    }

    private long parseAmount(String digits) {
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // An integer part too long for a long counts as Long.MAX_VALUE, so it is always
            // greater than maxValue and rejected.
            return Long.MAX_VALUE;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message mag) {


            if (mag.what == 1) {
                // Cleared before any setText so the watcher ignores the changes made here.
                flag = false;

                String v = (String) mag.obj;
                int i;
                if (v.contains(".")) {
                    i = v.indexOf(".");
                    if (i == 0) {
                        // A leading dot becomes "0.", with the cursor placed after it.
                        setText("0.");
                        setSelection(2);
                    } else if ((v.length() - i) > 3) {
                        v = v.substring(0, v.length() - 1);
                        setText(v);
                        setSelection(v.length());
                    } else {
                        long value = parseAmount(v.substring(0, i));
                        if (value > maxValue) {
                            Toast.makeText(ctx, "您时输入的金额过大，请重新输入", Toast.LENGTH_SHORT).show();
                            setText("");
                            // Reset before each early return, or the watcher would stay off for
                            // later edits.
                            flag = true;
                            return;
                        }

                    }
                } else {
                    if (TextUtils.isEmpty(v)) {
                        flag = true;
                        return;
                    }
                    long value = parseAmount(v);
                    if (value > maxValue) {
                        Toast.makeText(ctx, "您时输入的金额过大，请重新输入", Toast.LENGTH_SHORT).show();
                        setText("");
                        flag = true;
                        return;
                    }
                    // Round-tripping through long strips leading zeros, so "007" becomes "7".
                    v = value + ""; //去掉数字前方的 0
                    setText(v);
                    setSelection(v.length());

                }
                flag = true;

            }

        }
    };

}
