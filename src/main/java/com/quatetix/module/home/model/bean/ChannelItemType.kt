/*
 * Holds the two item type codes that choose a channel row's layout.
 */
package com.quatetix.module.home.model.bean

object ChannelItemType {
    val TYPE_RECOMMEND = 0
    val TYPE_AD = 1

}
