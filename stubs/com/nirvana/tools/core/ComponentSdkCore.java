// Stand-in for ComponentSdkCore of Alibaba Cloud's number-auth SDK core ("nirvana"), of which the app
// calls only getApplicationContext(): the running app's Application, as the framework knows it.
package com.nirvana.tools.core;

import android.app.ActivityThread;
import android.content.Context;

public class ComponentSdkCore {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
