/*
 * Builds a horizontal row of equal-width buttons for extra chat actions from an ItemConfig list of
 * type codes. setConfig stores the list and calls renderItems. renderItems clears the row, adds
 * one slot per recognized code, then pads with invisible slots until six entries are counted, so a
 * slot keeps a sixth of the width. Taps on a slot go to whatever ItemClickListener is held at
 * click time, so the listener may be set before or after the config. ItemConfigBuilder only
 * appends codes to one ItemConfig and hands it back, and the row changes only when that config
 * reaches setConfig.
 */
package com.selrero.perfectdoc.app.im.chatnew.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrero.perfectdoc.R

class ChatMoreBtnLay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Current list of slots. renderItems reads it, and it is replaced only through setConfig.
     */
    private var config: ItemConfig? = null

    private var itemClickListener: ItemClickListener? = null

    /**
     * Until a caller sets its own config, the row shows a single image button followed by five
     * invisible fillers.
     */
    init {
        setConfig(ItemConfigBuilder.newBuilder()
                .addItemType(ItemConfig.TYPE_IMAGE)
                .build())
    }

    /**
     * Rounds dp to pixels by adding 0.5 before truncating. At density 3.0, 36dp gives 108.5 and so
     * 108 px. At density 1.5, 2dp gives 3.5 and so 3 px.
     */
    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun renderItems(){
        // Clearing first makes each call a full rebuild, so calling setConfig twice never leaves
        // old buttons next to new ones.
        removeAllViews()
        config?.apply {
            // Slots follow list order. A repeated code adds a second identical button, and a code
            // with no branch below (2 to 6, or any other number) adds nothing.
            itemTypes.forEach{ itemType ->
                when(itemType){
                    // Each slot is a RelativeLayout holding a 36dp icon, centered across the slot
                    // and 2dp from its top.
                    ItemConfig.TYPE_IMAGE -> {
                        val layout = RelativeLayout(context)
                        val thankIcon = ImageView(context)
                        thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                        thankIcon.setImageResource(R.drawable.ic_chat_btn_img)
                        val thankLp = RelativeLayout.LayoutParams(dpToPx(36f), dpToPx(36f))
                        thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        thankLp.topMargin = dpToPx(2f)
                        layout.addView(thankIcon, thankLp)

                        // A width of 0 with weight 1 lets LinearLayout share the row width equally
                        // among all slots, whether visible or not.
                        val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                        layoutLp.weight = 1f
                        layoutLp.gravity = Gravity.CENTER_HORIZONTAL
                        addView(layout, layoutLp)

                        layout.setOnClickListener {
                            itemClickListener?.onImageClick()
                        }
                    }
                    ItemConfig.TYPE_EXPRESSION -> {
                        val layout = RelativeLayout(context)
                        val thankIcon = ImageView(context)
                        thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                        thankIcon.setImageResource(R.drawable.ic_chat_btn_expression)
                        val thankLp = RelativeLayout.LayoutParams(dpToPx(36f), dpToPx(36f))
                        thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        thankLp.topMargin = dpToPx(2f)
                        layout.addView(thankIcon, thankLp)

                        val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                        layoutLp.weight = 1f
                        layoutLp.gravity = Gravity.CENTER_HORIZONTAL
                        addView(layout, layoutLp)

                        layout.setOnClickListener {
                            itemClickListener?.onExpressionClick()
                        }
                    }
                    ItemConfig.TYPE_JINQI -> {
                        val layout = RelativeLayout(context)
                        val thankIcon = ImageView(context)
                        thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                        thankIcon.setImageResource(R.drawable.ic_chat_btn_jinqi)
                        val thankLp = RelativeLayout.LayoutParams(dpToPx(36f), dpToPx(36f))
                        thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        thankLp.topMargin = dpToPx(2f)
                        layout.addView(thankIcon, thankLp)

                        // The red label is added after the icon and has no vertical rule, so it
                        // sits at the top of the slot and is drawn over the icon's upper part.
                        val msg = TextView(context)
                        msg.text = "送锦旗"
                        msg.setBackgroundResource(R.drawable.shape_circle_angle_f12828_8)
                        msg.setTextColor(Color.WHITE)
                        msg.textSize = 10f
                        msg.gravity = Gravity.CENTER
                        val msgLp = RelativeLayout.LayoutParams(dpToPx(38f), dpToPx(15f))
                        msgLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layout.addView(msg, msgLp)

                        val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                        layoutLp.weight = 1f
                        addView(layout, layoutLp)

                        layout.setOnClickListener {
                            itemClickListener?.onJinqiClick()
                        }
                    }
                    ItemConfig.TYPE_THANK_MSG -> {
                        val layout = RelativeLayout(context)
                        val thankIcon = ImageView(context)
                        thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                        thankIcon.setImageResource(R.drawable.ic_chat_btn_thank_msg)
                        val thankLp = RelativeLayout.LayoutParams(dpToPx(36f), dpToPx(36f))
                        thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        thankLp.topMargin = dpToPx(2f)
                        layout.addView(thankIcon, thankLp)

                        val msg = TextView(context)
                        msg.text = "感谢信"
                        msg.setBackgroundResource(R.drawable.shape_circle_angle_f12828_8)
                        msg.setTextColor(Color.WHITE)
                        msg.textSize = 10f
                        msg.gravity = Gravity.CENTER
                        val msgLp = RelativeLayout.LayoutParams(dpToPx(38f), dpToPx(15f))
                        msgLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layout.addView(msg, msgLp)

                        val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                        layoutLp.weight = 1f
                        addView(layout, layoutLp)

                        layout.setOnClickListener {
                            itemClickListener?.onThankClick()
                        }
                    }
                    ItemConfig.TYPE_PHARMACY -> {
                        val layout = RelativeLayout(context)
                        val thankIcon = ImageView(context)
                        thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                        thankIcon.setImageResource(R.drawable.ic_chat_btn_pharmacy)
                        val thankLp = RelativeLayout.LayoutParams(dpToPx(36f), dpToPx(36f))
                        thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        thankLp.topMargin = dpToPx(2f)
                        layout.addView(thankIcon, thankLp)

                        val msg = TextView(context)
                        msg.text = "线上药房"
                        msg.setBackgroundResource(R.drawable.shape_circle_angle_f12828_8)
                        msg.setTextColor(Color.WHITE)
                        msg.textSize = 10f
                        msg.gravity = Gravity.CENTER
                        // This label is 48dp wide against 38dp for the others, and its text has
                        // four characters against three.
                        val msgLp = RelativeLayout.LayoutParams(dpToPx(48f), dpToPx(15f))
                        msgLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layout.addView(msg, msgLp)

                        val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                        layoutLp.weight = 1f
                        layoutLp.gravity = Gravity.CENTER_HORIZONTAL
                        addView(layout, layoutLp)

                        layout.setOnClickListener {
                            itemClickListener?.onPharmacyClick()
                        }
                    }
                }
            }

            // Padding counts every entry in itemTypes, including codes that drew nothing. With
            // three codes, three fillers are added and each slot takes one sixth of the row. With
            // six or more codes, no fillers are added and the slots share the whole width among
            // themselves.
            if(itemTypes.size < 6){
                for(i in 1..(6 - itemTypes.size)){//补齐Item个数，为了不影响均分
                    val layout = RelativeLayout(context)
                    val thankIcon = ImageView(context)
                    thankIcon.scaleType = ImageView.ScaleType.FIT_XY
                    thankIcon.setImageResource(R.drawable.ic_chat_btn_expression)
                    // Fillers use a smaller 32dp icon and a 3dp margin, but because they are
                    // hidden only their share of the width matters.
                    val thankLp = RelativeLayout.LayoutParams(dpToPx(32f), dpToPx(32f))
                    thankLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    thankLp.topMargin = dpToPx(3f)
                    layout.addView(thankIcon, thankLp)

                    val layoutLp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    layoutLp.weight = 1f
                    layoutLp.gravity = Gravity.CENTER_HORIZONTAL
                    // INVISIBLE, unlike GONE, keeps the filler in the layout, so it still takes
                    // its weighted share of the row.
                    layout.visibility = View.INVISIBLE
                    addView(layout, layoutLp)
                }
            }
        }

        invalidate()
    }

    /**
     * Rendering happens right away, so a config changed afterwards through addItemType shows only
     * after another setConfig.
     */
    fun setConfig(config: ItemConfig){
        this.config = config
        renderItems()
    }

    /**
     * The listener can be swapped at any time. Each slot's lambda reads the field when tapped, and
     * a tap with no listener does nothing.
     */
    fun setOnItemClickListener(mChatMoreBtnItemClickListener: ItemClickListener){
        itemClickListener = mChatMoreBtnItemClickListener
    }

    class ItemConfig{
        /**
         * Codes 2 to 6 have no branch in renderItems, so adding them draws nothing, yet each one
         * still counts toward the six slots.
         */
        companion object{
            const val TYPE_IMAGE = 0
            const val TYPE_EXPRESSION = 1
            const val ITEM_TYPE_2 = 2
            const val ITEM_TYPE_3 = 3
            const val ITEM_TYPE_4 = 4
            const val ITEM_TYPE_5 = 5
            const val ITEM_TYPE_6 = 6
            const val TYPE_JINQI = 7
            const val TYPE_THANK_MSG = 8
            const val TYPE_PHARMACY = 9
        }

        /**
         * The list is mutable and public, so it can change without a rerender.
         */
        var itemTypes: MutableList<Int> = mutableListOf()

        fun addItemType(type: Int){
            itemTypes.add(type)
        }
    }

    class ItemConfigBuilder{
        companion object{
            fun newBuilder(): ItemConfigBuilder {
                return ItemConfigBuilder()
            }
        }

        /**
         * Every addItemType on one builder writes into this same instance, and build returns it
         * rather than a copy, so later additions also show up in a config already built.
         */
        private var config: ItemConfig = ItemConfig()

        fun addItemType(type: Int): ItemConfigBuilder{
            config.addItemType(type)
            return this
        }

        fun build(): ItemConfig{
            return config
        }
    }

    /**
     * renderItems calls onImageClick, onExpressionClick, onJinqiClick, onThankClick and
     * onPharmacyClick from the matching slots. An implementer must still provide all ten methods.
     */
    interface ItemClickListener{
        fun onItemType2Click()
        fun onItemType3Click()
        fun onItemType4Click()
        fun onItemType5Click()
        fun onItemType6Click()
        fun onImageClick()
        fun onExpressionClick()
        fun onJinqiClick()
        fun onThankClick()
        fun onPharmacyClick()
    }
}
