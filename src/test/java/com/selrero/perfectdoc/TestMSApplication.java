package com.selrero.perfectdoc;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.fragment.TabMeFragment;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.CountdownDialog;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.DialogHelper2;
import com.selrero.perfectdoc.utils.PageDialogHelper;
import com.selrero.perfectdoc.utils.UrlRouter;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as each test starts it: Robolectric takes this class, named after the manifest's MSApplication, for every
 * test. All tests run in one JVM, where the statics of the app's classes outlive the test that set them; a device
 * starts a new process instead. So what one test leaves there is put back first as a new process has it: the prefs
 * singletons (they keep the last test's prefs, its login), the dialogs shown one at a time (a dialog left open
 * refuses every later one), and the last tap of each tap throttle (a tap of the last test under a second ago
 * swallows the first tap of this one).
 */
public class TestMSApplication extends MSApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        ReflectionHelpers.setStaticField(AppointmentPrefs.class, "instance", null);
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialog", null);
        ReflectionHelpers.setStaticField(DialogHelper.class, "loadingDialog", null);
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialogShowing", false);
        ReflectionHelpers.setStaticField(DialogHelper.class, "cancelOnTouchOutside", true);
        ReflectionHelpers.setStaticField(DialogHelper2.class, "dialog", null);
        ReflectionHelpers.setStaticField(DialogHelper2.class, "showing", false);
        ReflectionHelpers.setStaticField(DialogHelper2.class, "cancelOnTouchOutside", true);
        ReflectionHelpers.setStaticField(PageDialogHelper.class, "dialog", null);
        ReflectionHelpers.setStaticField(PageDialogHelper.class, "shown", false);
        ReflectionHelpers.setStaticField(PageDialogHelper.class, "timer", null);
        CountdownDialog.INSTANCE.setDialog(null);
        for (Class<?> throttle : new Class<?>[] {ClickThrottle.class, AppUtils.class, UrlRouter.class, TabMeFragment.class}) {
            ReflectionHelpers.setStaticField(throttle, "lastClickTime", 0L);
        }
        TestBackend.countRxTasks();
        super.onCreate();
    }
}
