/*
 * Backs an expandable list in which each group is a comment and each child is one of that
 * comment's loaded replies. Group rows show avatar, name, time and text. Child rows build a
 * highlighted reply line and pick a background by position, so a block of replies reads as one
 * rounded card. The last visible child can show a toggle. Its click may flip the comment's
 * isChildExpand flag, which getChildrenCount reads to cap the visible replies at three, and it
 * also informs the listener if one is set. The comments list is held by reference and changed in
 * place by the toggle and by addReplies.
 */
package com.selrero.perfectdoc.app.home.patientcase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.data.bean.home.CommentDetailBean;
import com.selrero.perfectdoc.data.bean.home.ReplyDetailBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.util.List;

public class PatientCaseCommentExpandAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "PatientCaseCommentExpandAdapter";
    private List<CommentDetailBean> comments;
    private Context context;
    private OnCommentClickListener listener;
    /**
     * Holds the latest toggle result only; each comment's own state is its bean's isChildExpand
     * flag.
     */
    private boolean childExpanded = false;

    /**
     * Stores the caller's list itself, so edits made here and by the caller are seen on both sides
     * after notifyDataSetChanged.
     */
    public PatientCaseCommentExpandAdapter(Context context, List<CommentDetailBean> comments, OnCommentClickListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null reply list gives no children; getReply_list() itself must be non-null here.
        if (comments.get(groupPosition).getReply_list().getList() == null) {
            return 0;
        }
        int size = comments.get(groupPosition).getReply_list().getList().size();
        // With the comment's isChildExpand flag set, at most three replies show, e.g. 5 loaded
        // gives 3 and 2 loaded gives 2; with it clear, every loaded reply shows.
        if (comments.get(groupPosition).isChildExpand()) {
            if (size > 3) {
                return 3;
            }else {
                return size;
            }
        }
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return comments.get(groupPosition).getReply_list().getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, so ids follow positions rather than the reply data.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        // A recycled row brings back its holder through the view tag, so findViewById runs only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_comment_item_layout, parent, false);
            holder = new CommentViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Loads the avatar into the reused ImageView and falls back to the default head image on
        // error.
        Glide.with(context)
                .load(comments.get(groupPosition).getUser_avatar())
                .error(R.drawable.ic_patient_head_default)
                .centerCrop()
                .into(holder.avatar);

        holder.userName.setText(comments.get(groupPosition).getUser_name());
        String create_time = comments.get(groupPosition).getCreate_time();
        // The time is either the literal 刚刚, shown as is, or a numeric timestamp string that is
        // parsed and formatted. Any other non-null text makes Long.parseLong throw
        // NumberFormatException, and null sets empty text.
        if ("刚刚".equals(create_time)) {
            holder.time.setText(create_time);
        }else if (comments.get(groupPosition).getCreate_time() != null) {
            holder.time.setText(TimeFormatUtils.formatDate(Long.parseLong(comments.get(groupPosition).getCreate_time())));
        }else {
            holder.time.setText("");
        }

        holder.content.setText(comments.get(groupPosition).getComment_content());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.patient_comment_reply_item_layout, parent, false);
            holder = new ReplyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ReplyViewHolder) convertView.getTag();
        }

        // childPosition indexes the full loaded list; when getChildrenCount caps the count at
        // three, only the first three replies are bound.
        ReplyDetailBean.ReplyDetailListBean reply = comments.get(groupPosition).getReply_list().getList().get(childPosition);
        String from_user_name = reply.getUser_name();
        if (!TextUtils.isEmpty(from_user_name)) {
            if (!TextUtils.isEmpty(reply.getTo_user_name())) {
                // The second span starts past the two characters of 回复: for sender abc and target
                // xy the text is abc回复xy：… and the spans cover [0,3) and [5,7).
                String allContent = from_user_name + "回复" + reply.getTo_user_name() + "：" + reply.getComment_reply_content();
                SpannableStringBuilder allSsb = new SpannableStringBuilder(allContent);
                allSsb.setSpan(new ForegroundColorSpan(Color.parseColor("#1F70FF")), 0, from_user_name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                allSsb.setSpan(new ForegroundColorSpan(Color.parseColor("#1F70FF")), (from_user_name.length() + 2), (from_user_name.length() + 2 + reply.getTo_user_name().length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.userContent.setText(allSsb);
            }else {
                String allConten = from_user_name + "：" + reply.getComment_reply_content();
                SpannableStringBuilder allSsb = new SpannableStringBuilder(allConten);
                allSsb.setSpan(new ForegroundColorSpan(Color.parseColor("#1F70FF")), 0, from_user_name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.userContent.setText(allSsb);
            }
        }else {
            // With no sender name, the placeholder 用户 is shown and highlighted in its place.
            String allConten = "用户" + "：" + reply.getComment_reply_content();
            SpannableStringBuilder allSsb = new SpannableStringBuilder(allConten);
            allSsb.setSpan(new ForegroundColorSpan(Color.parseColor("#1F70FF")), 0, "用户".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.userContent.setText(allSsb);
        }

        // Each branch sets margins, background and padding, since a recycled row may carry another
        // position's styling. With two or more loaded replies the first row gets a 6dp top margin
        // and the top-rounded shape, the last the bottom-rounded shape plus bottom padding, and
        // middle rows a flat colour.
        if (comments.get(groupPosition).getReply_list().getList().size() >= 2) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.container.getLayoutParams();
            if (childPosition == 0) {
                params.setMargins(dpToPx(60), dpToPx(6), dpToPx(16), 0);
                holder.container.setLayoutParams(params);
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.shape_angle_top_fa_8));
                holder.container.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), 0);
            }
            if (isLastChild) {
                params.setMargins(dpToPx(60), 0, dpToPx(16), 0);
                holder.container.setBackground(context.getResources().getDrawable(R.drawable.shape_angle_bottom_fa_8));
                holder.container.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), dpToPx(4.5f));
            }
            if ((childPosition != 0) && !isLastChild) {
                params.setMargins(dpToPx(60), 0, dpToPx(16), 0);
                holder.container.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));
                holder.container.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), 0);
            }
            holder.container.setLayoutParams(params);
        }else {
            // With fewer than two loaded replies the single row uses the fully rounded shape and
            // its own bottom padding.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.container.getLayoutParams();
            if (childPosition == 0) {
                params.setMargins(dpToPx(60), dpToPx(6), dpToPx(16), 0);
            }else {
                params.setMargins(dpToPx(60), 0 , dpToPx(16), 0);
            }
            holder.container.setLayoutParams(params);
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.shape_angle_fa_8));
            holder.container.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), dpToPx(6.5f));
        }

        // The toggle shows only on the last visible row and only when the server total, held as a
        // string, exceeds three; a non-numeric total makes Integer.valueOf throw.
        if ((Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) > 3) && isLastChild) {
            if (Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) > comments.get(groupPosition).getReply_list().getList().size()) { //说明后台存在更多回复，但是前台列表没有那么多

                holder.openClose.setText("展开");
            }else {
                // Every reply is loaded at this point, so the label follows the flag: set means
                // the list is capped and offers 展开, clear offers 收起全部回复.
                if (comments.get(groupPosition).isChildExpand()) {
                    holder.openClose.setText("展开");
                }else {
                    holder.openClose.setText("收起全部回复");
                }
            }
            holder.openClose.setVisibility(View.VISIBLE);
        }else {
            holder.openClose.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, replacing the one a recycled row held, and it
        // captures this bind's groupPosition.
        holder.openClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local toggle runs only once every reply is loaded. It flips this comment's own
                // expand flag, so each comment keeps its own state. The listener is called in both cases.
                if (Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) <= comments.get(groupPosition).getReply_list().getList().size()) {
                    CommentDetailBean bean = comments.get(groupPosition);
                    childExpanded = !bean.isChildExpand();
                    bean.setChildExpand(childExpanded);
                    // notifyDataSetChanged reruns getChildrenCount, so the three-reply cap is
                    // applied or lifted on the redraw.
                    comments.set(groupPosition, bean);
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onCommentClick(comments.get(groupPosition), groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Appends a page of replies to one comment and redraws. On refresh the loaded list is emptied,
     * page resets to 1 and totalCount rises by one, e.g. "5" becomes "6", before the new replies
     * are added.
     */
    public void addReplies(List<ReplyDetailBean.ReplyDetailListBean> moreReplies, int groupPosition, boolean isRefresh) {
        if (isRefresh) {
            comments.get(groupPosition).getReply_list().getList().clear();
            comments.get(groupPosition).getReply_list().setTotalCount("" + (Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) + 1));
            comments.get(groupPosition).getReply_list().setPage(1);
        }
        comments.get(groupPosition).getReply_list().getList().addAll(moreReplies);
        notifyDataSetChanged();
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 15.5dp gives 31 + 0.5 = 31.5, cast to 31; at
     * density 3.0, 4.5dp gives 13.5 + 0.5 = 14.
     */
    public int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Cached views of a comment row, kept as the row's tag by getGroupView.
     */
    private class CommentViewHolder {
        private ImageView avatar;
        private TextView userName, time, content;

        public CommentViewHolder(View itemView) {
            avatar = itemView.findViewById(R.id.comment_item_logo);
            content = itemView.findViewById(R.id.comment_item_content);
            userName = itemView.findViewById(R.id.comment_item_userName);
            time = itemView.findViewById(R.id.comment_item_time);
        }
    }

    /**
     * Cached views of a reply row; getChildView casts container's layout params to
     * ConstraintLayout.LayoutParams, so container must sit inside a ConstraintLayout.
     */
    private class ReplyViewHolder {
        private TextView userContent, content, openClose;
        private ConstraintLayout container;
        public ReplyViewHolder(View convertView) {
            userContent = convertView.findViewById(R.id.reply_item_user_content);
            content = convertView.findViewById(R.id.reply_item_content);
            openClose = convertView.findViewById(R.id.reply_item_open_close);
            container = convertView.findViewById(R.id.comment_reply_item);
        }
    }

    /**
     * Called on every toggle click with the comment and its group position, whether or not the
     * adapter toggled locally.
     */
    public interface OnCommentClickListener {
        void onCommentClick(CommentDetailBean comment, int groupPosition);
    }
}
