/*
 * Declared as a fun interface, so Kotlin callers can pass a plain lambda.
 */
package listener

/**
 * 更新弹窗"立即更新"的点击回调
 */
fun interface UpdateClickListener {
    fun onClick()
}
