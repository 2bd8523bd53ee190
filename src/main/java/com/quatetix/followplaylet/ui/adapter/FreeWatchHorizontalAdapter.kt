/*
 * Binds recommended books into horizontal items, loading each cover from pic with 6dp converted to
 * pixels and showing the book name. These items have no click handling of their own.
 */
package com.quatetix.followplaylet.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountItemFreeWatchLayoutBinding
import com.draledor.module.account.model.bean.RecommendBook
import com.quatetix.lib.common.base.extension.dp2px
import imageloader.ImageLoader

/**
 * 为你推荐
 */
class FreeWatchHorizontalAdapter : BaseQuickAdapter<RecommendBook, BaseDataBindingHolder<AccountItemFreeWatchLayoutBinding>>(
    R.layout.account_item_free_watch_layout) {
    override fun convert(holder: BaseDataBindingHolder<AccountItemFreeWatchLayoutBinding>, item: RecommendBook) {
        val binding = holder.dataBinding
        // A holder without data binding is left unbound.
        if(binding!=null){
            ImageLoader.Builder.instance()
                .load(context, dp2px(context,6),item.pic,binding.ivCover)
            binding.tvBookName.text = item.bookName
        }
    }

}
