/*
 * A one-field screen: the text in et_scan_code is trimmed and, if anything is left, handed back
 * through setResult before the activity closes.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.sellabex.pos.R;

/**
 * 扫码: takes one barcode or QR code as text, as a keyboard-wedge scanner types it, and returns it
 * to the caller as "productBarCode" with result 1002 on the enter/done key or the confirm button.
 */
public class ActivityScanerCode extends AppCompatActivity {
    private EditText etScanCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaner_code);
        etScanCode = findViewById(R.id.et_scan_code);
        // Every editor action, not only enter or done, calls confirm, and confirm returns true in
        // every case, so each action is marked as handled.
        etScanCode.setOnEditorActionListener((v, actionId, event) -> confirm());
        findViewById(R.id.btn_scan_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * An empty code returns nothing and keeps the screen open.
     */
    private boolean confirm() {
        String code = etScanCode.getText().toString().trim();
        if (code.isEmpty()) {
            return true;
        }
        // The caller reads the code from the extra under result code 1002; for example, a typed "
        // 6901 " comes back as "6901".
        setResult(1002, new Intent().putExtra("productBarCode", code));
        finish();
        return true;
    }
}
