/*
 * Adds consultation-state UI on top of BaseChatActivity for a chat with one doctor. Timing values
 * read from the "chat_check" bundle let updatePromptView choose a prompt and start one of two
 * per-second countdowns on MessageHandler. what 0 counts down to the 24-hour close measured from
 * the doctor's first reply, and what 1 counts down to closing an unanswered question; what 2 polls
 * reward status every minute. The bottom bar follows isClosed and isRewarded through
 * updateBottomButtons, which the countdown, the poll and a local pay broadcast all call.
 * releaseResources stops the handler, cancels CHAT_STATUS requests and unregisters the receiver.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.doctors.api.DoctorApi;
import com.selrero.perfectdoc.doctors.api.DoctorStatusRequest;
import com.selrero.perfectdoc.home.activity.DiagnosisAfterConsultingActivity;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.ConsultSubmitter;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.Logger2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class DoctorMessageActivity extends BaseChatActivity {

    private static final int REQUEST_CODE_REWARD = 102;

    private String doctorId;
    private String doctorName;
    private TextView tvPrompt;
    private Button btnAgainAsk;
    private Button btnContinueAsk;
    private ImageView ivDelete;
    private TextView tvColorHint;
    private LinearLayout timePromptLayout;
    private RelativeLayout bottomLayout;
    /**
     * Seconds left before the question closes automatically, counted from the doctor's first
     * reply. Decremented once per what-0 message.
     */
    private long countdownSeconds;
    /**
     * Seconds left for a question the doctor has not answered. Decremented once per what-1
     * message.
     */
    private long lastAskCountdown;
    private MessageHandler handler;
    /**
     * Elapsed seconds since the last question. updatePromptView treats -1 as absent and any value
     * >= 0 as a running time.
     */
    private long lastAskTime = 0;
    /**
     * Elapsed seconds since the doctor's first reply, with the same -1 convention as lastAskTime.
     */
    private long doctorFirstReply = 0;
    /**
     * When non-empty, this text replaces the standard prompt, and the first-reply countdown is not
     * started.
     */
    private String disturbMessage = null;

    /**
     * Both fee strings come from the bundle and are passed on unchanged when the user asks the
     * same doctor again.
     */
    private String consultFee = "";
    private String isConsultFee = "";
    private boolean isClosed;

    /**
     * When true, updateBottomButtons hides both the bottom layout and the ask-again button,
     * whatever isClosed is.
     */
    private boolean isRewarded;
    private ImageView btnReward;

    @Override
    public void initData() {
        // The handler must exist before updatePromptView, which posts countdown messages to it.
        handler = new MessageHandler(this);
        initViews();
        readIntentExtras();
        updatePromptView();
        // The first status poll runs a minute after start; case 2 then reschedules itself every 60
        // seconds.
        handler.sendEmptyMessageDelayed(2, 60 * 1000);

        // This receiver is unregistered in releaseResources.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver,
                new IntentFilter("INTENT_ACTION_REWARD_PAY_SUCCESS"));
    }

    /**
     * Static, with a weak reference, so pending delayed messages do not keep a finished activity
     * alive. Messages that arrive after the activity is collected are dropped.
     */
    static class MessageHandler extends Handler {
        private WeakReference<DoctorMessageActivity> activityRef;

        public MessageHandler(DoctorMessageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final DoctorMessageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                    // Each message posts exactly one successor a second later, so one chain ticks
                    // once per second. Starting a second chain for the same what would double the
                    // rate, which is why onNewIntent removes pending messages first.
                    if (activity.countdownSeconds > 0) {
                        activity.countdownSeconds--;
                        activity.handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Sent with sendBroadcast rather than the local manager, so receivers
                        // registered globally can refresh the consulting list.
                        activity.sendBroadcast(new Intent("ACTION_REFRESH_CONSULTING_LIST"));
                        activity.timePromptLayout.setVisibility(View.GONE);
                        DialogUtils2.showConfirmDialog(activity, "问诊时间已达到24小时，系统将关闭您的问题。",
                                "确定", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                                        intent.putExtra("doctor_id", activity.doctorId);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                });
                        // Marking the chat closed makes updateBottomButtons hide the bottom layout
                        // and show the ask-again button.
                        activity.isClosed = true;
                        activity.updateBottomButtons(activity.isClosed, activity.isRewarded);
                    }
                    break;

                case 1:
                    if (activity.lastAskCountdown > 0) {
                        activity.lastAskCountdown--;
                        activity.handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // The unanswered question has run out of time, so the input area is
                        // replaced by the apology text.
                        activity.showDoctorUnavailable(activity.doctorName);
                    }
                    break;
                case 2:
                    // Rescheduled whatever the poll's outcome, so polling continues until
                    // releaseResources clears the handler.
                    activity.pollDoctorStatus();
                    activity.handler.sendEmptyMessageDelayed(2, 60 * 1000);
                    break;
            }
        }
    }

    /**
     * 更新提示
     */
    private void updatePromptView() {
        // Resets visibility each time, because this method runs again from onNewIntent with new
        // state.
        tvColorHint.setVisibility(View.GONE);
        timePromptLayout.setVisibility(View.VISIBLE);
        updateBottomButtons(isClosed, isRewarded);

        if (isClosed) {
            tvColorHint.setVisibility(View.GONE);
            timePromptLayout.setVisibility(View.GONE);
        } else if (doctorFirstReply == -1 && lastAskTime == -1 && TextUtils.isEmpty(disturbMessage)) {
            tvPrompt.setText("医生回复仅为建议，具体诊疗请前往医院。\n24小时后问题将自动关闭。");
        } else {
            if (TextUtils.isEmpty(disturbMessage)) {
                if (doctorFirstReply == -1 && lastAskTime >= 0) {
                    // 24 * 60 * 60 is 86400 seconds. An unanswered question at or past this age is
                    // shown as closed at once.
                    if (lastAskTime >= 24 * 60 * 60) {
                        showDoctorUnavailable(doctorName);
                    } else {
                        lastAskCountdown = 24 * 60 * 60 - lastAskTime;
                        // The whole-hour count rounds up and adds one on exact hours. For example,
                        // lastAskTime 5000 gives 81400 seconds, which is 22 + 1 = 23 hours;
                        // lastAskTime 3600 gives 82800 seconds, which is 23 + 1 = 24 hours.
                        int hour = (int) (lastAskCountdown / 3600) + 1;
                        tvPrompt.setText("医生回复仅为建议，具体诊疗请前往医院。\n" + hour + "小时后问题将自动关闭。");
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else if (doctorFirstReply >= 0 && lastAskTime >= 0) {
                    // Once the doctor has replied, the close time runs from that reply. For
                    // example, doctorFirstReply 7200 gives 79200 seconds, shown as 22 + 1 = 23
                    // hours.
                    countdownSeconds = 24 * 60 * 60 - doctorFirstReply;
                    int hour = (int) (countdownSeconds / 3600) + 1;
                    tvPrompt.setText("医生回复仅为建议，具体诊疗请前往医院。\n" + hour + "小时后问题将自动关闭。");
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else if (doctorFirstReply >= 0 && lastAskTime == -1) {
                    // Same countdown as the branch above; here the last-question time is absent.
                    countdownSeconds = 24 * 60 * 60 - doctorFirstReply;
                    int hour = (int) (countdownSeconds / 3600) + 1;
                    tvPrompt.setText("医生回复仅为建议，具体诊疗请前往医院。\n" + hour + "小时后问题将自动关闭。");
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else {
                tvPrompt.setText(disturbMessage);
                // With a disturb message, only the unanswered-question countdown can run, and its
                // tick leaves the disturb text in place.
                if (doctorFirstReply == -1 && lastAskTime >= 0) {
                    if (lastAskTime >= 24 * 60 * 60) {
                        showDoctorUnavailable(doctorName);
                    } else {
                        lastAskCountdown = 24 * 60 * 60 - lastAskTime;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
        }
    }

    /**
     * btnContinueAsk is hidden in every state. Rewarded hides both the ask-again button and the
     * bottom bar. Closed but not rewarded shows ask-again and hides the bar. Neither shows the bar
     * and hides ask-again.
     */
    private void updateBottomButtons(boolean isClosed, boolean isRewarded) {
        btnContinueAsk.setVisibility(View.GONE);
        btnAgainAsk.setVisibility(isRewarded ? View.GONE : isClosed ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility((isClosed || isRewarded) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setupTitle() {
        super.setupTitle();
        // The doctor id is taken from the chat peer id only when a session exists. The right title
        // button opens the consultation records in onClick.
        if (chatSession != null) {
            doctorId = String.valueOf(chatSession.getPeerId());
            setTitleRight("咨询记录", -1);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        doctorId = intent.getStringExtra("doctor_id");
        doctorName = intent.getStringExtra("doctor_name");

        // The name is fetched only when the id is known and the name is missing. On success it
        // replaces the title; on failure the title is left unchanged.
        if (!TextUtils.isEmpty(doctorId) && TextUtils.isEmpty(doctorName)) {
            DoctorApi.getDoctorInfo(this, doctorId, new DoctorApi.DoctorInfoCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    JSONObject dataJson = response.optJSONObject("data");
                    if (dataJson != null) {
                        doctorName = dataJson.optString("name");
                        titleText.setText(doctorName);
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }

        // Without this bundle, both times keep their default of 0, so updatePromptView takes the
        // first-reply branch and counts down the full 86400 seconds.
        Bundle bundle = intent.getBundleExtra("chat_check");
        if (bundle != null) {
            // Bundle.getLong returns 0 for a missing key, which updatePromptView reads as a
            // running time rather than the -1 absent marker.
            lastAskTime = bundle.getLong("last_ask_time");
            doctorFirstReply = bundle.getLong("doctor_first_reply");
            disturbMessage = bundle.getString("disturb_message");
            consultFee = bundle.getString("consult_fee");
            isConsultFee = bundle.getString("is_consult_fee");
            isClosed = bundle.getBoolean("isClose", false);
            isRewarded = bundle.getBoolean(ConsultSubmitter.EXTRA_IS_REWARDED, false);

            Logger2.debug("DoctorMessageActivity create last_ask_time  = "
                    + lastAskTime + "; doctor_first_reply =" + doctorFirstReply
                    + "; disturb_message" + disturbMessage);
        }
    }

    private void initViews() {
        timePromptLayout = (LinearLayout) findViewById(R.id.chat_ll_time_prompt);
        tvPrompt = (TextView) findViewById(R.id.chat_tv_prompt);
        ivDelete = (ImageView) findViewById(R.id.chat_iv_delete);
        tvColorHint = (TextView) findViewById(R.id.chat_bottom_tv_color_hint);

        tvColorHint.setVisibility(View.GONE);
        timePromptLayout.setVisibility(View.VISIBLE);
        btnAgainAsk = (Button) findViewById(R.id.btn_again_ask_doctor);
        btnAgainAsk.setVisibility(View.GONE);
        btnAgainAsk.setOnClickListener(this);
        btnContinueAsk = (Button) findViewById(R.id.btn_continue_ask_doctor);
        btnContinueAsk.setOnClickListener(this);
        bottomLayout = (RelativeLayout) findViewById(R.id.tt_layout_bottom);

        ivDelete.setOnClickListener(this);
        btnReward = (ImageView) findViewById(R.id.tt_btn_reward);
        btnReward.setOnClickListener(this);
        Logger2.debug("tvToAskHeight = " + toAskHeight);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets state so values from the previous intent do not carry over. If the new intent has
        // no bundle, the prompt and the countdowns are left as they were.
        lastAskTime = 0;
        doctorFirstReply = 0;
        disturbMessage = null;

        Bundle bundle = intent.getBundleExtra("chat_check");
        if (bundle != null) {
            lastAskTime = bundle.getLong("last_ask_time");
            doctorFirstReply = bundle.getLong("doctor_first_reply");
            disturbMessage = bundle.getString("disturb_message");
            consultFee = bundle.getString("consult_fee");
            isConsultFee = bundle.getString("is_consult_fee");
            isClosed = bundle.getBoolean("isClose", false);
            isRewarded = bundle.getBoolean(ConsultSubmitter.EXTRA_IS_REWARDED, false);

            Logger2.debug("DoctorMessageActivity  onNewIntent last_ask_time  = "
                    + lastAskTime + "; doctor_first_reply =" + doctorFirstReply
                    + "; disturb_message" + disturbMessage);
            // Pending countdown messages are removed before updatePromptView starts new ones, so
            // only one chain per countdown exists. The what-2 poll is left running.
            handler.removeMessages(0);
            handler.removeMessages(1);
            updatePromptView();
        }
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_right:
                Intent intent = new Intent(this, DiagnosisAfterConsultingActivity.class);
                intent.putExtra("doctor_id", doctorId);
                startActivity(intent);
                break;

            //打赏
            case R.id.tt_btn_reward:
                Intent rewardIntent = new Intent(this, RewardDoctorActivity.class);
                rewardIntent.putExtra(RewardDoctorActivity.DOCTOR_ID_EXTRA, doctorId);
                startActivity(rewardIntent);
                break;

            case R.id.btn_again_ask_doctor://再次找医生
                // Starts a new consultation with the same doctor and fees, then closes this chat.
                FirstChatDescActivity.start(this, doctorName, doctorId, "", consultFee, isConsultFee);
                finish();
                break;

            case R.id.btn_continue_ask_doctor://继续找医生
                showRewardDialog();
                break;

            case R.id.chat_bottom_tv_goto_ask:
                //查看相似问题
                MobclickAgent.onEvent(this, "clickCheckMoreSimilarQuestions");
                Intent webIntent = new Intent(this, WebViewActivity.class);
                webIntent.putExtra("url",
                        UrlBuilder.build(ApiUrls.SIMILAR_QUESTIONS, null) + "&uid=" + UserSession.getUserId()
                                + "&doctor_id=" + doctorId + "&current_city=" + AppConfig.currentCity);
                startActivity(webIntent);
                break;

            case R.id.left_btn:
            case R.id.left_txt:
                finish();
                break;
            case R.id.chat_iv_delete:
                timePromptLayout.setVisibility(View.GONE);
                break;
        }
        // Runs for every click after the local cases, so the base chat activity also handles its
        // own views.
        super.onClick(v);
    }

    /**
     * Hides both the input bar and the time prompt and shows the apology in their place; the
     * doctor's name is inserted twice.
     */
    private void showDoctorUnavailable(String name) {
        bottomLayout.setVisibility(View.GONE);
        timePromptLayout.setVisibility(View.GONE);
        tvColorHint.setText("" + name + "医生未能及时为您服务,小妙已经关闭了您与" + name + "医生的问诊,给您带来不便,十分抱歉。");
        tvColorHint.setVisibility(View.VISIBLE);
    }

    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String doctorId = intent.getStringExtra("doctor_id");
            // Only a pay event for this chat's doctor affects the UI. TextUtils.equals also treats
            // two nulls as equal. Setting isRewarded to false brings back the bottom bar.
            if (TextUtils.equals(doctorId, DoctorMessageActivity.this.doctorId)) {
                isRewarded = false;
                updateBottomButtons(isClosed, isRewarded);
            }
        }
    };

    /**
     * Does nothing without a chat session. A successful response overwrites isRewarded directly,
     * while failure and error leave the current state unchanged.
     */
    public void pollDoctorStatus() {
        if (chatSession != null) {
            DoctorStatusRequest request = new DoctorStatusRequest();
            request.requestRewardStatus(String.valueOf(chatSession.getPeerId()), UserSession.getUserId(),
                    new ResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            isRewarded = response;
                            updateBottomButtons(isClosed, isRewarded);
                        }

                        @Override
                        public boolean onFailure(Boolean response) {
                            return false;
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
        }
    }

    /**
     * Both dialog buttons cancel the dialog; only the reward button first opens
     * RewardDoctorActivity for this doctor.
     */
    private void showRewardDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.setContentView(R.layout.im_force_reward_layout);
        dialog.findViewById(R.id.btn_reward_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DoctorMessageActivity.this, RewardDoctorActivity.class);
                intent.putExtra(RewardDoctorActivity.DOCTOR_ID_EXTRA, doctorId);
                startActivity(intent);
                dialog.cancel();
            }
        });

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    @Override
    public void releaseResources() {
        // A null token removes every message and callback, stopping both countdowns and the
        // one-minute poll.
        handler.removeCallbacksAndMessages(null);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.CHAT_STATUS);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
    }
}
