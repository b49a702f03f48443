package com.selrero.perfectdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A FragmentActivity's inflater, so a container that names its fragment (android:name) can
        // place it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.selrero.perfectdoc.databinding", "com.selrero.yx_im_trtc.trtc.databinding"}) {
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            String[] names = dir.list();
            for (String name : names == null ? new String[0] : names) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    try {
                        c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) {
                        Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                    }
                } catch (InvocationTargetException e) {
                    failures.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("no binding class found", count > 0);
        assertEquals(new ArrayList<String>(), failures);
    }
}
