/*
 * Types keys one by one into a Robolectric EditText carrying CashierInputFilter and checks which
 * text remains.
 */
package com.soltavex.goodfix.util.input;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    @Test
    public void amountKeepsDigitsOnePointAndTwoDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new CashierInputFilter()});
        // Expected drops are the letter a, the second point and 5, which would be a third decimal,
        // leaving 12.34.
        for (String key : new String[]{"1", "2", "a", ".", "3", ".", "4", "5"}) {
            amount.append(key);
        }
        assertEquals("12.34", amount.getText().toString());
    }
}
