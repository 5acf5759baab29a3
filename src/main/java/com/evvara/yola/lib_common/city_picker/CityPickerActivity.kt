/*
 * Lets the user pick a province, then a city, then a district from three linked lists, and returns
 * their names and codes as an activity result. initData asks the model for provinces, and
 * observers fill each adapter when data arrives. Tapping a province or city clears the lower
 * lists, moves the checked mark and requests the next level. The picked province and city stay in
 * fields until a district tap sends them back and finishes.
 */
package com.evvara.yola.lib_common.city_picker

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.view.MultipleStatusView
import com.evvara.yola.lib_common.R
import com.evvara.yola.lib_common.databinding.ActivityCityPickerBinding
import kotlinx.android.synthetic.main.activity_city_picker.*

class CityPickerActivity :
    BaseVMActivity<CityPickerModel, ActivityCityPickerBinding>() {
    companion object{
        /**
         * The city string is only shown in city_tv, and code comes back as the request code in the
         * caller's onActivityResult.
         */
        fun start(activity:Activity,city:String,code:Int){
            val intent = Intent(activity,CityPickerActivity::class.java)
            intent.putExtra("city",city)
            activity.startActivityForResult(intent,code)
        }
        /**
         * Same as the activity version, but the result goes to the fragment.
         */
        fun start(fragment: Fragment,city:String,code:Int){
            val intent = Intent(fragment.context,CityPickerActivity::class.java)
            intent.putExtra("city",city)
            fragment.startActivityForResult(intent,code)
        }
    }
    private val provinceAdapter:ProvinceAdapter by lazy { ProvinceAdapter() }
    private val cityAdapter:CityAdapter by lazy { CityAdapter() }
    private val districtAdapter:DistrictAdapter by lazy { DistrictAdapter() }
    // These must be assigned before a district tap reads them; the observers or a row click assign
    // them.
    private lateinit var provinceName:String
    private lateinit var provinceCode:String
    private lateinit var cityCode:String
    private lateinit var cityName:String
    override fun getLayoutId(): Int = R.layout.activity_city_picker
    override fun initVM(): CityPickerModel = CityPickerModel()

    override fun startObserve(model: CityPickerModel) {
        model.provinceBean.observe(this, Observer {
            provinceAdapter.setList(it)
            // Nothing chosen yet: pick the first province and load its cities
            if (cityAdapter.data.isEmpty()){
                it[0].checked = true
                provinceName = it[0].name
                provinceCode = it[0].code
                // Loads cities for the auto-selected province so the second list fills without a
                // tap.
                viewModel.getCity(it[0].code)
            }
        })

        model.cityBean.observe(this, Observer {
            cityAdapter.setList(it)
            // The first city becomes the default name and code, but it is not marked checked and
            // its districts are not requested.
            if (districtAdapter.data.isEmpty()){
                cityName = it[0].name
                cityCode = it[0].code
            }
        })
        model.districtBean.observe(this, Observer {
            districtAdapter.setList(it)
        })
    }

    override fun initView() {
        province_recycler_view.layoutManager= LinearLayoutManager(this)
        province_recycler_view.adapter = provinceAdapter

        city_recycler_view.layoutManager= LinearLayoutManager(this)
        city_recycler_view.adapter = cityAdapter

        district_recycler_view.layoutManager= LinearLayoutManager(this)
        district_recycler_view.adapter = districtAdapter

        // The passed city is only displayed; it does not preselect any row.
        val city = intent.getStringExtra("city")
        city_tv.text = city
    }

    override fun setListener() {
        super.setListener()
        status_view.setOnRetryOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Retry restarts from the province level.
                viewModel.getProvince()
            }
        })
        provinceAdapter.setOnItemClickListener{ adapter, view, position ->
            cityAdapter.setList(null)
            // Emptying the district list makes the city observer treat the first new city as the
            // default.
            districtAdapter.setList(null)
            provinceAdapter.apply {
               // Clears every mark so only the tapped row stays checked.
               data.forEach {
                   it.checked = false
               }
            }
            val item = provinceAdapter.getItem(position)
            item.checked = true
            provinceName = item.name
            provinceCode = item.code
            viewModel.getCity(item.code)
            // A full refresh rebinds every row, so the old mark disappears and the new one shows.
            adapter.notifyDataSetChanged()
        }
        cityAdapter.setOnItemClickListener{ adapter, view, position ->
            districtAdapter.setList(null)
            // Clears every mark so only the tapped city stays checked.
            cityAdapter.apply {
                data.forEach {
                    it.checked = false
                }
            }
            val item = cityAdapter.getItem(position)
            item.checked = true
            cityName = item.name
            cityCode = item.code
            viewModel.getDistrict(item.code)
            adapter.notifyDataSetChanged()
        }
        // A district tap ends the flow and returns the stored province and city with this district
        // under fixed extra keys.
        districtAdapter.setOnItemClickListener{_, _, position ->
            val item = districtAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("province_name",provinceName)
            intent.putExtra("province_code",provinceCode)
            intent.putExtra("city_name",cityName)
            intent.putExtra("city_code",cityCode)
            intent.putExtra("district_name",item.name)
            intent.putExtra("district_code",item.code)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }


    override fun initData() {
        viewModel.getProvince()
    }

    override fun netWorkChange(isConnect: Boolean) {
        super.netWorkChange(isConnect)
        if (isConnect){
            // Reloads only when the screen is in the no-network state, so a reconnect during
            // normal use leaves the current choices alone.
            if (viewModel.statusViewGlobal.get() == MultipleStatusView.Status.StatusNoNetwork)
                viewModel.getProvince()
        }
    }
}
