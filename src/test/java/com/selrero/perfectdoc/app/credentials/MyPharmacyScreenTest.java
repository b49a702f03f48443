package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.credentials.activity.DrugDetailActivity;
import com.selrero.perfectdoc.app.credentials.activity.DrugSearchActivity;
import com.selrero.perfectdoc.app.credentials.activity.MyPharmacyActivity;
import com.selrero.perfectdoc.app.credentials.adapter.PharmacySecondClassAdapter;
import com.selrero.perfectdoc.app.credentials.api.CartOps;
import com.selrero.perfectdoc.app.credentials.bean.ChildrenBean;
import com.selrero.perfectdoc.app.login.UserPrefs;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's store lists its drugs; picked ones go to the medication list, five at most; no prescription drug
 * without the doctor's right. A drug searched from the pharmacy is picked and its leaflet opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPharmacyScreenTest {

    private static String seed() {
        return seed("2", "1");
    }

    private static String seed(String recipeStatus, String drugType) {
        StringBuilder drugs = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            drugs.append(i > 1 ? "," : "").append("{\"store_id\": \"9\", \"category_id\": \"c1\", \"product_id\": \"m").append(i)
                    .append("\", \"product_name\": \"药").append(i).append("\", \"product_title\": \"药").append(i).append("\", \"store_price\": \"35\", \"quantity\": \"10\",")
                    .append(" \"chufang_type\": \"").append(drugType).append("\", \"number\": \"1\", \"cn_comm_name\": \"通用药").append(i)
                    .append("\", \"pictures\": [\"https://img.example/m.jpg\"]}");
        }
        return "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
                + " \"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\", \"recipe_status\": \"" + recipeStatus + "\"}],"
                + " \"store_classes\": [{\"store_id\": \"9\", \"id\": \"c1\", \"name\": \"呼吸系统\", \"children\": []},"
                + " {\"store_id\": \"8\", \"id\": \"c9\", \"name\": \"别家\"}],"
                + " \"store_drugs\": [" + drugs + "]}";
    }

    @After
    public void tearDown() {
        CartOps.INSTANCE.clearDrug();
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("");
    }

    /** The add button of a row; rows are recycled and a button takes one click a second, so a second passes first. */
    private static View add(RecyclerView drugs, int position) {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle(); // answers that came meanwhile (the doctor's right to prescribe)
        drugs.scrollToPosition(position);
        TestBackend.await(() -> drugs.findViewHolderForAdapterPosition(position) != null);
        return drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemAddDrugTv);
    }

    /** A finger's tap at the middle of the view: a down and an up at that point of the screen. */
    private static void touch(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyPharmacyActivity open(String seed) {
        BackendServer.start(seed);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        MyPharmacyActivity.start(launcher, "501", "9");
        return Robolectric.buildActivity(MyPharmacyActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void pickedDrugsGoToTheListFiveAtMost() {
        MyPharmacyActivity screen = open(seed());
        RecyclerView classes = screen.findViewById(R.id.classRecyclerView);
        RecyclerView drugs = screen.findViewById(R.id.drugRecyclerView);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 6);
        assertEquals(1, classes.getAdapter().getItemCount());

        add(drugs, 0).performClick();
        assertEquals("已添加至用药清单", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) screen.findViewById(R.id.drugsNumTv)).getText().toString());
        assertEquals("¥35.00", ((TextView) screen.findViewById(R.id.drugsPriceTv)).getText().toString());

        for (int i = 1; i < 5; i++) {
            add(drugs, i).performClick();
        }
        add(drugs, 5).performClick();
        assertEquals("最多可添加5个商品", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) screen.findViewById(R.id.drugsNumTv)).getText().toString());

        // a drug's row, tapped at its name, opens its leaflet
        touch(screen, drugs.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemTitleTv));
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrugDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("m6", toDetail.getStringExtra(DrugDetailActivity.PRODUCT_ID));

        // the medication list shows the picked drugs in stock, not covered as sold out
        screen.findViewById(R.id.bottomView1).performClick();
        RecyclerView picked = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestBackend.await(() -> picked.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, picked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shadowTv).getVisibility());
    }

    /** The second classes' tags, given their list again with another one picked, move the highlight to it. */
    @Test
    public void aSecondClassPickedAndResubmittedIsHighlighted() {
        RecyclerView tags = new RecyclerView(open(seed()));
        tags.setLayoutManager(new LinearLayoutManager(tags.getContext()));
        PharmacySecondClassAdapter adapter = new PharmacySecondClassAdapter(false, (v, item, position) -> Unit.INSTANCE);
        tags.setAdapter(adapter);
        Runnable layOut = () -> {
            tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tags.layout(0, 0, 1080, 1920);
        };
        List<ChildrenBean> beans = Arrays.asList(new ChildrenBean("", null, "全部", 0, null, null, null, true),
                new ChildrenBean("c2", null, "止咳", 0, null, null, null, false));
        adapter.submitList(beans);
        layOut.run();
        beans.get(0).setSelected(false);
        beans.get(1).setSelected(true);
        adapter.submitList(beans);
        TestBackend.await(() -> adapter.getCurrentList().get(1).isSelected());
        layOut.run();
        assertTrue(tags.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void aPrescriptionDrugOfAnUncertifiedDoctorIsRefused() {
        MyPharmacyActivity screen = open(seed("1", "4"));
        RecyclerView drugs = screen.findViewById(R.id.drugRecyclerView);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 6);
        add(drugs, 0).performClick();
        assertEquals("该医生还未通过资质认证，暂时不可开具处方药",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.drugsNumTv).getVisibility());
    }

    @Test
    public void aPrescriptionDrugIsNotAddedWhenTheDoctorsRightCannotBeChecked() {
        MyPharmacyActivity screen = open(seed("2", "4").replace("\"doctor_id\": \"501\"", "\"doctor_id\": \"502\""));
        RecyclerView drugs = screen.findViewById(R.id.drugRecyclerView);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 6);
        add(drugs, 0).performClick();
        assertEquals("医生处方权限获取失败，请刷新重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.drugsNumTv).getVisibility());
    }

    @Test
    public void aSearchedDrugIsPickedAndItsLeafletOpened() {
        MyPharmacyActivity pharmacy = open(seed());
        pharmacy.findViewById(R.id.searchCl).performClick();
        Intent toSearch = shadowOf(pharmacy).getNextStartedActivity();
        assertEquals(DrugSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        DrugSearchActivity search = Robolectric.buildActivity(DrugSearchActivity.class, toSearch).setup().visible().get();
        EditText keyword = search.findViewById(R.id.searchEt);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        keyword.setText("药2");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView drugs = search.findViewById(R.id.recyclerView);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 1);
        add(drugs, 0).performClick();
        assertTrue(((TextView) drugs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTitleTv)).getText().toString().contains("药2"));
        assertEquals("已添加至用药清单", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) search.findViewById(R.id.drugsNumTv)).getText().toString());

        drugs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDetail = shadowOf(search).getNextStartedActivity();
        assertEquals(DrugDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        DrugDetailActivity detail = Robolectric.buildActivity(DrugDetailActivity.class, toDetail).setup().visible().get();
        TextView name = detail.findViewById(R.id.activity_drug_detail_tv_name);
        TestBackend.await(() -> name.getText().toString().contains("通用药2"));
        assertEquals("¥35", ((TextView) detail.findViewById(R.id.activity_drug_detail_tv_price)).getText().toString());
    }

    /** The drug page opened from its start(), once it shows the drug's name. */
    private static DrugDetailActivity openDrugDetail(String seed) {
        BackendServer.start(seed);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        DrugDetailActivity.Companion.start(launcher, "501", "9", "m2");
        DrugDetailActivity detail = Robolectric.buildActivity(DrugDetailActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        TextView name = detail.findViewById(R.id.activity_drug_detail_tv_name);
        TestBackend.await(() -> name.getText().toString().contains("通用药2"));
        return detail;
    }

    @Test
    public void aDrugWithoutPicturesStillShowsItsLeaflet() {
        DrugDetailActivity detail = openDrugDetail(seed().replace("[\"https://img.example/m.jpg\"]", "[]"));
        assertEquals("¥35", ((TextView) detail.findViewById(R.id.activity_drug_detail_tv_price)).getText().toString());
    }

    @Test
    public void theLeafletShowsTheShapeUnderItsOwnHeading() {
        DrugDetailActivity detail = openDrugDetail(seed().replace("\"cn_comm_name\": \"通用药2\"",
                "\"cn_comm_name\": \"通用药2\", \"material\": \"本品为白色片\", \"shape\": \"圆形片\""));
        assertEquals("本品为白色片", ((TextView) detail.findViewById(R.id.activity_drug_detail_tv_material)).getText().toString());
        assertEquals("圆形片", ((TextView) detail.findViewById(R.id.activity_drug_detail_tv_shape)).getText().toString());
    }

    @Test
    public void aSearchWithoutResultsClearsTheRowsOfTheLastOne() {
        MyPharmacyActivity pharmacy = open(seed());
        pharmacy.findViewById(R.id.searchCl).performClick();
        DrugSearchActivity search = Robolectric.buildActivity(DrugSearchActivity.class,
                shadowOf(pharmacy).getNextStartedActivity()).setup().visible().get();
        EditText keyword = search.findViewById(R.id.searchEt);
        RecyclerView drugs = search.findViewById(R.id.recyclerView);
        keyword.setText("药2");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> drugs.getAdapter().getItemCount() == 1);
        keyword.setText("没有这种药");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> search.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, drugs.getAdapter().getItemCount());
    }
}
