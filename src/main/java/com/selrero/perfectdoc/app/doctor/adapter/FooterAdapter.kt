/*
 * Supplies a single footer row inflated from a fixed layout. The footer holds no data, so binding
 * does nothing and the row looks the same every time.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.databinding.ItemDoctorHomepageFooterBinding

class FooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so this adapter never hides the footer.
        return 1
    }

    /**
     * There is nothing to bind, because the footer layout has no per-item content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    class ViewHolder(val binding: ItemDoctorHomepageFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemDoctorHomepageFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
