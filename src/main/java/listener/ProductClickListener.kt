package listener

import com.draledor.aliyunlistplayer.bean.Product

/**
 * A product cell was tapped in a charge product list.
 */
interface ProductClickListener {
    fun onProductClick(product: Product)
}
