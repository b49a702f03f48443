package com.selrero.perfectdoc.app.home.home.yl

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.amap.api.location.AMapLocationListener
import com.selrero.perfectdoc.app.home.home.LocationActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import timber.log.Timber

class SeeDoctorFragment {

    private val locationListener = AMapLocationListener { location ->
        Timber.d("vTag location -> " + location.errorCode)
        when {
            location.errorCode == 0 -> {//定位成功
                setLocationAvailable(true)
                // Detailed location is reported only for the first successful fix; later fixes
                // still update the shown city.
                if (!dataLoaded) {
                    dataLoaded = true
                    if (location.province.isNotEmpty())
                        reportDetailLocation(location.province,
                            location.city,
                            location.district)
                }

                // An empty city keeps the previous province and city, and the selection below
                // still uses them.
                if (location.city.isNotEmpty()) {
                    province = location.province
                    // A city name like "广州市" becomes "广州".
                    city = location.city.replace("市", "")

                    tvCircleList.text = city
                }
                when {
                    // Province names ending in 市 are municipalities, such as "北京市" → "北京" with
                    // city "全部".
                    province.contains("市") -> {
                        selectedProvince = province.replace("市", "")
                        selectedCity = "全部"

                    }
                    province.contains("省") -> {
                        selectedProvince = province.replace("省", "")
                        selectedCity = city
                    }
                    province.contains("自治区") -> {

                        selectedCity = city
                        // Other autonomous regions keep their first two characters, such as
                        // "广西壮族自治区" → "广西".
                        selectedProvince =
                            if ("内蒙古自治区" == province)//内蒙古自治区单独处理，直接使用substring只会得到内蒙
                                province.replace("自治区", "")
                            else
                                province.substring(0, 2)

                    }
                    province.contains("特别行政区") -> {
                        selectedProvince = province.replace("特别行政区", "")
                        selectedCity = city
                    }
                    else -> {
                        selectedProvince = province
                        selectedCity = city

                    }
                }

                tvCircleList.noFastClickListener {
                    LocationActivity.start(requireActivity(), province, city)
                }
                stopLocation()
            }
            // Code 12 is treated as missing permission. Any other error code changes nothing and
            // leaves location running.
            location.errorCode == 12 -> {
                setLocationAvailable(false)
                tvCircleList.text = "开启权限"
                tvCircleList.noFastClickListener {
                    locationDetection()
                }
                stopLocation()
            }
        }

    }

    // 统一设置图片宽高
    private class TofuViewSizer(
        private val imgWidth: Int,
        private val height: Int
    ) : (Array<ImageView>) -> Unit {
        override fun invoke(imageView: Array<ImageView>) {
            imageView.forEach { view ->
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = imgWidth
                    // This is qualified because a bare height inside this block is the layout
                    // params' own height.
                    this.height = this@TofuViewSizer.height
                }
            }
        }
    }
}
