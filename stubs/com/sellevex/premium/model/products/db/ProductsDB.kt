// Stand-in for the maker's billing library (com.sellevex.premium.model.products.db): the local product
// cache. Nothing is ever loaded into it, so it opens no database.
package com.sellevex.premium.model.products.db

import android.content.Context

class ProductsDB private constructor() {

    companion object {
        fun create(context: Context, name: String): ProductsDB = ProductsDB()
    }
}
