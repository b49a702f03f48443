/*
 * Shows the activity_message_list2 layout with the support action bar hidden, and does nothing
 * more.
 */
package com.selrero.perfectdoc.home.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.selrero.perfectdoc.R;

public class MessageListActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list2);
        getSupportActionBar().hide();
    }
}
