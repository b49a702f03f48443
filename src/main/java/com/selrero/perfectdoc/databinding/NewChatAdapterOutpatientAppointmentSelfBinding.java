/*
 * Wraps the view tree of R.layout.new_chat_adapter_outpatient_appointment_self in an object
 * holding a typed reference to each of its 23 required child views plus the LinearLayout root, so
 * callers read fields instead of repeating findViewById. Both inflate overloads build the tree and
 * pass it to bind, and a caller may also pass an existing tree to bind directly. bind looks up
 * every id in a fixed order. It then either returns a fully populated instance through the private
 * constructor or throws a NullPointerException naming the first field whose id it could not find.
 * Every field is final, so an instance never changes after construction.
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
 * The class is final and its constructor private, and bind is the only place that calls it, so
 * every field a caller sees was found non-null in one and the same view tree.
 */
public final class NewChatAdapterOutpatientAppointmentSelfBinding implements ViewBinding {
    @NonNull
    public final TextView addrTv;
    @NonNull
    public final TextView ageTv;
    @NonNull
    public final TextView awaitTv;
    @NonNull
    public final LinearLayout chatInfoContent;
    @NonNull
    public final LinearLayout chatItemRoot;
    @NonNull
    public final TextView chatTime;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final LinearLayout llMsgDataGroup;
    @NonNull
    public final ImageView lodingGifIv;
    @NonNull
    public final ProgressBar messageSending;
    @NonNull
    public final ImageView messageStatus;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView seeOrganizationTv;
    @NonNull
    public final TextView seeTv;
    @NonNull
    public final TextView sexTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView sysTipsTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView typeIconIv;
    @NonNull
    public final TextView typeTitleTv;
    /**
     * Kept private and exposed only through getRoot; it is the same object that bind received as
     * rootView, already cast to LinearLayout.
     */
    private final LinearLayout rootLayout;

    /**
     * Only reached from bind after all 23 lookups succeeded. The argument order here must match
     * both the field assignments and the call in bind, because many neighbouring parameters share
     * a type and a swap would still compile while wiring the wrong views.
     */
    private NewChatAdapterOutpatientAppointmentSelfBinding(@NonNull LinearLayout rootLayout, @NonNull TextView addrTv, @NonNull TextView ageTv, @NonNull TextView awaitTv,
                                                   @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView dateTv,
                                                   @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup, @NonNull ImageView lodingGifIv,
                                                   @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus, @NonNull TextView nameTv,
                                                   @NonNull TextView seeOrganizationTv, @NonNull TextView seeTv, @NonNull TextView sexTv,
                                                   @NonNull TextView statusTv, @NonNull TextView sysTipsTv, @NonNull TextView timeTv, @NonNull TextView tipsTv,
                                                   @NonNull TextView tvUserName, @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
        // rootLayout is stored first and is the root of the tree in which every other argument was
        // found.
        this.rootLayout = rootLayout;
        this.addrTv = addrTv;
        this.ageTv = ageTv;
        this.awaitTv = awaitTv;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.dateTv = dateTv;
        this.ivUserIcon = ivUserIcon;
        this.llMsgDataGroup = llMsgDataGroup;
        this.lodingGifIv = lodingGifIv;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.nameTv = nameTv;
        this.seeOrganizationTv = seeOrganizationTv;
        this.seeTv = seeTv;
        this.sexTv = sexTv;
        this.statusTv = statusTv;
        this.sysTipsTv = sysTipsTv;
        this.timeTv = timeTv;
        this.tipsTv = tipsTv;
        this.tvUserName = tvUserName;
        this.typeIconIv = typeIconIv;
        this.typeTitleTv = typeTitleTv;
    }

    /**
     * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
     * without a cast; it is the top of the tree that bind searched.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Without a parent the inflated root gets no LayoutParams from a container and is left
     * detached, so the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static NewChatAdapterOutpatientAppointmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterOutpatientAppointmentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is forced off here: LayoutInflater uses a non-null
        // parent to build LayoutParams that suit it, and attaching is done separately below so
        // that inflate returns the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.new_chat_adapter_outpatient_appointment_self, parent, false);
        // The view is added to the parent before bind runs, so if bind then throws for a missing
        // id, the view is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree, including one inflated elsewhere, as long as its root is a
     * LinearLayout containing every required id. findViewById searches rootView and all its
     * descendants, so the ids may sit at any depth. Each lookup is nested inside the previous null
     * check, so the first absent id ends the search.
     */
    @NonNull
    public static NewChatAdapterOutpatientAppointmentSelfBinding bind(@NonNull View rootView) {
        // Assigned only on a failure path, to the field name of the first id that was not found;
        // on success the method returns before this is ever read.
        String missingId;
        // addr_tv is checked first, so addrTv is the name reported when a tree contains none of
        // the required ids.
        TextView addrTv = rootView.findViewById(R.id.addr_tv);
        if (addrTv != null) {
            TextView ageTv = rootView.findViewById(R.id.age_tv);
            if (ageTv != null) {
                TextView awaitTv = rootView.findViewById(R.id.await_tv);
                if (awaitTv != null) {
                    LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
                    if (chatInfoContent != null) {
                        LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
                        if (chatItemRoot != null) {
                            TextView chatTime = rootView.findViewById(R.id.chat_time);
                            if (chatTime != null) {
                                TextView dateTv = rootView.findViewById(R.id.date_tv);
                                if (dateTv != null) {
                                    ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
                                    if (ivUserIcon != null) {
                                        LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
                                        if (llMsgDataGroup != null) {
                                            ImageView lodingGifIv = rootView.findViewById(R.id.loding_gif_iv);
                                            if (lodingGifIv != null) {
                                                ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
                                                if (messageSending != null) {
                                                    ImageView messageStatus = rootView.findViewById(R.id.message_status);
                                                    if (messageStatus != null) {
                                                        TextView nameTv = rootView.findViewById(R.id.name_tv);
                                                        if (nameTv != null) {
                                                            TextView seeOrganizationTv = rootView.findViewById(R.id.see_organization_tv);
                                                            if (seeOrganizationTv != null) {
                                                                TextView seeTv = rootView.findViewById(R.id.see_tv);
                                                                if (seeTv != null) {
                                                                    TextView sexTv = rootView.findViewById(R.id.sex_tv);
                                                                    if (sexTv != null) {
                                                                        TextView statusTv = rootView.findViewById(R.id.status_tv);
                                                                        if (statusTv != null) {
                                                                            TextView sysTipsTv = rootView.findViewById(R.id.sys_tips_tv);
                                                                            if (sysTipsTv != null) {
                                                                                TextView timeTv = rootView.findViewById(R.id.time_tv);
                                                                                if (timeTv != null) {
                                                                                    TextView tipsTv = rootView.findViewById(R.id.tips_tv);
                                                                                    if (tipsTv != null) {
                                                                                        TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
                                                                                        if (tvUserName != null) {
                                                                                            ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
                                                                                            if (typeIconIv != null) {
                                                                                                TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
                                                                                                if (typeTitleTv != null) {
                                                                                                    // The cast requires the root itself to be a
                                                                                                    // LinearLayout; any other view type that still holds
                                                                                                    // all 23 ids fails here with a ClassCastException
                                                                                                    // instead of the NullPointerException below.
                                                                                                    return new NewChatAdapterOutpatientAppointmentSelfBinding((LinearLayout) rootView, addrTv, ageTv, awaitTv,
                                                                                                            chatInfoContent, chatItemRoot, chatTime, dateTv, ivUserIcon, llMsgDataGroup,
                                                                                                            lodingGifIv, messageSending, messageStatus, nameTv, seeOrganizationTv,
                                                                                                            seeTv, sexTv, statusTv, sysTipsTv, timeTv, tipsTv, tvUserName, typeIconIv,
                                                                                                            typeTitleTv);
                                                                                                }
                                                                                                // Each else branch records the field whose lookup
                                                                                                // failed at that depth, and because the checks are
                                                                                                // ordered, only the earliest missing id is reported.
                                                                                                // Example: a tree lacking both see_tv and status_tv
                                                                                                // reports seeTv, since see_tv is checked first and
                                                                                                // status_tv is never looked up.
                                                                                                missingId = "typeTitleTv";
                                                                                            } else {
                                                                                                missingId = "typeIconIv";
                                                                                            }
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
                                                                                missingId = "sysTipsTv";
                                                                            }
                                                                        } else {
                                                                            missingId = "statusTv";
                                                                        }
                                                                    } else {
                                                                        missingId = "sexTv";
                                                                    }
                                                                } else {
                                                                    missingId = "seeTv";
                                                                }
                                                            } else {
                                                                missingId = "seeOrganizationTv";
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
                                                missingId = "lodingGifIv";
                                            }
                                        } else {
                                            missingId = "llMsgDataGroup";
                                        }
                                    } else {
                                        missingId = "ivUserIcon";
                                    }
                                } else {
                                    missingId = "dateTv";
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
                    missingId = "awaitTv";
                }
            } else {
                missingId = "ageTv";
            }
        } else {
            missingId = "addrTv";
        }
        // Reached only after exactly one lookup returned null. The message is the fixed prefix
        // followed by the Java field name, not the resource id; for example, "Missing required
        // view with ID: addrTv" when addr_tv is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
