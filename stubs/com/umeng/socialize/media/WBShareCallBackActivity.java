// Stand-in for Umeng share's WBShareCallBackActivity: the screen Weibo answers a share on. Weibo's SDK
// is not here, so no answer comes and the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
