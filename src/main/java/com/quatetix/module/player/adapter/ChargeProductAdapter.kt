/*
 * Shows a list of charge products in one of two row layouts, chosen by item type, and keeps one
 * row selected by remembering the last clicked root view. A click clears the previous row's
 * selection, toggles the clicked row, tells the listener and reports the click to the analytics
 * tracker. While binding, the row at defaultSelectIndex is clicked in code, so set the listener
 * and defaultSelectIndex before data is bound or that first selection reaches no one.
 */
package com.quatetix.module.player.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draledor.aliyunlistplayer.bean.Product
import com.quatetix.module.player.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import listener.ProductClickListener

/**
 * 充值价格列表
 */
class ChargeProductAdapter : BaseMultiItemQuickAdapter<Product, BaseViewHolder>() {

    /**
     * Adapter position clicked in code when its row is bound; 0 selects the first row.
     */
    var defaultSelectIndex: Int = 0 

    var listener: ProductClickListener? = null

    /**
     * Root view of the most recently clicked row; the next click clears its selected state.
     */
    var lastSelectView: View? = null

    init {
        // Any type other than CHARGE_PRODUCT falls to the else branch in convert, which binds no
        // text and only wires the click.
        addItemType(Product.CHARGE_PRODUCT, R.layout.play_item_common_product_layout)
        addItemType(Product.MEMBER_PRODUCT, R.layout.play_item_member_product_layout)
    }

    fun setProductCLickListener(listener: ProductClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val position = holder.adapterPosition
        if (item.type == Product.CHARGE_PRODUCT) {
            val root = holder.getView<ConstraintLayout>(R.id.root)
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvGiftInfo = holder.getView<TextView>(R.id.tv_product_gift_info)
            val tvContent = holder.getView<TextView>(R.id.tv_product_content)
            val tvLabel = holder.getView<TextView>(R.id.tv_label)
            tvPrice.text = item.prompt1
            tvGiftInfo.text = item.prompt2
            // With coin 100 and award_coin 20 this shows "100看币 20赠币".
            tvContent.text = "${item.coin}看币 ${item.award_coin}赠币"
            tvLabel.text = item.icon

            root.setOnClickListener {
                lastSelectView?.isSelected = false
                lastSelectView = it
                // Clicking the same row again first clears it through lastSelectView and then
                // toggles it back to selected, so a second tap does not deselect it.
                root.isSelected = !root.isSelected
                listener?.onProductClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Each time this row is bound, including a rebind after scrolling, the listener
            // receives another onProductClick.
            if (holder.adapterPosition == defaultSelectIndex) {
                root.performClick()
            }
        } else {
            val root = holder.getView<ConstraintLayout>(R.id.root)
            root.setOnClickListener {
                lastSelectView?.isSelected = false
                lastSelectView = it
                root.isSelected = !root.isSelected
                listener?.onProductClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            if (holder.adapterPosition == defaultSelectIndex) {
                root.performClick()
            }
        }
    }

}
