/*
 * Screen for editing the doctor's name, started for a result through start(). The field is
 * prefilled from the "name" extra. Save sends the entered name to
 * PersonalInfoModel.updateUserInfo, and the updateState observer handles the reply. On failure it
 * shows a toast. On success it posts UserInfoRefreshEvent, returns the name with RESULT_OK and
 * finishes.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.event.UserInfoRefreshEvent
import com.alvorio.lib_base.util.toast
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.databinding.ActivityDoctorNameInputBinding
import com.alvirix.kangyuan.model.PersonalInfoModel

import org.greenrobot.eventbus.EventBus

class DoctorNameInputActivity : BaseVMActivity<PersonalInfoModel, ActivityDoctorNameInputBinding>() {
    override fun initView() {
        val name = intent.getStringExtra("name")
        findViewById<EditText>(R.id.name_et).setText(name)
    }

    override fun initVM(): PersonalInfoModel {
        return PersonalInfoModel()
    }

    companion object {
        /**
         * requestCode is what the caller's onActivityResult receives together with the "name"
         * result extra.
         */
        fun start(activity: Activity, name: String, requestCode: Int) {
            Intent(activity, DoctorNameInputActivity::class.java).apply {
                putExtra("name", name)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }

    override fun startObserve(model: PersonalInfoModel) {
        model.updateState.observe(this, Observer {
            // Failure is checked first, so if both fields are set only the toast appears. If
            // neither is set, nothing happens.
            if (it.isFailed != null) {
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                EventBus.getDefault().post(UserInfoRefreshEvent())
                Intent().apply {
                    // The name is read from the field when the reply arrives, so any edit made
                    // after tapping save is what gets returned.
                    putExtra("name", findViewById<EditText>(R.id.name_et).text.toString())
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            val name = findViewById<EditText>(R.id.name_et).text.toString()
            // Only an empty string is rejected. A name made only of spaces is still sent.
            if (name.isEmpty()){
                toast("请填写您的姓名")
                return@setOnClickListener
            }
            // The only key sent is "doctor_name". For example, typing "Li" sends {doctor_name=Li}.
            val params = HashMap<String, String>()
            params["doctor_name"] = name
             viewModel.updateUserInfo(params)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_name_input
    }

}
