package com.brivazo.tt.ui.activity;

import android.app.Activity;

/**
 * Stand-in for the old IM engine's own chat screen; the app names it only as the tag of its chat
 * log, and nothing opens it.
 */
public class MessageActivity extends Activity {
}
