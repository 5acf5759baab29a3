/*
 * Adds two data-binding attributes: afterTextChanged passes an EditText's whole text to a lambda
 * after each edit, and onCheckedChangeListener passes a CheckBox's new checked state to a lambda.
 */
package com.alvorio.lib_base.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * EditText 中增加 textChanged 操作
 */
@BindingAdapter("afterTextChanged")
fun EditText.afterTextChanged(action: (str: String) -> Unit){
    // addTextChangedListener adds to the watchers already on the view, so every binding call
    // registers another one.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            action.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

@BindingAdapter("onCheckedChangeListener")
fun CheckBox.onCheckedChangeListener(action: (isChecked: Boolean) -> Unit){
    // setOnCheckedChangeListener replaces any listener set before, unlike the text watcher above.
    setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            action.invoke(isChecked)
        }
    })
}
