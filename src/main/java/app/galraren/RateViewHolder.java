/*
 * Holds one inflated row binding so the adapter can set the row's icon and bound item on each
 * bind.
 */
package app.galraren;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalraRenBinding;

public final class RateViewHolder extends RecyclerView.ViewHolder {

    public final GalraRenBinding binding;

    public RateViewHolder(GalraRenBinding binding) {
        // the binding's root view backs this holder
        super(binding.getRoot());
        this.binding = binding;
    }

}
