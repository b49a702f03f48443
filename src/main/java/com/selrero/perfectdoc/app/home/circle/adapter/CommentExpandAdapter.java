/*
 * Backs an ExpandableListView of comments. Each group is a CommentDetailBean showing avatar, name,
 * time and text, and its children are the replies in that comment's reply_list. The comment list
 * given to the constructor is shared and changed in place by addComment, addReply, setReplies and
 * the open/close label. Each of these ends with notifyDataSetChanged so the list redraws. When a
 * comment's childExpand flag is set, getChildrenCount caps its shown replies at three. The last
 * shown reply row carries the open/close label. Clicking it flips that flag only once every reply
 * counted by totalCount is loaded, and it always reports the comment to CommentReplyListener.
 */
package com.selrero.perfectdoc.app.home.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.data.bean.home.CommentDetailBean;
import com.selrero.perfectdoc.data.bean.home.ReplyDetailBean;
import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandListView的Adapter
 */

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "CommentExpandAdapter";

    private List<ReplyDetailBean> replies;
    private List<CommentDetailBean> comments;
    private Context context;
    /**
     * This holds the value last written by the open/close click. How many replies are shown is
     * decided by each comment's own childExpand flag.
     */
    private boolean expandAllChildren = false;

    private CommentReplyListener replyListener;

    public CommentExpandAdapter(Context context, List<CommentDetailBean> comments, CommentReplyListener replyListener) {
        this.context = context;
        this.comments = comments;
        this.replyListener = replyListener;
    }

    @Override
    public int getGroupCount() {
        // A null comment list gives zero groups.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null reply list counts as no replies. getReply_list() itself is dereferenced, so every
        // comment needs a non-null reply_list object.
        if (comments.get(groupPosition).getReply_list().getList() == null) {
            return 0;
        }
        int count = comments.get(groupPosition).getReply_list().getList().size();
        // With childExpand true, 5 loaded replies show as 3 rows. With it false, all 5 rows are
        // shown.
        if(comments.get(groupPosition).isChildExpand()){
            if (count > 3) {
                count = 3;
            }
            return count;
        }else {
            return count;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        CommentDetailBean commentDetailBean = comments.get(groupPosition);
        // This indexes the full loaded list. The list only asks for positions below
        // getChildrenCount, which may be capped.
        return commentDetailBean.getReply_list().getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id combines group and child positions so child ids stay unique across groups, in
        // line with hasStableIds returning true.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CommentViewHolder commentViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            commentViewHolder = new CommentViewHolder(convertView);
            convertView.setTag(commentViewHolder);
        } else {
            commentViewHolder = (CommentViewHolder) convertView.getTag();
        }

        Glide.with(context).load(comments.get(groupPosition).getUser_avatar()).error(R.drawable.ic_patient_head_default).centerCrop().into(commentViewHolder.logoImageView);

        commentViewHolder.userNameTextView.setText(comments.get(groupPosition).getUser_name());

        String createTime = comments.get(groupPosition).getCreate_time();
        // The literal "刚刚" is shown as it is. Any other non-null value must be a numeric timestamp
        // string, because Long.parseLong throws NumberFormatException on anything else.
        if ("刚刚".equals(createTime)) {
            commentViewHolder.timeTextView.setText(createTime);
        } else {
            if(comments.get(groupPosition).getCreate_time() != null){
                String s = TimeFormatUtils.formatDate(Long.parseLong(comments.get(groupPosition).getCreate_time()));
                commentViewHolder.timeTextView.setText(s);
            }else{
                // A null time clears the text, so a recycled row does not keep the previous
                // comment's time.
                commentViewHolder.timeTextView.setText("");
            }
        }

        commentViewHolder.commentTextView.setText(comments.get(groupPosition).getComment_content());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup p) {
        ReplyViewHolder replyViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, p, false);
            replyViewHolder = new ReplyViewHolder(convertView);
            convertView.setTag(replyViewHolder);
        } else {
            replyViewHolder = (ReplyViewHolder) convertView.getTag();
        }

        ReplyDetailBean.ReplyDetailListBean replyDetailListBean = comments.get(groupPosition).getReply_list().getList().get(childPosition);

        String userName = replyDetailListBean.getUser_name();
        // Three formats are used: "A回复B：text" when both names exist, "A：text" without a target
        // name, and a fixed "用户：text" label when the author name is empty.
        if (!TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(replyDetailListBean.getTo_user_name())) {
                // For example, user "Ann" replying to "Bo" gives "Ann回复Bo：hi". The spans below
                // cover [0,3) and [5,7); the +2 skips the two characters of "回复".
                String replyContent = userName + "回复" + replyDetailListBean.getTo_user_name() + "：" + replyDetailListBean.getComment_reply_content();
                SpannableStringBuilder replyStyle = new SpannableStringBuilder(replyContent);
                replyStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                replyStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), userName.length() + 2, userName.length() + 2 + replyDetailListBean.getTo_user_name().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                replyViewHolder.userContentTextView.setText(replyStyle);
            } else {
                String replyContent = userName + "：" + replyDetailListBean.getComment_reply_content();
                SpannableStringBuilder replyStyle = new SpannableStringBuilder(replyContent);
                replyStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                replyViewHolder.userContentTextView.setText(replyStyle);
            }

        } else {
            // The fixed label "用户" stands in for an empty author name, and only those two
            // characters are colored.
            String replyContent = "用户：" + replyDetailListBean.getComment_reply_content();
            SpannableStringBuilder replyStyle = new SpannableStringBuilder(replyContent);
            replyStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, "用户".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            replyViewHolder.userContentTextView.setText(replyStyle);
        }

        // With two or more loaded replies, rows are styled as one block. The first row gets a top
        // margin and a top-rounded background, the last gets a bottom-rounded background and
        // bottom padding, and rows in between get a flat fill. Because the cap never shows fewer
        // than two rows here, no row is both first and last.
        if (comments.get(groupPosition).getReply_list().getList().size() >= 2) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) replyViewHolder.replyLayout.getLayoutParams();
            if (childPosition == 0) {
                linearLayoutParams.setMargins(dpToPx(60), dpToPx(6), dpToPx(16), 0);
                replyViewHolder.replyLayout.setLayoutParams(linearLayoutParams);
                replyViewHolder.replyLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_4_top_f6f6f6));
                replyViewHolder.replyLayout.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), 0);
            }

            if (isLastChild) {
                linearLayoutParams.setMargins(dpToPx(60), 0, dpToPx(16), 0);
                replyViewHolder.replyLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_4_bottom_f6f6f6));
                replyViewHolder.replyLayout.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), dpToPx(4.5f));
            }

            if (childPosition != 0 && !isLastChild) {
                linearLayoutParams.setMargins(dpToPx(60), 0, dpToPx(16), 0);
                replyViewHolder.replyLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));
                replyViewHolder.replyLayout.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), 0);
            }

            // The layout params object was changed in place above. Setting it again makes the
            // recycled view pick up the new margins.
            replyViewHolder.replyLayout.setLayoutParams(linearLayoutParams);
        } else {
            // A single reply gets a fully rounded background, plus a top margin when it is the
            // first child.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) replyViewHolder.replyLayout.getLayoutParams();
            if (childPosition == 0) {
                linearLayoutParams.setMargins(dpToPx(60), dpToPx(6), dpToPx(16), 0);
            } else {
                linearLayoutParams.setMargins(dpToPx(60), 0, dpToPx(16), 0);
            }
            replyViewHolder.replyLayout.setLayoutParams(linearLayoutParams);
            replyViewHolder.replyLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_4_f6f6f6));
            replyViewHolder.replyLayout.setPadding(dpToPx(15.5f), dpToPx(4.5f), dpToPx(16), dpToPx(6.5f));
        }


        // totalCount is a numeric string parsed with Integer.valueOf. The label appears only on
        // the last shown row, and only when the total is above 3.
        if ((Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) > 3) && isLastChild) {
            // If the server holds more replies than are loaded, the label reads "展开". Once all are
            // loaded, it reads "展开" while the flag caps the rows at three and "收起" while all rows
            // show. For example, with total 5, 5 loaded and the flag true, 3 rows show and the
            // label reads "展开".
            if ((Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) > comments.get(groupPosition).getReply_list().getList().size())) {
                replyViewHolder.openCloseTextView.setText("展开");
            } else {
                if (comments.get(groupPosition).isChildExpand()) {
                    replyViewHolder.openCloseTextView.setText("展开");
                } else {
                    replyViewHolder.openCloseTextView.setText("收起");
                }
            }
            replyViewHolder.openCloseTextView.setVisibility(View.VISIBLE);
        } else {
            replyViewHolder.openCloseTextView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind. When not all replies are loaded, a click leaves
        // the flag alone but still notifies replyListener with the comment and its group position.
        replyViewHolder.openCloseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(comments.get(groupPosition).getReply_list().getTotalCount()) <= comments.get(groupPosition).getReply_list().getList().size()) {
                    CommentDetailBean commentDetailBean = comments.get(groupPosition);
                    //修改全部小孩元素的展开或者闭合属性
                    expandAllChildren = !commentDetailBean.isChildExpand();
                    commentDetailBean.setChildExpand(expandAllChildren);
                    comments.set(groupPosition, commentDetailBean);
                    notifyDataSetChanged();
                }
                if (replyListener != null) {
                    replyListener.onReplyClick(comments.get(groupPosition), groupPosition);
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
     * A null comment throws IllegalArgumentException. Otherwise the comment is appended at the end
     * of the shared list and the view redraws.
     */
    public void addComment(CommentDetailBean commentDetailBean) {
        if (commentDetailBean == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        comments.add(commentDetailBean);
        notifyDataSetChanged();
    }

    /**
     * The comment's flag is set to true, so after the add at most three replies show, with the new
     * reply first at index 0.
     */
    public void addReply(ReplyDetailBean.ReplyDetailListBean replyDetailListBean, int groupPos) {
        if (replyDetailListBean == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        comments.get(groupPos).setChildExpand(true);
        if (comments.get(groupPos).getReply_list().getList() != null) {
            comments.get(groupPos).getReply_list().getList().add(0, replyDetailListBean);
        } else {
            // If the comment has no reply list yet, a new list is created holding only this reply.
            List<ReplyDetailBean.ReplyDetailListBean> lists = new ArrayList<>();
            lists.add(replyDetailListBean);
            comments.get(groupPos).getReply_list().setList(lists);
        }

        notifyDataSetChanged();
    }

    /**
     * 评论的回复列表
     */
    public void setReplies(List<ReplyDetailBean.ReplyDetailListBean> replies, int groupPos, boolean isHead) {
        // Makes sure a reply list exists before clearing or appending. When isHead is true, the
        // loaded replies are replaced by the given ones, totalCount is raised by one (for example
        // "4" becomes "5") and page is reset to 1. Otherwise the given page is appended to the
        // end.
        if (comments.get(groupPos).getReply_list().getList() == null) {
            comments.get(groupPos).getReply_list().setList(new ArrayList<ReplyDetailBean.ReplyDetailListBean>());
        }
        if (isHead) {
            comments.get(groupPos).getReply_list().getList().clear();
            comments.get(groupPos).getReply_list().setTotalCount("" + (Integer.valueOf(comments.get(groupPos).getReply_list().getTotalCount()) + 1));
            comments.get(groupPos).getReply_list().setPage(1);
            comments.get(groupPos).getReply_list().getList().addAll(replies);
        } else {
            comments.get(groupPos).getReply_list().getList().addAll(replies);
        }
        notifyDataSetChanged();
    }

    private class CommentViewHolder {

        private ImageView logoImageView;
        private TextView commentTextView, userNameTextView, timeTextView;

        public CommentViewHolder(View v) {
            logoImageView = (ImageView) v.findViewById(R.id.comment_item_logo);
            commentTextView = (TextView) v.findViewById(R.id.comment_item_content);
            userNameTextView = (TextView) v.findViewById(R.id.comment_item_userName);
            timeTextView = (TextView) v.findViewById(R.id.comment_item_time);
        }
    }

    private class ReplyViewHolder {

        private TextView userContentTextView, contentTextView, openCloseTextView;
        private LinearLayout replyLayout;

        public ReplyViewHolder(View v) {
            userContentTextView = (TextView) v.findViewById(R.id.reply_item_user_content);
            contentTextView = (TextView) v.findViewById(R.id.reply_item_content);
            openCloseTextView = (TextView) v.findViewById(R.id.reply_item_open_close);
            replyLayout = (LinearLayout) v.findViewById(R.id.comment_reply_item_ll);
        }
    }

    /**
     * The result is rounded to the nearest pixel. For example, at density 3, 15.5 dp gives 46.5 +
     * 0.5 = 47 px.
     */
    public int dpToPx(float dp) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Implemented by the owner of the list to react to clicks on a comment's open/close label.
     */
    public interface CommentReplyListener {
        void onReplyClick(CommentDetailBean commentDetailBean, int groupPos);
    }

}
