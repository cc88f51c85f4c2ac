package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** The current site's videos; a click runs [open]. */
class xm2(
    private val activity: HomeActivity,
    private val videos: List<Vod>,
    private val open: (Vod) -> Unit,
) : o1<BindingHolder<ItemHomeVodBinding>>() {
    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeVodBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout005a, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeVodBinding>, position: Int) {
        val vod = videos[position]
        holder.binding.setVodName(vod.name)
        holder.binding.setPicUrl(vod.pic)
        holder.itemView.setOnClickListener { open(vod) }
    }
}
