/*
 * A screen for adding a patient or editing one passed in as the "bean" extra. When that extra is
 * present, initView copies its values into the views and into the private fields. From then on,
 * text watchers, radio listeners, the age wheel and the remark editor keep those fields in step
 * with the screen. Saving reads only the fields, so any new input path must update its field too.
 * An avatar picked by the user is cropped, compressed and uploaded first, and its returned URL
 * becomes the avatar sent on save. Both the upload and the save report progress through LiveData
 * states watched in startObserve.
 */
package com.alvirix.kangyuan.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.forjrking.lubankt.Luban
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.loadImage
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.BottomWheelFragment
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.OnWheelSelectListener
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PatientBean
import com.alvirix.kangyuan.databinding.ActivityPaintAddBinding
import com.alvirix.kangyuan.model.PatientModel
import com.ypx.imagepicker.ImagePicker
import kotlinx.android.synthetic.main.activity_paint_add.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PatientAddActivity : BaseVMActivity<PatientModel, ActivityPaintAddBinding>() {
    companion object {
        /**
         * Opens the screen from a fragment so the result comes back to that fragment under
         * requestCode. A null bean still adds the extra, and a null fragment launches nothing.
         */
        fun start(fragment: Fragment?, bean: PatientBean?, requestCode: Int) {
            val intent = Intent(fragment?.context, PatientAddActivity::class.java)
            intent.putExtra("bean", bean)
            fragment?.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Filled by ARouter from the "bean" extra. It stays uninitialized when no bean was passed, and
     * initView uses that to tell add mode from edit mode.
     */
    @Autowired(name = "bean")
    lateinit var bean: PatientBean

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Null in add mode and set from the bean in edit mode. The save click uses it to choose
     * between the two saveOrUpdatePatient calls.
     */
    private var userId: String? = null
    var age: String? = null
    private var name: String? = null
    private var remark: String? = null
    private var avatar: String? = null
    private var mobile: String? = null
    /**
     * Starts at 0, which the save validation treats as "no gender chosen"; the radio listener sets
     * it to 1 or 2.
     */
    private var gender: Int? = 0
    /**
     * Defaults to 2, the same code the no radio button produces, so a save without touching the
     * radio group sends 2.
     */
    private var marry: Int? = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the bean field is already set when the
        // base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_paint_add
    }

    override fun initVM(): PatientModel {
        return PatientModel()
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // Edit mode. The views are filled from the bean, and then each private field is copied
        // separately because saving reads the fields and not the views.
        if (this::bean.isInitialized) {
            title_tv.text = "编辑用户"
            userId = bean.user_id
            if (bean.user_avatar.isNullOrEmpty()) {
                // With no avatar URL, the placeholder image follows gender: only 1 gets the boy
                // image, so 2, 0 or null all get the girl image.
                if (bean.user_gender != 1) {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_girl)
                } else {
                    header_iv.loadImage(R.drawable.ic_relation_avatar_boy)
                }
            } else {
                header_iv.loadImage(bean.user_avatar)
            }
            name_et.setText(bean.user_nickname)
            phone_et.setText(bean.user_mobile)
            // Codes other than 1 or 2 leave the radio group unchecked, while gender still takes
            // the bean's raw value below.
            when (bean.user_gender) {
                1 -> gender_rg.check(R.id.gender_male_rb)
                2 -> gender_rg.check(R.id.gender_female_rb)
            }
            when (bean.user_marital_status) {
                1 -> marry_rg.check(R.id.marry_yes_rb)
                2 -> marry_rg.check(R.id.marry_no_rb)
            }
            if (!bean.user_age.isNullOrEmpty()) {
                age_tv.text = "%s岁".format(bean.user_age)
            }
            remark_tv.text = bean.user_remark
            avatar = bean.user_avatar
            name = bean.user_nickname
            mobile = bean.user_mobile
            gender = bean.user_gender
            marry = bean.user_marital_status
            age = bean.user_age
            remark = bean.user_remark
        }
    }

    override fun startObserve(model: PatientModel) {
        model.uploadState.observe(this, Observer {
            // Once loading ends, a success stores the uploaded URL as avatar. The failure message,
            // or else the error message, is shown as a toast.
            if (it.isShowLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
                it.isSuccess?.let { ui ->
                    avatar = ui.imageUrl
                }
                (it.isFailed ?: it.isError)?.let { msg ->
                    toast(msg)
                }
            }
        })
        model.saveState.observe(this, Observer {
            if (it.isShowLoading) {
                loadingDialog.show()
            } else if (it.isFailed != null) {
                loadingDialog.dismiss()
                toast(it.isFailed!!)
            } else if (it.isSuccess != null) {
                loadingDialog.dismiss()
                toast("已保存")
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        header_layout.setOnClickListener {
            // Picks a single image and crops it to a circle. The header shows the local uri at
            // once, but avatar only changes after the upload succeeds, so a save made during the
            // upload still sends the old avatar.
            ImagePicker.withMulti(WeChatPresenter())
                .cropAsCircle()
                .showCamera(true)
                .cropRectMinMargin(10)
                .crop(this) { list ->
                    if (!list.isNullOrEmpty()) {
                        val uri = list.first().uri
                        header_iv.loadImage(uri)
                        // The cropped image is compressed to JPEG before upload. The resulting
                        // file is sent from the success callback.
                        Luban.with()
                            .load(uri) //源文件 支持多种类型
                            .useDownSample(true)     //大图片使用下采样压缩
                            .format(Bitmap.CompressFormat.JPEG)   //图片压缩格式
                            .ignoreBy(200)
                            .quality(95)   //输出图片质量
                            .compressObserver {
                                setOnSuccess { file ->
                                    //压缩成功回调
                                    val fileBody = file.asRequestBody("image/jpeg".toMediaType())//将文件转成RequestBody
                                    // A multipart form with the file under "image", a name built
                                    // from the current millisecond time, and a "shuiying" field
                                    // set to "0".
                                    val multipartBody: MultipartBody =
                                        MultipartBody.Builder()
                                            .setType(MultipartBody.FORM) //设置类型为表单类型
                                            .addFormDataPart(
                                                "image",
                                                "${System.currentTimeMillis()}.jpg",
                                                fileBody
                                            ) //第一个参数为后台接口的参数名，第二个参数为文件名称，第三个参数RequestBody
                                            .addFormDataPart("shuiying", "0")
                                            .build()
                                    viewModel.uploadImage(multipartBody)
                                }
                            }
                            .launch()
                    }
                }
        }
        phone_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the whole field after each edit, so mobile always matches the current
                // text, including an empty string.
                mobile = phone_et.text.toString()
            }

        })
        name_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                name = name_et.text.toString()
            }

        })
        // Any checked id other than the male button maps to 2.
        gender_rg.setOnCheckedChangeListener { _, checkedId ->
            gender = if (checkedId == R.id.gender_male_rb) {
                1
            } else {
                2
            }
        }
        marry_rg.setOnCheckedChangeListener { _, checkedId ->
            marry = if (checkedId == R.id.marry_yes_rb) {
                1
            } else {
                2
            }
        }
        age_layout.setOnClickListener {
            val list = arrayListOf<String>()
            // The wheel opens at index 29 by default, which is the entry for 30. count always
            // equals i - 1, so a current text of "45岁" strips to "45", matches at i = 45 and gives
            // index 44.
            var index = 29
            var count = 0
            for (i in 1..99) {
                if (age_tv.text.toString().replace("岁", "") == i.toString()) {
                    index = count
                }
                list.add("%d岁".format(i))
                count++
            }
            val fragment = BottomWheelFragment.newInstance("年龄", list, index)
            fragment.setOnWheelSelectListener(object : OnWheelSelectListener() {
                override fun sureClick(
                    item1: String,
                    position1: Int,
                    item2: String?,
                    position2: Int?,
                    item3: String?,
                    position3: Int?,
                    item4: String?,
                    position4: Int?
                ) {
                    // Stores the age without its suffix, while the label keeps the full item text.
                    age = item1.replace("岁", "")
                    age_tv.text = item1
                }
            })
            fragment.show(supportFragmentManager, null)
        }
        remark_layout.setOnClickListener {
            // Request code 1 matches the check in onActivityResult. The current remark is passed
            // in so it can be edited.
            DoctorTextInputActivity.start(
                this,
                "备注",
                "请输入备注",
                remark_tv.text.toString(),
                1
            )
        }
        save_tv.setOnClickListener {
            // The checks run in order, and the first one that fails shows its toast and stops the
            // save.
            when {
                name.isNullOrEmpty() -> toast("请输入姓名")
                mobile.isNullOrEmpty() -> toast("请填写手机号码")
                gender == null || gender == 0 -> toast("请选择性别")
                age.isNullOrEmpty() -> toast("请选择年龄")
                // Add mode passes name as the first argument. Edit mode below passes null there,
                // and in both cases userId is the last argument.
                userId == null -> {
                    viewModel.saveOrUpdatePatient(name, name, avatar, gender, marry, mobile, age, remark, userId)
                }
                else -> {
                    viewModel.saveOrUpdatePatient(null, name, avatar, gender, marry, mobile, age, remark, userId)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the remark editor (request code 1) are handled. A missing intent or
        // "content" extra sets both the label and remark to null.
        if (resultCode == RESULT_OK && requestCode == 1) {
            val result = data?.getStringExtra("content")
            remark_tv.text = result
            remark = result
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down outside both text fields, the keyboard is closed against the focused
        // view, or against phone_et when nothing has focus. The event is always passed on
        // afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //判断EditText是否被点击
            if (!isTouchIn(name_et, ev) && !isTouchIn(phone_et, ev)) {
                val currentFocus = currentFocus ?: phone_et
                closeSoftKeyboard(currentFocus) //关闭键盘
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 输入框是否被点击
     */
    private fun isTouchIn(v: View, event: MotionEvent): Boolean {
        // Compares the touch point with the view's bounds in window coordinates. The edges are
        // excluded because the comparisons are strict.
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val top = location[1]
        val bottom = top + v.height
        val left = location[0]
        val right = left + v.width
        return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
            true
        } else false
    }
}
