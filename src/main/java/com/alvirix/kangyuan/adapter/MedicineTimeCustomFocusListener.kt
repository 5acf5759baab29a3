/*
 * Focusing the custom day field checks medicineTimeCustomRb, so starting to type a day count
 * selects the custom option.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

class MedicineTimeCustomFocusListener(val binding: ItemPrescribeBinding) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.medicineTimeCustomRb.isChecked = true
        }
    }
}
