/*
 * Tests the software scanner: a code is typed into its field, and either the keyboard action or
 * the confirm button submits it. A non-blank code finishes the screen with result 1002 and the
 * code in productBarCode, while a blank code leaves it open with no result.
 */
package com.sellabex.pos.member;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.activity.ActivityScanerCode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The software scanner: a typed code goes back with result 1002; an empty one returns nothing. */
public class ScanerCodeTest extends AppTest {

    private static ActivityScanerCode type(String code) {
        // Each test opens a fresh scanner, so no typed text carries over.
        ActivityScanerCode scaner = open(ActivityScanerCode.class, new Intent());
        ((EditText) scaner.findViewById(R.id.et_scan_code)).setText(code);
        return scaner;
    }

    @Test
    public void aTypedCodeIsReturnedOnEnter() {
        ActivityScanerCode scaner = type("MK5001A");
        ((EditText) scaner.findViewById(R.id.et_scan_code)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The keyboard's done action alone submits, without the confirm button.
        assertTrue(scaner.isFinishing());
        assertEquals(1002, shadowOf(scaner).getResultCode());
        assertEquals("MK5001A", shadowOf(scaner).getResultIntent().getStringExtra("productBarCode"));
    }

    @Test
    public void anEmptyCodeReturnsNothing() {
        // Two spaces count as empty, so the code is checked after trimming.
        ActivityScanerCode scaner = type("  ");
        scaner.findViewById(R.id.btn_scan_confirm).performClick();
        assertFalse(scaner.isFinishing());
        assertNull(shadowOf(scaner).getResultIntent());
    }
}
