package com.selrero.perfectdoc.order.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

/**
 * One appointment request of MyOrderDoctorActivity: the doctor it was sent to, from the extras
 * that screen hands on.
 */
public class OrderDetailActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_my_order_doctor);
        ((TextView) findViewById(R.id.tv_order_doctor_name)).setText(
                getIntent().getStringExtra(MyOrderDoctorActivity.EXTRA_DOCTOR_NAME));
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra(MyOrderDoctorActivity.EXTRA_DOCTOR_AVATAR),
                (ImageView) findViewById(R.id.iv_order_doctor_avatar), ImageOptionsFactory.getAvatarOptions());
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("预约详情");
    }
}
