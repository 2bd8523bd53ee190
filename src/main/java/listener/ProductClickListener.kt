package listener

import com.draledor.aliyunlistplayer.bean.Product

/**
 * Tap on a product cell of a charge product list.
 */
interface ProductClickListener {
    fun onProductClick(product: Product)
}
