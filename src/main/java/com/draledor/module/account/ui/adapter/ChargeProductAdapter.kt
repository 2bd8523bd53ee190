/*
 * Renders a mixed list of Product items in two layouts, one for coin top-up products and one for
 * membership products, chosen by the item's type through the item types registered in init. Both
 * layouts share one selection state in lastSelectView, so selecting an item of either kind clears
 * the previously selected row. Each selection is reported to listener. The item at
 * defaultSelectIndex selects itself with a simulated click whenever it is bound.
 */
package com.draledor.module.account.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.module.account.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import listener.ProductClickListener

class ChargeProductAdapter : BaseMultiItemQuickAdapter<Product, BaseViewHolder>(null) {

    var listener: ProductClickListener? = null
    /**
     * Root view of the row selected last. Both item types share it, so only one row across the
     * whole list shows as selected.
     */
    var lastSelectView: View? = null

    /**
     * 默认选中的下标
     */
    var defaultSelectIndex = 0

    /**
     * Maps Product.CHARGE_PRODUCT and Product.MEMBER_PRODUCT to their layouts. In convert, any
     * type other than CHARGE_PRODUCT takes the membership branch.
     */
    init {
        addItemType(Product.CHARGE_PRODUCT, R.layout.account_item_charge_product_layout)
        addItemType(Product.MEMBER_PRODUCT, R.layout.account_itme_charge_member_product_layout)
    }


    fun setProductCLickListener(listener: ProductClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val currentPosition = holder.adapterPosition
        if (item.type == Product.CHARGE_PRODUCT) {
            val root = holder.getView<ConstraintLayout>(R.id.root)
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvProductGiftInfo = holder.getView<TextView>(R.id.tv_product_gift_info)
            val tvProductContent = holder.getView<TextView>(R.id.tv_product_content)
            val tvLabel = holder.getView<TextView>(R.id.tv_label)
            tvPrice.text = item.prompt1
            tvProductGiftInfo.text = item.prompt2
            // For example, coin 100 and award_coin 20 display as "100看币 20赠币".
            tvProductContent.text = "${item.coin}看币 ${item.award_coin}赠币"
            tvLabel.text = item.icon

            root.setOnClickListener {
                //刷新之前的view
                lastSelectView?.isSelected = false
                lastSelectView = it
                //选中当前view
                root.isSelected = !root.isSelected
                listener?.onProductClick(item)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // This check runs on every bind of this position. Rebinding it clicks the row again
            // and calls onProductClick again.
            if (holder.adapterPosition == defaultSelectIndex) {
                root.performClick()
            }
        } else {
            val root = holder.getView<ConstraintLayout>(R.id.root)
            val tvName = holder.getView<TextView>(R.id.tv_product_name)
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvProductGiftInfo = holder.getView<TextView>(R.id.tv_product_gift_info)
            val tvLabel = holder.getView<TextView>(R.id.tv_label)
            tvName.text = item.name
            // The amount is shown with a 元 suffix, so an amount of 30 displays as "30元".
            tvPrice.text = "${item.amount}元"
            tvProductGiftInfo.text = item.prompt1
            tvLabel.text = item.icon

            // Uses the same selection logic as the top-up branch, but shows name and amount
            // instead of coin counts.
            root.setOnClickListener { v ->
                //刷新之前的view
                lastSelectView?.isSelected = false
                lastSelectView = v
                //选中当前view
                root.isSelected = !root.isSelected
                listener?.onProductClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            if (holder.adapterPosition == defaultSelectIndex) {
                root.performClick()
            }
        }
    }
}
