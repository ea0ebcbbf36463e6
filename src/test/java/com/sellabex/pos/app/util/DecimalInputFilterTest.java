/*
 * Tests DecimalInputFilter by setting it on an EditText and feeding in text, either one character
 * at a time at the cursor or as a single whole insert. Each case compares only the final text, so
 * a refused character simply leaves the text as it was.
 */
package com.sellabex.pos.app.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.sellabex.pos.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The money input rule of the cash and settlement screens, typed key by key into an EditText. */
public class DecimalInputFilterTest extends AppTest {

    private static EditText edit(String text) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[] {new DecimalInputFilter()});
        edit.setText(text);
        return edit;
    }

    private static String typed(String keys) {
        EditText edit = edit("");
        for (char key : keys.toCharArray()) {
            // Inserting at the selection end mimics typing, and each insert passes through the
            // filter on its own.
            edit.getText().insert(edit.getSelectionEnd(), String.valueOf(key));
        }
        return edit.getText().toString();
    }

    @Test
    public void keepsDigitsOnePointAndTwoDecimals() {
        // The last 5 is dropped because "12.34" already has two decimals.
        assertEquals("12.34", typed("12.345"));
        assertEquals("1.23", typed("1.2.3"));
        // Letters, the minus sign and the space are dropped, while digits and the point pass.
        assertEquals("12.5", typed("1a2-.5 "));
    }

    @Test
    public void refusesLeadingPointLeadingZeroAndAmountsOverIntMax() {
        assertEquals("5", typed(".5"));
        assertEquals("0", typed("05"));
        assertEquals("0.5", typed("0.5"));
        // The eleventh digit would go past 2147483647, so it is refused; in the next case the
        // final 8 is refused because 2147483648 exceeds Integer.MAX_VALUE.
        assertEquals("2147483647", typed("21474836470"));
        assertEquals("214748364", typed("2147483648"));
    }

    @Test
    public void pastedTextThatIsNoNumberIsRefused() {
        EditText edit = edit("");
        // Pasted text with two points is refused as a whole rather than trimmed.
        edit.getText().insert(0, "1.2.3");
        assertEquals("", edit.getText().toString());
        edit = edit("1.5");
        edit.getText().append("2.3");
        assertEquals("1.5", edit.getText().toString());
    }

    @Test
    public void typingOverSelectionReplacesIt() {
        EditText edit = edit("12");
        edit.selectAll();
        edit.getText().replace(edit.getSelectionStart(), edit.getSelectionEnd(), "5");
        assertEquals("5", edit.getText().toString());
    }
}
