/*
 * Binds the view tree of R.layout.new_chat_adapter_patient_case to 12 typed child references plus
 * its LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * each id in a fixed order and returns an instance only when all of them are present; otherwise it
 * throws a NullPointerException naming the first missing field. All fields are final and set once
 * by the private constructor.
 */
package com.selrero.perfectdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.perfectdoc.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance and no field
 * can be null or reassigned afterwards.
 */
public final class NewChatAdapterPatientCaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout chatInfoContent;
    @NonNull
    public final LinearLayout chatItemRoot;
    @NonNull
    public final TextView chatTime;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final LinearLayout llMsgDataGroup;
    @NonNull
    public final ProgressBar messageSending;
    @NonNull
    public final ImageView messageStatus;
    @NonNull
    public final TextView seeTv;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView typeIconIv;
    @NonNull
    public final TextView typeTitleTv;
    private final LinearLayout rootLayout;

    /**
     * Parameter order must match the call in bind; many adjacent parameters share a type, so a
     * reordering would compile yet bind the wrong views.
     */
    private NewChatAdapterPatientCaseBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
                                             @NonNull TextView chatTime, @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup,
                                             @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus, @NonNull TextView seeTv, @NonNull TextView tvUserName,
                                             @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
        this.rootLayout = rootLayout;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.descriptionTv = descriptionTv;
        this.ivUserIcon = ivUserIcon;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.seeTv = seeTv;
        this.tvUserName = tvUserName;
        this.typeIconIv = typeIconIv;
        this.typeTitleTv = typeTitleTv;
    }

    /**
     * Returns the root that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static NewChatAdapterPatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterPatientCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets LayoutInflater give the root LayoutParams suited to that parent;
        // attaching is left to the next step so the method still returns the inflated root and not
        // the parent.
        View root = inflater.inflate(R.layout.new_chat_adapter_patient_case, parent, false);
        // The view is added to the parent before bind runs, so it stays attached even when bind
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so nesting depth does not matter.
     * The lookups run in field order and stop at the first null result.
     */
    @NonNull
    public static NewChatAdapterPatientCaseBinding bind(@NonNull View rootView) {
        String missingId;
        LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
        if (chatInfoContent != null) {
            LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
            if (chatItemRoot != null) {
                TextView chatTime = rootView.findViewById(R.id.chat_time);
                if (chatTime != null) {
                    TextView descriptionTv = rootView.findViewById(R.id.description_tv);
                    if (descriptionTv != null) {
                        ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
                        if (ivUserIcon != null) {
                            LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
                            if (llMsgDataGroup != null) {
                                ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
                                if (messageSending != null) {
                                    ImageView messageStatus = rootView.findViewById(R.id.message_status);
                                    if (messageStatus != null) {
                                        TextView seeTv = rootView.findViewById(R.id.see_tv);
                                        if (seeTv != null) {
                                            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
                                            if (tvUserName != null) {
                                                ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
                                                if (typeIconIv != null) {
                                                    TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
                                                    if (typeTitleTv != null) {
                                                        // The root itself must be a LinearLayout, or this
                                                        // cast throws ClassCastException even after all 12
                                                        // ids were found.
                                                        return new NewChatAdapterPatientCaseBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot, chatTime,
                                                                descriptionTv, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, seeTv, tvUserName,
                                                                typeIconIv, typeTitleTv);
                                                    }
                                                    // Only the earliest missing id is named: if both
                                                    // see_tv and type_title_tv are absent, the search
                                                    // stops at see_tv and the message ends in seeTv.
                                                    missingId = "typeTitleTv";
                                                } else {
                                                    missingId = "typeIconIv";
                                                }
                                            } else {
                                                missingId = "tvUserName";
                                            }
                                        } else {
                                            missingId = "seeTv";
                                        }
                                    } else {
                                        missingId = "messageStatus";
                                    }
                                } else {
                                    missingId = "messageSending";
                                }
                            } else {
                                missingId = "llMsgDataGroup";
                            }
                        } else {
                            missingId = "ivUserIcon";
                        }
                    } else {
                        missingId = "descriptionTv";
                    }
                } else {
                    missingId = "chatTime";
                }
            } else {
                missingId = "chatItemRoot";
            }
        } else {
            missingId = "chatInfoContent";
        }
        // The message uses the Java field name, for example "Missing required view with ID:
        // chatInfoContent" when chat_info_content, the first id checked, is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
