/*
 * Binds the view tree of R.layout.new_chat_adapter_patient_report_self to 15 typed child
 * references and its LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind, which can also be called directly on an existing tree. bind searches for each id in a
 * fixed sequence. It returns an instance through the private constructor only if every lookup
 * succeeds, and otherwise throws a NullPointerException carrying the name of the first field it
 * could not fill. Nothing is mutable after construction.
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
 * Instances come only from bind, because the constructor is private, so each of the 15 fields
 * always refers to a view found in the same tree.
 */
public final class NewChatAdapterPatientReportSelfBinding implements ViewBinding {
    @NonNull
    public final TextView ageTv;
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
    public final TextView nameTv;
    @NonNull
    public final TextView sexTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final TextView tvUserName;
    /**
     * Looked up last in bind, so youxuanImg is reported as missing only when every other id was
     * found.
     */
    @NonNull
    public final ImageView youxuanImg;
    /**
     * The same object bind received as rootView, cast to LinearLayout; it is reachable only
     * through getRoot.
     */
    private final LinearLayout rootLayout;

    /**
     * The argument order must match the call in bind exactly; many neighbouring parameters are of
     * the same type, so a swapped pair would compile and silently bind the wrong views.
     */
    private NewChatAdapterPatientReportSelfBinding(@NonNull LinearLayout rootLayout, @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
                                           @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView descriptionTv,
                                           @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
                                           @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
                                           @NonNull TextView timeTv, @NonNull TextView tipsTv, @NonNull TextView tvUserName,
                                           @NonNull ImageView youxuanImg) {
        this.rootLayout = rootLayout;
        this.ageTv = ageTv;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.descriptionTv = descriptionTv;
        this.ivUserIcon = ivUserIcon;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.nameTv = nameTv;
        this.sexTv = sexTv;
        this.timeTv = timeTv;
        this.tipsTv = tipsTv;
        this.tvUserName = tvUserName;
        this.youxuanImg = youxuanImg;
    }

    /**
     * Returns the top of the tree bind searched, typed as LinearLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Without a parent the root receives no LayoutParams from a container and is left detached;
     * the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static NewChatAdapterPatientReportSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterPatientReportSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attach off lets LayoutInflater build LayoutParams
        // suited to that parent, while the call still returns the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.new_chat_adapter_patient_report_self, parent, false);
        // The root is attached before bind checks the ids, so a missing id still leaves the view
        // inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout containing all 15 ids; findViewById also
     * searches descendants, so ids may be nested at any depth. Lookups are nested null checks in
     * field order, and the first absent id ends the search.
     */
    @NonNull
    public static NewChatAdapterPatientReportSelfBinding bind(@NonNull View rootView) {
        // Only assigned on a failure branch, to the name of the field whose lookup returned null.
        String missingId;
        TextView ageTv = rootView.findViewById(R.id.age_tv);
        if (ageTv != null) {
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
                                            TextView nameTv = rootView.findViewById(R.id.name_tv);
                                            if (nameTv != null) {
                                                TextView sexTv = rootView.findViewById(R.id.sex_tv);
                                                if (sexTv != null) {
                                                    TextView timeTv = rootView.findViewById(R.id.time_tv);
                                                    if (timeTv != null) {
                                                        TextView tipsTv = rootView.findViewById(R.id.tips_tv);
                                                        if (tipsTv != null) {
                                                            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
                                                            if (tvUserName != null) {
                                                                ImageView youxuanImg = rootView.findViewById(R.id.youxuan_img);
                                                                if (youxuanImg != null) {
                                                                    // The root must itself be a LinearLayout, or this
                                                                    // cast throws ClassCastException even though every
                                                                    // id was found.
                                                                    return new NewChatAdapterPatientReportSelfBinding((LinearLayout) rootView, ageTv,
                                                                            chatInfoContent, chatItemRoot, chatTime, descriptionTv, ivUserIcon, llMsgDataGroup,
                                                                            messageSending, messageStatus, nameTv, sexTv, timeTv, tipsTv, tvUserName, youxuanImg);
                                                                }
                                                                // Each branch names the field that failed at its
                                                                // depth, so only the earliest gap is reported.
                                                                // Example: with both name_tv and tips_tv absent, the
                                                                // message names nameTv, because tips_tv is never
                                                                // looked up.
                                                                missingId = "youxuanImg";
                                                            } else {
                                                                missingId = "tvUserName";
                                                            }
                                                        } else {
                                                            missingId = "tipsTv";
                                                        }
                                                    } else {
                                                        missingId = "timeTv";
                                                    }
                                                } else {
                                                    missingId = "sexTv";
                                                }
                                            } else {
                                                missingId = "nameTv";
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
        } else {
            missingId = "ageTv";
        }
        // The message joins the fixed prefix with the Java field name, for example "Missing
        // required view with ID: ageTv" when age_tv, the first id checked, is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
