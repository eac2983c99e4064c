/*
 * When invoked, wraps the stored listener in a primary handler for kind 0, otherwise in a
 * secondary handler.
 */
package app.push

import callbacks.ActionCallback
import kotlin.jvm.internal.Lambda

class SupplierFactory(val source: DialogClickListener,public val kind:Int): Lambda<Any?>(0), ActionCallback {

    override fun invoke(): Any? {
        return when(kind){
            0 -> DialogPrimaryHandler(source)
            else -> DialogSecondaryHandler(source)
        }
    }

}
