/*
 * Shows a two-level picker with provinces on the left and their cities on the right, built from
 * the view model's loaded area list. Tapping a province marks it and refills the right list with
 * its cities. Tapping a city starts a search in the view model with the city and province ids and
 * closes the popup. onCreate expects areaCities to already hold ApiResult.Success with at least
 * one province.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.FirstCityAdapter
import com.selrero.perfectdoc.app.doctor.adapter.SecondCityAdapter
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.repository.ApiResult

/**
 * 省份、城市选择窗口
 */
@SuppressLint("ViewConstructor")
class AskTheExpertCityPopWindow(
    context: Context,
    private val mAskTheExpertV2ViewModel: AskTheExpertV2ViewModel
) : PartShadowPopupView(context) {

    private lateinit var recyclerViewFirst: RecyclerView
    private lateinit var recyclerViewSecond: RecyclerView
    /**
     * Set to the preselected first province on open, then whenever a province is tapped in the first list.
     */
    private lateinit var currentCityBean: CityBean
    private lateinit var mFirstCityAdapter: FirstCityAdapter
    private lateinit var mSecondCityAdapter: SecondCityAdapter

    override fun onCreate() {
        super.onCreate()

        recyclerViewFirst = findViewById(R.id.recycler_view_first_city)
        recyclerViewSecond = findViewById(R.id.recycler_view_second_city)
        // Keeps currentCityBean in step with the highlighted province, so a city without a
        // provinceId can fall back to it.
        mFirstCityAdapter = FirstCityAdapter { _, cityBean, position ->
            mFirstCityAdapter.setSelectedPosition(position)
            currentCityBean = cityBean
            mSecondCityAdapter.submitList(cityBean.city)
        }
        recyclerViewFirst.adapter = mFirstCityAdapter
        // With no item animator, selection changes are redrawn at once instead of animating.
        recyclerViewFirst.itemAnimator = null

        mSecondCityAdapter = SecondCityAdapter { _, city, _ ->

            val cityId = city.id.toInt()

            // 省份id为空时，使用当前选中的省份id
            val provinceId = if (city.provinceId.isNullOrEmpty()) {
                // For example, a blank provinceId while the province with id "12" is selected
                // yields 12.
                currentCityBean.id.toInt()
            } else {
                // A provinceId that is not a number becomes null here and reaches search as 0.
                city.provinceId?.toIntOrNull()
            }

            // The same name is passed to search as both cityName and areaText.
            val cityName = city.name

            mAskTheExpertV2ViewModel.search(
                cityId = cityId,
                cityName = cityName,
                areaText = cityName,
                provinceId = provinceId ?: 0
            )

            dismiss()
        }
        recyclerViewSecond.adapter = mSecondCityAdapter
        recyclerViewSecond.itemAnimator = null

        (mAskTheExpertV2ViewModel.areaCities.value as ApiResult.Success<List<CityBean>>).also { success ->
            mFirstCityAdapter.submitList(success.data)
            // The right list starts with the first province's cities, matching the currentCityBean
            // set on the next line.
            mSecondCityAdapter.submitList(success.data[0].city)
            currentCityBean = success.data[0]
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_window_ask_expert_city
}
