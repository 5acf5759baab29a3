// Stand-in, for issue 7's build only: the template screens post PrescribeOnlineActivity.MedicineTemplateEvent,
// and the real PrescribeOnlineActivity is brought into the build by issue 6. Delete this file once
// src/main/java/com/alvirix/kangyuan/activity/PrescribeOnlineActivity.kt is compiled (it declares the same class).
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.bean.PrescribeTemplateBean

class PrescribeOnlineActivity {
    data class MedicineTemplateEvent(val position: Int, var bean: PrescribeTemplateBean? = null)
}
