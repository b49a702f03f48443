/*
 * Activity shown as a one-button message box. It reads its text from the TYPE_MSG extra, hides the
 * title divider and the negative button with its layout, and closes when the positive area is
 * tapped or Back is pressed.
 */
package com.selrero.perfectdoc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

public class DialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title_layout);

        message = getIntent().getStringExtra(TYPE_MSG);

        messageView = (TextView) findViewById(R.id.dialog_message);
        positiveLayout = (LinearLayout) findViewById(R.id.positive_btn_layout);
        negativeButton = (TextView) findViewById(R.id.negtive_btn);
        negativeLayout = (LinearLayout) findViewById(R.id.negtive_btn_layout);
        titleLine = findViewById(R.id.dialog_title_view_line);

        titleLine.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        negativeLayout.setVisibility(View.GONE);

        messageView.setText(message);

        positiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity here, and the key still goes on to super, whose default
            // Back handling also closes it.
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TextView messageView;

    private LinearLayout positiveLayout;

    private LinearLayout negativeLayout;

    private TextView negativeButton;

    private View titleLine;

    private String message;

    /**
     * Intent extra key under which the caller passes the message text.
     */
    public static final String TYPE_MSG = "type_msg";
}
