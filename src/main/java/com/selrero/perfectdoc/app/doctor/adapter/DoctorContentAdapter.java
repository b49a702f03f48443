/*
 * Shows at most three items of a doctor's published content, using one of two row layouts chosen
 * from each item's type id. getItemViewType maps ids "2" and "3" to the audio/video layout and
 * every other id to the article layout. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back and sets the label, colors, cover and padding for the
 * specific id. View counts are shortened by formatViewCount, and paddings are converted by dp2px
 * using the context given at construction. A tap on any row passes the item's detail URL to the
 * optional listener.
 */
package com.selrero.perfectdoc.app.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.doctor.bean.DoctorContent;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.widget.NiceImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * description : 医生content的适配器
 */
public class DoctorContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which yields an empty list; only the first three elements are ever bound.
     */
    private List<DoctorContent.DoctorContentList> items;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the three places must use the same pair.
     */
    private int TYPE_VIDEO = 1;
    private int TYPE_ARTICLE = 2;
    private Context context;

    private OnDetailClickListener detailListener;

    public DoctorContentAdapter(Context context, List<DoctorContent.DoctorContentList> items, OnDetailClickListener listener) {
        this.context = context;
        this.items = items;
        this.detailListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing on size().
        if (null == items) {
            return 0;
        }
        //如果数据大于3只显示3条
        if (items.size() > 3) {
            return 3;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DoctorContent.DoctorContentList list = items.get(position);
        // "2" (audio) and "3" (video) share one layout; "1", "4", "5", null or any unknown id all
        // go to the article layout.
        if ("2".equals(list.getTypeid()) || "3".equals(list.getTypeid())) {
            return TYPE_VIDEO;
        } else {
            return TYPE_ARTICLE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_doctor_content_sp_yy_layout, parent, false);
            return new VideoViewHolder(view);
        }
        if (viewType == TYPE_ARTICLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_doctor_content_wz_wd_sl_layout, parent, false);
            return new ArticleViewHolder(view);
        }
        // Reached only for a view type other than the two codes above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DoctorContent.DoctorContentList item = items.get(position);
        // Branches on the holder's recorded view type, so the cast below always matches the layout
        // inflated for it.
        if (holder.getItemViewType() == TYPE_VIDEO) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // Audio items get the amber label, the voice icon and a "listen" count, for example
            // "1.5万  收听".
            if ("2".equals(item.getTypeid())) {
                viewHolder.typeLayout.setBackgroundResource(R.drawable.bg_round_rectangle_fef5e6_2dp);
                viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_f3a610));
                viewHolder.typeText.setText("语音");
                viewHolder.playIcon.setBackgroundResource(R.drawable.ic_doctor_home_page_voice_bg);
                viewHolder.countText.setText(formatViewCount(item.getViewnums()) + "  收听");
                //去掉标签
                viewHolder.contentText.setText(item.getFilter_content());
            } else if ("3".equals(item.getTypeid())) {
                // Video items get the play icon and a "watch" count.
                viewHolder.typeLayout.setBackgroundResource(R.drawable.bg_round_rectangle_fff1ea_2dp);
                viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_f7f100));
                viewHolder.typeText.setText("视频");
                viewHolder.countText.setText(formatViewCount(item.getViewnums()) + "  观看");
                viewHolder.playIcon.setBackgroundResource(R.drawable.ic_doctor_home_page_play_bg);
                //去掉标签
                viewHolder.contentText.setText(item.getFilter_content());
            }
            viewHolder.titleText.setText(item.getTitle());
            // pub_time must be a numeric string; Long.valueOf throws on null or non-digits, and
            // nothing here catches it.
            viewHolder.dateText.setText(TimeFormatUtils.formatDate(Long.valueOf(item.getPub_time())));
            // The duration string is shown exactly as stored; no formatting is applied.
            viewHolder.timeText.setText(item.getLength());

            ImageLoader.load(context, ImageOptions.builder()
                    .url(item.getImg_path())
                    .into(viewHolder.coverImage) // 放时图片的imageview
                    .circle(false)
                    .placeholder(R.drawable.ic_doctor_head_default)  // 空 url 图
                    .error(R.drawable.ic_doctor_head_default)  // 错误图片
                    .build());

        } else if (holder.getItemViewType() == TYPE_ARTICLE) {
            ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
            // Articles are the only article-layout type whose cover image is optional; types "4"
            // and "5" always hide it.
            if ("1".equals(item.getTypeid())) {
                viewHolder.typeBackgroundLayout.setBackgroundResource(R.drawable.bg_round_rectangle_e3faf2_2dp);
                viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_1fca83));
                viewHolder.typeText.setText("文章");
                //去掉标签
                viewHolder.contentText.setText(item.getFilter_content());

                String img_path = item.getImg_path();
                if (!TextUtils.isEmpty(img_path)) {
                    viewHolder.coverImage.setVisibility(View.VISIBLE);
                    // Several comma-separated paths use only the first, so "a.jpg,b.jpg" loads
                    // "a.jpg".
                    if (img_path.contains(",")) {
                        String[] split = img_path.split(",");
                        img_path = split[0];
                    }
                    ImageLoader.load(context, ImageOptions.builder()
                            .url(img_path)
                            .into(viewHolder.coverImage) // 放时图片的imageview
                            .circle(false)
                            .placeholder(R.drawable.ic_doctor_head_default)  // 空 url 图
                            .error(R.drawable.ic_doctor_head_default)  // 错误图片
                            .build());
                    //有图片时，标签和内容的左边距为10dp
                    viewHolder.tagLayout.setPadding(dp2px(10), dp2px(0), dp2px(0), dp2px(0));
                    // Both branches set the left padding on the tag row and the summary, so a
                    // recycled holder never keeps the 10dp or 16dp inset from its previous item.
                    viewHolder.contentText.setPadding(dp2px(10), dp2px(0), dp2px(0), 0);
                } else {
                    viewHolder.coverImage.setVisibility(View.GONE);
                    //没有图片，标签和内容进行左边距的缩进
                    viewHolder.tagLayout.setPadding(dp2px(16), dp2px(0), dp2px(0), dp2px(0));
                    viewHolder.contentText.setPadding(dp2px(16), dp2px(0), dp2px(0), 0);
                }
            } else if ("4".equals(item.getTypeid())) {
                // Q&A items prefix the summary with a "condition analysis" label and have no
                // cover.
                viewHolder.typeBackgroundLayout.setBackgroundResource(R.drawable.bg_round_rectangle_e3f1ff_2dp);
                viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_027aff));
                viewHolder.typeText.setText("问答");
                viewHolder.coverImage.setVisibility(View.GONE);
                viewHolder.contentText.setText("病情分析：" + item.getFilter_content());
                viewHolder.contentText.setPadding(dp2px(16), dp2px(0), dp2px(0), 0);
                viewHolder.tagLayout.setPadding(dp2px(16), dp2px(0), dp2px(0), 0);
            } else if ("5".equals(item.getTypeid())) {
                // Record items show the plain summary with no cover and the 16dp inset.
                viewHolder.typeBackgroundLayout.setBackgroundResource(R.drawable.bg_round_rectangle_ffeeec_2dp);
                viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.color_f71d00));
                viewHolder.typeText.setText("实录");
                viewHolder.coverImage.setVisibility(View.GONE);
                //去掉标签
                viewHolder.contentText.setText(item.getFilter_content());
                viewHolder.contentText.setPadding(dp2px(16), dp2px(0), dp2px(0), 0);
                viewHolder.tagLayout.setPadding(dp2px(16), dp2px(0), dp2px(0), 0);
            }
            viewHolder.titleText.setText(item.getTitle());
            viewHolder.dateText.setText(TimeFormatUtils.formatDate(Long.valueOf(item.getPub_time())));
            // Every article-layout item shows a "read" count, whatever its type id.
            viewHolder.countText.setText(formatViewCount(item.getViewnums()) + "  阅读");
        }

        // Set on every bind so the captured item matches the current row; a null listener makes
        // the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null)
                    detailListener.onDetailClick(item.getDetail_url());
            }
        });
    }

    /**
     * Inner (non-static) class; caches the views of the article, Q&A and record layout.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {

        NiceImageView coverImage;
        TextView typeText;
        TextView titleText;
        TextView contentText;
        TextView countText;
        TextView dateText;

        LinearLayout typeBackgroundLayout;
        LinearLayout tagLayout;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            //封面图片
            coverImage = itemView.findViewById(R.id.doctor_content_wz_wd_sl_bg);
            //类型
            typeText = itemView.findViewById(R.id.doctor_content_wz_wd_sl_type_tv);
            //标题
            titleText = itemView.findViewById(R.id.doctor_content_wz_wd_sl_title_tv);
            //摘要
            contentText = itemView.findViewById(R.id.doctor_content_wz_wd_sl_content_tv);
            //阅读次数
            countText = itemView.findViewById(R.id.doctor_content_wz_wd_sl_count_tv);
            //日期
            dateText = itemView.findViewById(R.id.doctor_content_wz_wd_sl_date_tv);
            //封面下面的类型的背景颜色
            typeBackgroundLayout = itemView.findViewById(R.id.activity_doctor_home_page_type_ll);
            //标签的外部布局
            tagLayout = itemView.findViewById(R.id.doctor_content_wz_wd_sl_type_ll);
        }
    }

    /**
     * Inner (non-static) class; caches the views of the audio/video layout, including the play
     * icon that onBindViewHolder swaps for each type.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        NiceImageView coverImage;
        ImageView playIcon;
        TextView typeText;
        TextView titleText;
        TextView contentText;
        TextView timeText;
        TextView countText;
        TextView dateText;

        LinearLayout typeLayout;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            //内容图
            coverImage = itemView.findViewById(R.id.doctor_content_sp_yy_bg);
            //开始播放和收听的图标
            playIcon = itemView.findViewById(R.id.doctor_content_sp_yy_iv);
            //所有类型-主页的类型
            typeText = itemView.findViewById(R.id.activity_doctor_home_page_type_tv);
            //内容标题
            titleText = itemView.findViewById(R.id.doctor_content_sp_yy_title_tv);
            //内容摘要
            contentText = itemView.findViewById(R.id.doctor_content_sp_yy_content_tv);
            //音视频的播放时长
            timeText = itemView.findViewById(R.id.doctor_content_sp_yy_time_tv);
            //音视频的播放或者收听次数
            countText = itemView.findViewById(R.id.doctor_content_sp_yy_count_tv);
            //音视频的发布时间
            dateText = itemView.findViewById(R.id.doctor_content_sp_yy_date_tv);
            //所有类型 - 列表类型的内容背景
            typeLayout = itemView.findViewById(R.id.activity_doctor_home_page_type_ll);
        }
    }

    /**
     * 处理播放或者收听次数的格式化
     */
    private String formatViewCount(String count) {
        // Returned unchanged when count is null or not an integer, because Integer.valueOf throws
        // NumberFormatException in both cases.
        String resultCount = "0";
        try {
            int viewCount = Integer.valueOf(count);
            // Below 10000 the number is shown as is, so 9876 gives "9876"; negative values also
            // take this branch.
            if (viewCount < 10000) {
                resultCount = viewCount + "";
            } else if (viewCount <= 100000) {
                // From 10000 to 100000 the count is shown in units of ten thousand with one
                // decimal, so 15000 gives "1.5万" and 100000 gives "10.0万".
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                resultCount = decimalFormat.format(viewCount / 10000f) + "万";
            } else {
                // Anything above 100000 collapses to a fixed "10万+".
                resultCount = "10万+";
            }

            return resultCount;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return resultCount;
    }


    /**
     * dp转为px
     */
    public int dp2px(float dp) {
        // Multiplies by screen density and adds 0.5 before truncating, so values round to the
        // nearest pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Receives the detail URL of the tapped content item.
     */
    public interface OnDetailClickListener {
        void onDetailClick(String detail_url);
    }
}
