/*
 * Binds the views of an ordered-item card to a view holder's fields and later clears them. The
 * constructor looks up each view in source by id and stores it on the target. unbind may run only
 * once, and afterwards every bound field is null.
 */
package com.melranor.reference.views.adapters

import android.support.annotation.UiThread
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.melranor.reference.R
import com.melranor.reference.views.WebImageView

// ButterKnife locates this binding by the holder's binary class name plus "_ViewBinding".
class `UserOrderedItemsAdapter$OrderedItemsViewHolder_ViewBinding` @UiThread constructor(target: UserOrderedItemsAdapter.OrderedItemsViewHolder, source: View) : Unbinder {

    /**
     * Kept only so unbind can reach the holder; it is null once unbound.
     */
    private var target: UserOrderedItemsAdapter.OrderedItemsViewHolder? = null

    init {
        this.target = target

        // Optional lookup: a missing id leaves the field null instead of failing.
        target.cost = Utils.findOptionalViewAsType(source, R.id.cost, "field 'cost'", TextView::class.java)
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", WebImageView::class.java)
        target.cardView = Utils.findOptionalViewAsType(source, R.id.orderedItemCard, "field 'cardView'", CardView::class.java)
        target.itemsCounter = Utils.findOptionalViewAsType(source, R.id.itemsCounter, "field 'itemsCounter'", TextView::class.java)
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView::class.java)
    }

    override fun unbind() {
        // A second call throws, because the first call already nulled target.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // Dropping the references keeps the holder from holding detached views.
        target.cost = null
        target.icon = null
        target.cardView = null
        target.itemsCounter = null
        target.title = null
    }
}
