/*
 * A no-argument function object that creates and returns a new PrescribeAdapter on every invoke.
 */
package com.alvirix.kangyuan.activity

import com.alvirix.kangyuan.adapter.PrescribeAdapter
import kotlin.jvm.internal.Lambda

internal object PrescribeOnlineActivityAdapter2 : Lambda<PrescribeAdapter>(0), Function0<PrescribeAdapter> {
  override fun invoke(): PrescribeAdapter = PrescribeAdapter()
}
