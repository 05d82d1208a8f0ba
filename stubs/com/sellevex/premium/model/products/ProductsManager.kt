// Stand-in for the maker's billing library (com.sellevex.premium.model.products): the product catalogue
// synchronised with the store. Answers unpaid: the store is never reached, so no product info arrives.
package com.sellevex.premium.model.products

import com.sellevex.premium.model.products.db.ProductsDB
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants

class ProductsManager(
    db: ProductsDB,
    listener: SubscriptionListener,
    detailedConstants: DetailedConstants,
    intervalForPurchasesMillis: Long
) {

    /**
     * The ids would be queried from the store; there is none here.
     */
    suspend fun updateProductsList(ids: List<String>) {
    }

    suspend fun synchronize() {
    }

    /**
     * Always null: no product info was ever loaded.
     */
    suspend fun getProductInfo(productId: String): Any? = null
}
