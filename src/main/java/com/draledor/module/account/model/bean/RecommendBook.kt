/*
 * Immutable record of a book's id, name, counts, introduction and picture string.
 */
package com.draledor.module.account.model.bean

data class RecommendBook(
        val bookId: Int ,
        val bookName: String,
        val chapters: Int,
        val chapterCount: Int,
        val hot: Int,
        val introduce: String,
        val pic: String
)
