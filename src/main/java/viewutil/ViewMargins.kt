package viewutil

import android.view.View
import android.view.ViewGroup

/** Gives the view the same margin, in px, on every side. */
fun setMargin(view: View, margin: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    params.setMargins(margin, margin, margin, margin)
    view.layoutParams = params
}
