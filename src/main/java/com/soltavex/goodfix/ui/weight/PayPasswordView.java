/*
 * An EditText that draws its own boxes. The constructor limits input to six digits with a numeric
 * password keyboard and hides the cursor. onDraw does not call super, so the typed text itself
 * never appears. Instead it paints six outlined cells and one dot per character typed.
 */
package com.soltavex.goodfix.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码输入框: six boxes, one dot per typed digit. getText() holds the digits.
 */
public class PayPasswordView extends android.support.v7.widget.AppCompatEditText {
    static final int LENGTH = 6;
    Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 1px inset on each side leaves room for the 2px stroke. For example, at 602x100, cells
        // are 100 wide and 98 tall, and dots have radius 12.25, centred at 51, 151, and so on.
        float w = (getWidth() - 2f) / LENGTH, h = getHeight() - 2f;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(1 + i * w, 1, 1 + (i + 1) * w, 1 + h, linePaint);
        }
        // length() is the current text length, which the length filter keeps at six or fewer.
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(1 + i * w + w / 2, 1 + h / 2, Math.min(w, h) / 8, dotPaint);
        }
    }
}
