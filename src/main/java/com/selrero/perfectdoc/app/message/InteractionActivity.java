package com.selrero.perfectdoc.app.message;

import android.os.Bundle;

import com.selrero.perfectdoc.app.message.fragment.InteractionFragment;
import com.selrero.perfectdoc.app.message.unread.UnreadMessageApi;
import com.selrero.perfectdoc.databinding.ActivityInteractionBinding;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.ui.BaseActivity;

/**
 * One kind of system message, opened from its row of the message tab (extras "type" and "title"):
 * the row's title over the messages of that type (InteractionFragment); the button at the top
 * right marks them all read.
 */
public class InteractionActivity extends BaseActivity {

    private ActivityInteractionBinding binding;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInteractionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getStringExtra("type");
        binding.topTitleTv.setText(getIntent().getStringExtra("title"));
        binding.backLl.setOnClickListener(v -> finish());
        binding.topRightBtn.setOnClickListener(v -> UnreadMessageApi.sendMessage(1, "", type,
                new AbstractRxObserver<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        UnreadMessageApi.fetchUnreadCount(null);
                        showList();
                    }
                }));
        showList();
    }

    private void showList() {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.contentFrame.getId(), new InteractionFragment(type)).commit();
    }
}
