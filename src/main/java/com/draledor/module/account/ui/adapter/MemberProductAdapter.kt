/*
 * Binds membership Product items into a single data-bound layout. It shows the name, the amount
 * with a 元 suffix, prompt1 as the description and icon as the label.
 */
package com.draledor.module.account.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountItemMemberProductLayoutBinding

class MemberProductAdapter :
    BaseQuickAdapter<Product, BaseDataBindingHolder<AccountItemMemberProductLayoutBinding>>(
        R.layout.account_item_member_product_layout, null
    ) {


    override fun convert(
            holder: BaseDataBindingHolder<AccountItemMemberProductLayoutBinding>,
            item: Product
    ) {
        // If the holder has no binding, the row is left unfilled.
        holder.dataBinding?.apply {
            tvProductName.text = item.name
            tvPrice.text = "${item.amount}元"
            tvProductDesc.text = item.prompt1
            tvLabel.text = item.icon
        }
    }


}
