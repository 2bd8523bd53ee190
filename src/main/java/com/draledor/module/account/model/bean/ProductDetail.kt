/*
 * Holds two nullable ProductInfo values, either of which may be absent.
 */
package com.draledor.module.account.model.bean

import com.draledor.aliyunlistplayer.bean.ProductInfo

data class ProductDetail(
        val memberProductName: ProductInfo?,
        val productName: ProductInfo?
)
