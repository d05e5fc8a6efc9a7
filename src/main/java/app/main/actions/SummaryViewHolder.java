/*
 * View holder built on a CardTextBinding's root view, keeping the binding in item for later
 * binding.
 */
package app.main.actions;

import recycler.ViewHolderBase;

import app.binding.CardTextBinding;

public final class SummaryViewHolder extends ViewHolderBase {
    public final CardTextBinding item;

    public SummaryViewHolder(CardTextBinding cardTextBinding) {
        super(cardTextBinding.root);
        this.item = cardTextBinding;
    }
}
