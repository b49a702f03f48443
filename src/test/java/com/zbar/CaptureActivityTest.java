package com.zbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.mall.activity.CaptureDrugQRCodeActivity;
import com.selrero.perfectdoc.mall.activity.MallWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A QR code picked from the gallery opens its doctor, or the drug's mall page; an unknown code or a picture without one is said so. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /** A PNG of the text's QR code; a blank picture without text. */
    private static Uri qrImage(String text) throws Exception {
        BitMatrix matrix = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix != null && matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** The phone is on silent, so the scanner doesn't beep (there is no sound to play here). */
    private static <T extends CaptureActivity> T pick(Class<T> scanner, String text) throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        T activity = Robolectric.buildActivity(scanner).setup().get();
        activity.findViewById(R.id.tv_select_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(qrImage(text)));
        return activity;
    }

    private static Intent awaitNextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static BackendServer start() {
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialogShowing", false);
        ReflectionHelpers.setStaticField(DialogHelper.class, "loadingDialog", null);
        return BackendServer.start("{\"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\","
                + " \"qrcode_url\": \"https://m.example/doctor/501\"}]}");
    }

    @Test
    public void aDoctorsCodeOpensTheDoctor() throws Exception {
        start();
        CaptureActivity activity = pick(CaptureActivity.class, "https://m.example/doctor/501");
        Intent next = awaitNextScreen(activity);
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("doctor_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownCodeIsSaidSo() throws Exception {
        start();
        CaptureActivity activity = pick(CaptureActivity.class, "https://m.example/doctor/999");
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("未找到该医生，请确认二维码是否正确", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDrugPictureWithoutACodeIsSaidSo() throws Exception {
        start();
        pick(CaptureDrugQRCodeActivity.class, null);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("暂时没有扫描到该药品",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void aDrugsCodeOpensItsMallPage() throws Exception {
        start();
        CaptureDrugQRCodeActivity activity = pick(CaptureDrugQRCodeActivity.class, "6901234567892");
        Intent next = awaitNextScreen(activity);
        assertEquals(MallWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("drug-code.html?code=6901234567892"));

        MallWebActivity page = Robolectric.buildActivity(MallWebActivity.class, next).setup().get();
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
