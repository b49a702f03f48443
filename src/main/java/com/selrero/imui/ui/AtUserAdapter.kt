/*
 * Binds a list of chat members into rows with avatar, name, optional description, role tag and
 * detail text, and passes row clicks to the constructor callback. ListAdapter diffs each submitted
 * list through diffCallback and calls onBindViewHolder for each row. That method picks the avatar
 * request and visible views by item.role, then asks bindTagView for the tag. viewerRole is state
 * shared by the name rule and bindTagView, so setViewerRole belongs before the list is submitted.
 */
package com.selrero.imui.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.imui.databinding.ItemImAtUserBinding
import com.selrero.imui.bean.AtUserItem
import com.selrero.imui.singleClick
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * click receives the clicked root view, the item, and the adapter position captured when the row
 * was bound.
 */
class AtUserAdapter(private val click: (View, AtUserItem, Int) -> Unit) :
    ListAdapter<AtUserItem, AtUserAdapter.ViewHolder>(diffCallback) {
    /**
     * The private constructor forces creation through create, which inflates the row without
     * attaching it to parent, as RecyclerView attaches rows itself.
     */
    class ViewHolder private constructor(private val binding: ItemImAtUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemImAtUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

        val vb: ItemImAtUserBinding
            get() = binding
    }

    companion object {
        /**
         * Both checks use full equality, so a change in any field makes DiffUtil treat the entry
         * as a different item and replace the old row rather than rebind it in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AtUserItem>() {
            override fun areItemsTheSame(oldItem: AtUserItem, newItem: AtUserItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AtUserItem, newItem: AtUserItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getClickListener(): (View, AtUserItem, Int) -> Unit {
        return click
    }

    // 用于区分当前身份的字段
    private var viewerRole: String? = ""
    
    /**
     * The role is compared against "1" in the name and tag rules; this setter does not notify the
     * adapter, so rows already bound keep their old rendering until rebound.
     */
    fun setViewerRole(role: String?) {
        viewerRole = role
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val vb = holder.vb
        val context = vb.root.context
        
        // 根据成员类型显示名称
        vb.tvName.text = when (item.role) {
            "6" -> if (viewerRole == "1") "医生助理" else item.name  // 当前身份为"1"时显示"医生助理"，否则显示原名称
            "7" -> "健康管理师"     // 强制显示"健康管理师"
            else -> item.name        // 其他类型显示原始名称
        }
        
        // Every branch below sets visibility both ways because a recycled holder keeps the state
        // of the row it showed before.
        if (item.desc.isEmpty()) {
            vb.tvDesc.text = ""
            vb.tvDesc.visibility = View.GONE
        } else {
            vb.tvDesc.text = item.desc
            vb.tvDesc.visibility = View.VISIBLE
        }

        // Roles "6" and "7" hide both secondary lines, role "1" loads through patientAvatar and
        // shows only the detail line, and any other role, null included, shows both subtitle and
        // detail.
        when (item.role) {
            "6", "7" -> {
                vb.tvSubtitle.visibility = View.GONE
                vb.tvDetail.visibility = View.GONE
                ImageLoader.load(
                    context,
                    ImageRequestBuilder.avatar().url(item.avatar)
                        .circle(true)
                        .into(vb.ivAvatar)
                        .build()
                )
            }
            "1" -> {
                ImageLoader.load(
                    context,
                    ImageRequestBuilder.patientAvatar().url(item.avatar)
                        .circle(true)
                        .into(vb.ivAvatar)
                        .build()
                )
                vb.tvSubtitle.visibility = View.GONE
                vb.tvDetail.visibility = View.VISIBLE

                // 显示患者的性别、年龄
                val genderStr = when (item.gender) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
                // Example: gender "2" and age 30 give "女 30岁 " with a trailing space, and any
                // gender other than "1" or "2" shows "未知".
                vb.tvDetail.text = "$genderStr ${item.age}岁 "
            }
            else -> {
                vb.tvSubtitle.visibility = View.VISIBLE
                vb.tvDetail.visibility = View.VISIBLE
                ImageLoader.load(
                    context,
                    ImageRequestBuilder.avatar().url(item.avatar)
                        .circle(true)
                        .into(vb.ivAvatar)
                        .build()
                )
                vb.tvSubtitle.text = item.subtitle ?: ""
                // Example: detailStart null and detailEnd "A" give "  A", and both null give just
                // two spaces.
                vb.tvDetail.text = (item.detailStart ?: "") + "  " + (item.detailEnd ?: "")
            }
        }

        // With viewerRole "1" the tag is hidden for every role.
        bindTagView(item.role, vb.tvTag)

        // The lambda captures this bind's item and position, so a click reports them as they were
        // when the row was last bound.
        vb.root.singleClick {
            click.invoke(it, item, position)
        }
    }

    private fun bindTagView(type: String?, tagView: RTextView) {
        // A null or empty role, or a viewer of role "1", hides the tag before any text or colors
        // are set.
        if (type.isNullOrEmpty() || viewerRole == "1") {
            tagView.visibility = View.GONE
            return
        }
        tagView.visibility = View.VISIBLE
        // Each listed role sets its own text, background and text color, so a recycled tag does
        // not keep another row's values for these roles.
        when (type) {
            "1" -> {
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tagView.setTextColor(Color.parseColor("#1E6FFF"))
                tagView.text = "患者"
            }
            "3" -> {
                tagView.text = "协作医生"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tagView.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "2" -> {
                tagView.text = "首席医生"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#FDEED0"))
                tagView.setTextColor(Color.parseColor("#977226"))
            }
            "4" -> {
                tagView.text = "药师"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                tagView.setTextColor(Color.parseColor("#01B488"))
            }
            "5" -> {
                tagView.text = "护士"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#FEEFE5"))
                tagView.setTextColor(Color.parseColor("#FA6400"))
            }
            "6" -> {  // 医生助理类型
                tagView.text = "医生助理"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tagView.setTextColor(Color.parseColor("#1E6FFF"))  // 蓝色文字
            }
            "7" -> {  // 健康管理师类型
                tagView.text = "健康管理师"
                tagView.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))  // 使用绿色背景与药师一致
                tagView.setTextColor(Color.parseColor("#01B488"))  // 绿色文字
            }
            else -> {}
        }
    }
}
