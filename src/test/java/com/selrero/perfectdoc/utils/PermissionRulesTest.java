package com.selrero.perfectdoc.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen goes on only when every permission it asks for is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    @Test
    public void everyPermissionMustBeGranted() {
        Application app = RuntimeEnvironment.getApplication();
        String[] photo = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertFalse(PermissionUtils.hasPermissions(app, photo));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(PermissionUtils.hasPermissions(app, photo));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(PermissionUtils.hasPermissions(app, photo));
        // the results of a request: all granted, one refused, none given
        assertTrue(PermissionUtils2.allZero(0, 0));
        assertFalse(PermissionUtils2.allZero(0, -1));
        assertFalse(PermissionUtils2.allZero());
    }
}
