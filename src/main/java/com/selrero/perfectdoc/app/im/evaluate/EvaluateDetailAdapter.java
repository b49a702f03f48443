/*
 * Renders the evaluation form as a RecyclerView list: a doctor header row, one rating row per
 * EvaluateDetailBean, and a free-text row at the end. Each rating row stores its star count in
 * starValues and its chosen tags in selectedTagsPerItem, both indexed by item. bindStarTags shows
 * the tags of an item whose star matches the current count and lets the user toggle them.
 * submitEvaluation turns the stored choices into each bean's comment_tag list and hands the beans
 * and typed text to the EvaluateCallback.
 */
package com.selrero.perfectdoc.app.im.evaluate;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.EvaluateCallback;
import com.selrero.perfectdoc.app.im.bean.CommentTag;
import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;
import com.selrero.perfectdoc.data.bean.DoctorInfo;
import com.selrero.perfectdoc.utils.EmojiInputFilter;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.CircleImageView;
import com.selrero.perfectdoc.widget.MzRatingBar;
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout;
import com.selrero.perfectdoc.widget.flowlayout.TagAdapter;
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row layout for n items: position 0 is TYPE_TOP, positions 1..n are TYPE_TITLE rating rows,
     * and position n+1 is TYPE_CONTENT.
     */
    private final int TYPE_TOP = 1;
    private final int TYPE_TITLE = 2;
    private final int TYPE_CONTENT = 3;
    private Context context;
    private List<EvaluateDetailBean> evaluateDetails;
    private DoctorInfo doctorInfo;
    private EvaluateCallback submitListener;
    //1~5星对应的评价文字
    private String[] ratingTexts = new String[]{
            "非常不满意", "不满意", "一般", "满意", "非常满意"
    };
    /**
     * One inner list per item holding the tags that will be submitted. It is replaced whole on
     * every star change or tag click.
     */
    private List<List<CommentTag>> selectedTagsPerItem;
    /**
     * Star count per item as a string. An empty string means the row has never been bound; after
     * that it holds "1" to "5".
     */
    private List<String> starValues;
    /**
     * The latest text typed in the content row. It stays null until something is typed.
     */
    private String comment;

    /**
     * Scratch list of tags matching the star count of the row last bound or clicked. It is
     * overwritten by both bindStarTags and getTagsForStar.
     */
    private List<CommentTag> commentTags;

    public EvaluateDetailAdapter(Context context, List<EvaluateDetailBean> evaluateDetails,
                                 DoctorInfo doctorInfo, EvaluateCallback submitListener) {
        this.context = context;
        this.evaluateDetails = evaluateDetails;
        this.doctorInfo = doctorInfo;
        this.submitListener = submitListener;
        this.starValues = new ArrayList<>();

        // One empty entry per item, so starValues matches the list size only as it was at
        // construction.
        for (int i = 0; i < this.evaluateDetails.size(); i++) {
            this.starValues.add("");
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 5 rows, a header, three rating rows and the text box.
        return evaluateDetails != null ? evaluateDetails.size() + 2 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else if (evaluateDetails != null && evaluateDetails.size() >= position) {
            return TYPE_TITLE;
        } else {
            return TYPE_CONTENT;
        }
    }


    public void submitEvaluation() {
        // Needs selectedTagsPerItem, which exists only after at least one rating row has been
        // bound.
        List<EvaluateDetailBean> beans = this.evaluateDetails;
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            List<List<CommentTag>> commentTagList = collectSelectedTags(selectedTagsPerItem);
            // Each bean's comment_tag list is replaced by its collected selection, so the beans
            // sent on carry only the chosen tags or one fallback entry.
            beans.get(i).setComment_tag(commentTagList.get(i));
        }
        // The typed text travels as the third argument and the second is always "".
        submitListener.onEvaluate(beans, "", comment);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TOP: {
                bindTop(viewHolder);
            }
            break;
            case TYPE_TITLE: {
                bindTitle(viewHolder, position);


            }
            break;
            case TYPE_CONTENT: {
                bindContent(viewHolder);
            }
            break;
            default:
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the three that getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_TOP: {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_evaluate_detail_top_layout, parent, false);
                holder = new TopViewHolder(view);
            }
            break;
            case TYPE_TITLE: {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_evaluate_detail_title_layout, parent, false);
                holder = new TitleViewHolder(view);
            }
            break;
            case TYPE_CONTENT: {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_evaluate_detail_content_layout, parent, false);
                holder = new ContentViewHolder(view);
            }
            break;
            default:
                break;
        }
        return holder;
    }


    private void bindTop(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof TopViewHolder)) return;
        TopViewHolder holder = (TopViewHolder) viewHolder;
        // Without doctor info the header keeps whatever its layout shows by default.
        if (null == doctorInfo) {
            return;
        }
        //加载头像
        ImageOptions imageOptions = ImageOptions.builder()
                .url(doctorInfo.getAvatar())
                .into(holder.avatar)
                .circle(false)
                .placeholder(R.drawable.ic_doctor_head_default)//设置占位图
                .error(R.drawable.ic_doctor_head_default)//设置加载失败占位图
                .build();
        ImageLoader.load(context, imageOptions);

        holder.nameText.setText(doctorInfo.getName() + "");

        // Title and department are joined with two spaces into a single line.
        holder.infoText.setText(doctorInfo.getTitle() + "  " + doctorInfo.getKeshi_text());


    }


    private void bindTitle(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof TitleViewHolder) || evaluateDetails == null) return;
        TitleViewHolder holder = (TitleViewHolder) viewHolder;
        // The adapter position is one ahead of the item index, so position 1 is item 0.
        final int index = position - 1;
        if (evaluateDetails.size() <= index) return;

        // Built on the first rating-row bind, setting every item to one 5-star entry that holds
        // its first tag's id. Every item must therefore have at least one tag.
        if (selectedTagsPerItem == null) {
            selectedTagsPerItem = new ArrayList<>();
            for (int i = 0; i < this.evaluateDetails.size(); i++) {
                List<CommentTag> currentTags = new ArrayList<>();
                CommentTag tag = this.evaluateDetails.get(i).getComment_tag().get(0);
                currentTags.add(new CommentTag(tag.getId(), "5", "", ""));
                selectedTagsPerItem.add(currentTags);
            }
        }

        EvaluateDetailBean bean = evaluateDetails.get(index);
        holder.titleText.setText(bean.getAppraise_type_name());
        // The first bind shows 5 stars and no tags; later binds show the stars and tags chosen.
        boolean firstBind = TextUtils.isEmpty(starValues.get(index));
        if (firstBind) starValues.set(index, "5");
        // The value here is always "1" to "5", so parsing succeeds and bindStarTags gets an index
        // inside ratingTexts.
        float star = Float.parseFloat(starValues.get(index));
        holder.ratingBar.setStar(star);
        bindStarTags(holder.promptText, holder.tagLayout, evaluateDetails, star, index, firstBind);
        // Recycled holders get a fresh listener on every bind, and the captured index ties it to
        // the item bound now.
        holder.ratingBar.setOnRatingChangeListener(new MzRatingBar.OnRatingChangeLisenter() {
            @Override
            public void onRatingChange(float ratingCount) {
                int starCount = 0;
                // Counts below 1 are forced to one star. This branch leaves the prompt text and
                // tag list as they were.
                if (ratingCount < 1) {
                    holder.ratingBar.setStar(1.0f);
                    starValues.set(index, "1");
                    starCount = 1;
                } else {
                    // Fractional counts are truncated, so 3.5 stores "3". Tags are rebuilt with
                    // their selection cleared.
                    starCount = (int) ratingCount;
                    starValues.set(index, String.valueOf(starCount));
                    bindStarTags(holder.promptText, holder.tagLayout, evaluateDetails, ratingCount, index, true);
                }
                // Any star change drops earlier tag clicks for this item. Example: moving to 4
                // stars stores a single entry with the first tag's id and star "4".
                List<CommentTag> currentTags = new ArrayList<>();
                CommentTag tag = bean.getComment_tag().get(0);
                currentTags.add(new CommentTag(tag.getId(), "" + starCount, "", ""));
                selectedTagsPerItem.set(index, currentTags);
            }
        });
        // Hides the divider on the last rating row. With 3 items getItemCount is 5, so position 3
        // hides it.
        if (position == getItemCount() - 2) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    static class TopViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameText;
        private TextView infoText;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.adapter_evaluate_detail_iv_head);
            nameText = itemView.findViewById(R.id.adapter_evaluate_detail_tv_name);
            infoText = itemView.findViewById(R.id.adapter_evaluate_detail_tv_info);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private MzRatingBar ratingBar;
        private TextView promptText;
        private TagFlowLayout tagLayout;
        private View divider;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.adapter_evaluate_detail_title_tv_title);
            ratingBar = itemView.findViewById(R.id.adapter_evaluate_detail_title_rating);
            promptText = itemView.findViewById(R.id.adapter_evaluate_detail_title_tv_prompt);
            tagLayout = itemView.findViewById(R.id.adapter_evaluate_detail_title_describe);
            divider = itemView.findViewById(R.id.adapter_evaluate_detail_title_line);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView penIcon;
        private EditText contentEdit;
        private TextView countText;
        /**
         * Kept so that a rebind can remove the previous watcher before adding a new one.
         */
        private TextWatcher watcher;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            penIcon = itemView.findViewById(R.id.adapter_evaluate_detail_content_iv_pen);
            contentEdit = itemView.findViewById(R.id.adapter_evaluate_detail_edt_content);
            countText = itemView.findViewById(R.id.adapter_evaluate_detail_tv_input_num);
        }
    }

    /**
     * 绑定 评价 内容
     *
     * @param textView
     * @param tagLayout
     * @param evaluateDetails
     * @param starCount
     * @param index
     * @param clearSelection true when the star count is newly set, false when a row is bound again
     */
    private void bindStarTags(TextView textView, TagFlowLayout tagLayout, List<EvaluateDetailBean> evaluateDetails,
                              float starCount, int index, boolean clearSelection) {
        // starCount must be in 1..5. For example, 1 maps to ratingTexts[0] and 5 to
        // ratingTexts[4].
        textView.setText(ratingTexts[(int) (starCount - 1)]);

        int star = 0;
        List<CommentTag> commentTagList = evaluateDetails.get(index).getComment_tag();
        // With no tags, only the prompt changes and the tag layout keeps its previous state.
        if (commentTagList == null || commentTagList.size() <= 0) return;
        commentTags = new ArrayList<>();
        int len = commentTagList.size();
        for (int j = 0; j < len; j++) {
            try {
                // A tag whose star is not a number counts as 0 and so never matches a count of at
                // least 1.
                star = Integer.parseInt(commentTagList.get(j).getStar());
            } catch (Exception e) {
                e.printStackTrace();
                star = 0;
            }
            // A float is compared with an int here, so 4.0f matches a tag with star "4".
            if (starCount == star) {
                // Matching tags are shown unselected when the star count is newly set.
                if (clearSelection) commentTagList.get(j).setSelected(0);
                commentTags.add(commentTagList.get(j));
            }
        }
        if (null == commentTags || commentTags.isEmpty()) {
            tagLayout.setVisibility(View.GONE);
            return;
        }
        tagLayout.setVisibility(View.VISIBLE);
        tagLayout.setAdapter(new TagAdapter<CommentTag>(commentTags) {
            @Override
            public View getView(FlowLayout parent, int position, CommentTag commentTag) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_common_tag_item_layout, tagLayout, false);
                TextView commonText = view.findViewById(R.id.view_common_tag_tv_title);
                // A selected value of 1 gets the highlighted background and text colour; any other
                // value gets the plain style.
                if (1 == commentTags.get(position).getSelected()) {
                    commonText.setBackgroundResource(R.drawable.shape_circle_angle_10_f2f8ff);
                    commonText.setTextColor(parent.getContext().getResources().getColor(R.color.color_0078fd));
                } else {
                    commonText.setBackgroundResource(R.drawable.shape_circle_angle_10_f8f8f8);
                    commonText.setTextColor(parent.getContext().getResources().getColor(R.color.color_888888));
                }
                commonText.setText(commentTags.get(position).getAppraise_tag_name());
                return view;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Rebuilds commentTags for this row's stored count. Toggling then flips the
                // selected flag on the item's own CommentTag objects.
                List<CommentTag> currentTags = getTagsForStar(index, starCount);
                if (null != currentTags && currentTags.size() > position) {
                    if (commentTags.get(position).getSelected() == 0) {
                        commentTags.get(position).setSelected(1);
                    } else {
                        commentTags.get(position).setSelected(0);
                    }
                    // The item's selection becomes the whole matching list, selected and
                    // unselected. collectSelectedTags later keeps only those with selected 1.
                    selectedTagsPerItem.set(index, commentTags);
                    // Redraws the tags so the toggled style shows.
                    tagLayout.notifyDataChanged();
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * For each item, keeps the tags with selected 1. If none are selected, a copy of the first
     * entry is kept with its id and name cleared. Each inner list must be non-empty.
     */
    private List<List<CommentTag>> collectSelectedTags(List<List<CommentTag>> selectedTagsPerItem) {
        // Example: with [A selected, B not] the result is [A]. With neither selected, the result
        // is a new tag carrying A's id and star.
        List<List<CommentTag>> selectedTags = new ArrayList<>();

        for (int i = 0; i < selectedTagsPerItem.size(); i++) {
            List<CommentTag> currentTags = selectedTagsPerItem.get(i);
            List<CommentTag> newCurrentTags = new ArrayList<>();
            int selectedCount = 0;
            for (int j = 0; j < currentTags.size(); j++) {
                if (currentTags.get(j).getSelected() == 1) {
                    newCurrentTags.add(currentTags.get(j));
                    selectedCount++;
                }
            }
            if (0 == selectedCount) {
                CommentTag commentTag = currentTags.get(0);
                newCurrentTags.add(new CommentTag(commentTag.getId(), commentTag.getStar(), "", ""));
            }
            selectedTags.add(newCurrentTags);
        }

        return selectedTags;
    }

    /**
     * Applies the same star filter as bindStarTags but changes neither the selection flags nor any
     * view. When the item has no tags, it returns the previous commentTags unchanged.
     */
    private List<CommentTag> getTagsForStar(int index, float starCount) {
        int star = 0;
        List<CommentTag> commentTagList = evaluateDetails.get(index).getComment_tag();
        if (commentTagList != null && commentTagList.size() > 0) {
            commentTags = new ArrayList<>();
            int len = commentTagList.size();
            for (int j = 0; j < len; j++) {
                try {
                    star = Integer.parseInt(commentTagList.get(j).getStar());
                } catch (Exception e) {
                    e.printStackTrace();
                    star = 0;
                }
                if (starCount == star) {
                    commentTags.add(commentTagList.get(j));
                }
            }
        }
        return commentTags;
    }

    private void bindContent(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof ContentViewHolder)) return;
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // Without this removal, a recycled holder would pile up watchers and each one would write
        // comment.
        if (holder.watcher != null) {
            holder.contentEdit.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text in the adapter-wide comment field that submitEvaluation reads.
                // The counter shows its character count, and the pen icon shows only while the box
                // is empty.
                comment = s.toString();
                if (TextUtils.isEmpty(comment)) {
                    holder.countText.setText("0");
                    holder.penIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.countText.setText(comment.length() + "");
                    holder.penIcon.setVisibility(View.GONE);
                }
            }
        };
        holder.contentEdit.addTextChangedListener(holder.watcher);

        // The second filter caps the input at 200 characters.
        holder.contentEdit.setFilters(new InputFilter[]{
                new EmojiInputFilter(),
                new InputFilter.LengthFilter(200)
        });
    }

}
