package com.selrero.perfectdoc.app.message.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.EventKeys;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.me.mydoctor.MyDoctorViewModel;
import com.selrero.perfectdoc.app.me.mydoctor.myconsultation.MyConsulationFragment;
import com.selrero.perfectdoc.ui.BaseFragment;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.ZXStatusBarCompat;

/**
 * Message tab hosting two child fragments, consultations on the ask tab and system messages on the
 * interaction tab, switched by hide/show. A red dot shows while AppConfig.unreadInteractionCount
 * is above zero.
 */
public class TabMessageFragment extends BaseFragment {

    public static final String tabMessageNewAction = "action_tab_message_new";
    public static String refreshMessageAction = "refresh_message_data";

    private TextView askNewsText, interactionNewsText;
    private View askLine, interactionLine;
    private SystemMessageFragment systemMessageFragment;
    private MyConsulationFragment consultationFragment;
    private View redPoint;
    private int currentTabId;

    /**
     * Recomputes the red dot when tabMessageNewAction is broadcast locally.
     */
    private final BroadcastReceiver tabMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (tabMessageNewAction.equals(intent.getAction())) {
                // The receiver is registered in onAttach, before initViews finds redPoint, so a
                // broadcast can arrive while it is still null.
                if (redPoint != null) {
                    if (AppConfig.unreadInteractionCount > 0) {
                        redPoint.setVisibility(View.VISIBLE);
                    } else {
                        redPoint.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both receivers are registered on attach and removed in onDetach, so they live exactly as
        // long as the attachment.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(tabMessageReceiver, new IntentFilter(tabMessageNewAction));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, new IntentFilter("login_success"));
    }

    /**
     * 登录成功后重新切换到当前tab并通知刷新消息
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-applies the last chosen tab, then asks listeners of refreshMessageAction to
            // reload.
            if (intent.getAction().equals("login_success")) {
                switchTab(currentTabId);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(TabMessageFragment.refreshMessageAction));
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_message_ll_ask:
                // currentTabId records the tab the user last picked, so that login can restore it.
                currentTabId = R.id.tab_message_ll_ask;
                switchTab(R.id.tab_message_ll_ask);
                break;
            case R.id.tab_message_ll_interaction:
                currentTabId = R.id.tab_message_ll_interaction;
                switchTab(R.id.tab_message_ll_interaction);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(tabMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXStatusBarCompat.setStatusBar(getActivity());
        // Automatic tab selection happens once per EventKeys.refreshPending. The flag is cleared
        // afterwards even if no switch was needed.
        if (UserSession.isUserVerified() && EventKeys.refreshPending) {
            // The ask tab wins when there are unread consultations or no unread interactions. For
            // example, 0 consultations and 3 interactions opens the interaction tab, while 1 and 3
            // opens ask.
            if (AppConfig.unreadConsultationCount > 0 || AppConfig.unreadInteractionCount <= 0) {
                // Skips the transaction when the target tab is already showing.
                if (!consultationFragment.isAdded() || consultationFragment.isHidden()) {
                    switchTab(R.id.tab_message_ll_ask);
                }
            } else {
                if (!systemMessageFragment.isAdded() || systemMessageFragment.isHidden()) {
                    switchTab(R.id.tab_message_ll_interaction);
                }
            }
            EventKeys.refreshPending = false;
        }
        // Recomputed on every resume, because the count can change while this fragment is not
        // visible.
        if (AppConfig.unreadInteractionCount > 0) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyDoctorViewModel myDoctorViewModel = new ViewModelProvider(requireActivity()).get(MyDoctorViewModel.class);
        // Loading from the activity-scoped view model is shown only when the consultation child is
        // visible or not yet added, and the system child is hidden or not added.
        myDoctorViewModel.getLoadingState().observe(getViewLifecycleOwner(), loading -> {
            boolean selectedChild = (!consultationFragment.isAdded() || !consultationFragment.isHidden()) &&
                    (!systemMessageFragment.isAdded() || systemMessageFragment.isHidden());
            if (selectedChild) {
                if (loading) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_message_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        view.findViewById(R.id.tab_message_ll_ask).setOnClickListener(this);
        view.findViewById(R.id.tab_message_ll_interaction).setOnClickListener(this);

        askNewsText = (TextView) view.findViewById(R.id.tab_message_tv_ask_news);
        interactionNewsText = (TextView) view.findViewById(R.id.tab_message_tv_interaction_news);
        askLine = view.findViewById(R.id.tab_message_view_ask_line);
        interactionLine = view.findViewById(R.id.tab_message_view_interaction_line);
        redPoint = view.findViewById(R.id.unread_red_point);

        // The children are created here, so switchTab must not run before initViews. The
        // consultation fragment receives "from" = "3".
        consultationFragment = new MyConsulationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "3");
        consultationFragment.setArguments(bundle);
        systemMessageFragment = new SystemMessageFragment();

        currentTabId = R.id.tab_message_ll_ask;
        if (AppConfig.unreadInteractionCount > 0) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
        // Unverified users get no child fragment added here.
        if (UserSession.isUserVerified()) {
            if (AppConfig.unreadConsultationCount > 0 || AppConfig.unreadInteractionCount <= 0) {
                switchTab(R.id.tab_message_ll_ask);
            } else {
                switchTab(R.id.tab_message_ll_interaction);
            }
        }

    }

    /**
     * 切换tab
     */
    private void switchTab(int toTabId) {
        ZXStatusBarCompat.setStatusBar(getActivity());
        // Hide/show keeps both instances and their state. Each child is added to frame_layout only
        // on first use.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (toTabId == R.id.tab_message_ll_ask) {
            if (systemMessageFragment.isAdded()) {
                fragmentTransaction.hide(systemMessageFragment);
            }
            if (consultationFragment.isAdded()) {
                fragmentTransaction.show(consultationFragment);
            } else {
                fragmentTransaction.add(R.id.frame_layout, consultationFragment);
            }

            askNewsText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            askNewsText.setTextColor(getResources().getColor(R.color.color_222222));
            askLine.setVisibility(View.VISIBLE);

            interactionNewsText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            interactionNewsText.setTextColor(getResources().getColor(R.color.color_666666));
            interactionLine.setVisibility(View.GONE);

        } else if (toTabId == R.id.tab_message_ll_interaction) {
            // The loading indicator belongs to the consultation tab, so it is cleared when
            // switching to the interaction tab.
            dismissLoading();

            if (consultationFragment.isAdded()) {
                fragmentTransaction.hide(consultationFragment);
            }
            if (systemMessageFragment.isAdded()) {
                fragmentTransaction.show(systemMessageFragment);
            } else {
                fragmentTransaction.add(R.id.frame_layout, systemMessageFragment);
            }

            askNewsText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            askNewsText.setTextColor(getResources().getColor(R.color.color_666666));
            askLine.setVisibility(View.GONE);

            interactionNewsText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            interactionNewsText.setTextColor(getResources().getColor(R.color.color_222222));
            interactionLine.setVisibility(View.VISIBLE);
        }
        // switchTab can run from a broadcast receiver after state is saved, where commit() would
        // throw IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
