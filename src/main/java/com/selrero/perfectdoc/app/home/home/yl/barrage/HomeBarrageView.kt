/*
 * Shows a bottom-aligned stack of barrage rows, each describing one service event between a
 * patient and a doctor, with the doctor's avatar. addBarrage inflates a row from a ServiceLogBean
 * and appends it, and the layout transition fades the new row in. Once two or more rows exist, the
 * oldest row gets the shared fade-out animation, and that animation's end callback removes child
 * 0. Both animations are set up once in initialize, before any row is added. Detaching or calling
 * clearBarrages cancels the animations and empties the container.
 */
package com.selrero.perfectdoc.app.home.home.yl.barrage

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.home.home.yl.bean.ServiceLogBean
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView

/**
 *
 * 弹幕
 *
 */
class HomeBarrageView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewCache = SparseArray<View>()

    private val layoutTransition = LayoutTransition()

    //透明度变化，1 完成可见的，0 是完全透明的
    private val fadeOutAnimation = AlphaAnimation(1f, 0f)

    /**
     * The target is left null here; the layout transition applies this animator to each appearing
     * child, fading it from alpha 0 to 1.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private val fadeInAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f).apply {
        addListener(EmptyAnimatorListener())
    }

    init {
        initialize()
    }

    @SuppressLint("SetTextI18n")
    private fun obtainTextView(activity: Activity, bean: ServiceLogBean): View {
        // Inflated with a null parent, so the root's XML layout params are not applied and the row
        // gets default LinearLayout params when added.
        val itemView =
                LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_barrage, null)
        val tv = itemView.findViewById<TextView>(R.id.tvContent)
        val civHead = itemView.findViewById<CircleImageView>(R.id.civHead)
        // Types outside "1" to "8" leave the layout's default text; types 1 to 4 lead with the
        // patient's name, types 5 to 8 with the department and doctor.
        when (bean.type) {
        // 1 图文服务
            "1" -> tv.text = "患者\"${bean.user_name.nullToEmpty()}\"订购了"+bean.doctor_keshi_text+bean.doctor_name+"医生的图文咨询"
        // 2 电话服务
            "2" -> tv.text = "患者\"${bean.user_name.nullToEmpty()}\"订购了"+bean.doctor_keshi_text+bean.doctor_name+"医生的电话咨询"
        // 3 门诊预约
            "3" -> tv.text = "患者\"${bean.user_name.nullToEmpty()}\"预约了"+bean.doctor_keshi_text+bean.doctor_name+"医生的门诊加班号"
        // 4 在线接诊
            "4" -> tv.text = "患者\"${bean.user_name.nullToEmpty()}\"向"+bean.doctor_keshi_text+bean.doctor_name+"医生在线报到！"
        // 5 发送科普文章
            "5" -> tv.text = bean.doctor_keshi_text+bean.doctor_name.nullToEmpty()+"医生为患者\"${bean.user_name}\"发送了科普文章"
        // 6 创建诊断病历
            "6" -> tv.text = "${bean.doctor_keshi_text}${bean.doctor_name.nullToEmpty()}医生为患者\"${bean.user_name}\"创建了诊断病历"
        // 7 创建问诊表
            "7" -> tv.text = "${bean.doctor_keshi_text}${bean.doctor_name.nullToEmpty()}医生为患者\"${bean.user_name}\"创建了问诊表"
        // 8 开具处方
            "8" -> tv.text = bean.doctor_keshi_text+bean.doctor_name.nullToEmpty()+"医生为患者\"${bean.user_name}\"开具了处方"
        }
        ImageLoader.load(
                activity,
                ImageOptionsPresets.doctorHeadOptions()
                        .url(bean.avatar)
                        .target(civHead)
                        .build()
        )
        // Tapping a row opens the homepage of the doctor in bean.doctor_id, started from the
        // activity passed in rather than from the view's context.
        itemView.noFastClickListener{
            DoctorHomepageV2Activity.start(activity,bean.doctor_id)
        }
        return itemView
    }

    private fun initialize() {
        layoutTransition.setAnimator(LayoutTransition.APPEARING, fadeInAnimator)
        // fillAfter keeps the faded row transparent between the end of the animation and its
        // removal, so it does not flash back to full opacity.
        fadeOutAnimation.fillAfter = true
        fadeOutAnimation.duration = 2000

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Removes the oldest row, the one that was animating; a failure here, such as an
            // already empty container after clearBarrages, is swallowed.
            override fun onAnimationEnd(animation: Animation?) {
                try {
                    removeViewAt(0)
                } catch (e: Exception) {
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        setLayoutTransition(layoutTransition)
        // BOTTOM gravity keeps the rows pinned to the lower edge, so each new row appears below
        // the older ones.
        gravity = Gravity.BOTTOM
    }

    fun addBarrage(activity: Activity, bean: ServiceLogBean) {
        addView(obtainTextView(activity, bean))
        // Example: the first bean gives one row and no fade; the second gives two, so row 0 fades
        // over 2000 ms and is removed, leaving one again. Only child 0 is animated because a
        // single fadeOutAnimation instance is shared.
        if (childCount >= 2) {
            getChildAt(0)?.startAnimation(fadeOutAnimation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timber.log.Timber.d("vTag onDetachedFromWindow")
        fadeInAnimator.cancel()
        fadeOutAnimation.cancel()
        removeAllViews()
    }

    private class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }
    }

    /**
     * Same teardown as onDetachedFromWindow, for clearing the rows while the view stays attached.
     */
    fun clearBarrages() {
        fadeInAnimator.cancel()
        fadeOutAnimation.cancel()
        removeAllViews()
    }
}
