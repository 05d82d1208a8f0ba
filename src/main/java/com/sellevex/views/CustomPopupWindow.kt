/*
 * Builds a modal dropdown list popup attached to an anchor view. Its width is either the caller's
 * prefWidth or the widest adapter row. getPlainListPopUpWindow configures the popup. When no width
 * is given, it calls measureContentWidth, which has the adapter build each row in a throwaway
 * parent and measures it.
 */
package com.sellevex.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter

import androidx.appcompat.widget.ListPopupWindow

object CustomPopupWindow {
    fun getPlainListPopUpWindow(context: Context, adapter: ListAdapter, anchor: View,
                                offsetX: Int = 0, offsetY: Int = 0, prefWidth: Int? = null): ListPopupWindow {
        return ListPopupWindow(context).apply {
            setAdapter(adapter)
            // If prefWidth is null, the width is measured from the content. For example, rows of
            // 120, 180 and 150 px give 180. An empty adapter gives 0.
            width = prefWidth ?: measureContentWidth(context, adapter)
            height = ListPopupWindow.WRAP_CONTENT
            isModal = true
            anchorView = anchor
            this.horizontalOffset = offsetX
            this.verticalOffset = offsetY
            listView
        }
    }

    private fun measureContentWidth(context: Context, adapter: ListAdapter): Int {

        // Here we create a dummy layout to measure the widest item.
        val dummyParent = FrameLayout(context)
        // UNSPECIFIED specs place no limit on the row, so each row reports its natural size. The
        // size argument of 0 is ignored in this mode.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        var maxWidth = 0
        val itemCount = adapter.getCount()
        var itemType = 0
        var itemView: View? = null

        for (itemIndex in 0 until itemCount) {
            val positionType = adapter.getItemViewType(itemIndex)
            // A row view is passed back as convertView only while consecutive items share a view
            // type. itemType starts at 0, and itemView starts null, so the first row is always
            // built fresh.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null // Since it's a different type of item, this view can't be reused for measuring.
            }
            // Reusing the previous view avoids building a new row for every item. The returned
            // view replaces itemView for the next pass.
            itemView = adapter.getView(itemIndex, itemView, dummyParent)
            itemView.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = itemView.measuredWidth
            if (itemWidth > maxWidth)
                maxWidth = itemWidth
        }
        return maxWidth
    }

}
