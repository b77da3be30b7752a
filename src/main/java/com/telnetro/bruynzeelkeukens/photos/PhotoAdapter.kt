/*
 * Feeds a RecyclerView with a list of ListItems whose view type decides the cell. Type 3 is a
 * description, type 2 gets a photo cell with nothing bound, and any other type is a photo.
 * setItems replaces the whole list, while addItem overwrites one slot at nextIndex without growing
 * the list. Photo cells load a url with Glide behind a progress bar, show a local bitmap under a
 * loading overlay, or clear themselves when empty. Tapping a photo that has a url opens
 * PhotoDetailActivity for a result through the hosting PhotoPickerActivity.
 */
package com.telnetro.bruynzeelkeukens.photos

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telnetro.bruynzeelkeukens.RequestManagerProvider
import com.telnetro.bruynzeelkeukens.databinding.PhotoItemBinding
import kotlinx.android.synthetic.main.item_description.view.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.jetbrains.anko.info
import org.jetbrains.anko.toast

class PhotoAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {

    /**
     * Owned by the adapter and changed only here: setItems replaces the contents, and addItem
     * writes into an existing index.
     */
    private val items: MutableList<ListItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Index of the slot that addItem writes next, set by the caller after setItems. It must be
     * below items.size, or the indexed set in addItem throws IndexOutOfBoundsException.
     */
    var nextIndex: Int = 0

    /**
     * With 18 slots and nextIndex 5, the item goes into slot 5, slot 5 is redrawn, 5 is returned
     * and nextIndex becomes 6.
     */
    fun addItem(item: ListItem) : Int {
        val itemIndex = nextIndex
        debug("adding/setting item for position: $itemIndex")
        items[itemIndex] = item
        notifyItemChanged(itemIndex)
        nextIndex++
        return itemIndex
    }

    /**
     * Each item carries its own view type, and onCreateViewHolder and onBindViewHolder branch on
     * it.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // description item
            3 -> {
                val descriptionItem = items[position] as DescriptionItem
                (holder as PhotoDescriptionViewHolder)
                        .bind(descriptionItem)
            }
            // nothing to bind for this view type
            2 -> {
            }
            else -> {
                val viewModel = items[position] as PhotoItem
                (holder as PhotoViewHolder)
                        .bind(viewModel)
            }
        }

    }

    /**
     * Every type other than 3, including 2, inflates the photo layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3 -> {
                val root = LayoutInflater.from(context).inflate(
                    R.layout.item_description, parent, false)
                return PhotoDescriptionViewHolder(root)
            }
            else -> {
                val root = LayoutInflater.from(context).inflate(
                    R.layout.item_photo, parent, false)
                // makes the binding that bind() finds through DataBindingUtil.findBinding
                PhotoItemBinding.bind(root, null)
                return PhotoViewHolder(root)
            }
        }
    }

    /**
     * photoModel keeps the last bound item, so the click listener, attached once in init, always
     * opens the item currently shown in a recycled cell.
     */
    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var photoModel : PhotoItem? = null
            private set

        init {
            itemView.setOnClickListener {
                openPhotoDetail(photoModel)
            }

        }

        fun bind(photoViewModel: PhotoItem) {
            photoModel = photoViewModel
            val binding = DataBindingUtil.findBinding<PhotoItemBinding>(itemView)!!
            // The mood image is hidden only for view type 0.
            if (photoViewModel.viewType == 0) {
                binding.moodImage.visibility = View.GONE
            } else {
                binding.moodImage.visibility = View.VISIBLE
            }
            // The progress bar stays until Glide reports ready or failed. Returning false lets Glide
            // still update the target itself.
            if (photoViewModel.url != null) {
                // The url case hides the loading overlay and shows the progress bar until one of
                // the Glide listener methods hides it.
                binding.loadingLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                RequestManagerProvider.getRequestManager(context)
                    .load(photoViewModel.url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.context.toast(R.string.my_space_photos_show_error)
                            binding.progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            return false
                        }

                    })
                    .into(binding.photoImage)
            } else if (photoViewModel.bitmap != null) {
                // A load still pending for this recycled cell's earlier url must not land here.
                RequestManagerProvider.getRequestManager(context).clear(binding.photoImage)
                // The local bitmap is shown with the overlay and progress bar visible, and nothing
                // in this branch hides them again.
                binding.loadingLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.photoImage.setImageBitmap(photoViewModel.bitmap)

            } else {
                // For an empty slot the image and any pending load are cleared so a recycled view
                // shows no old photo.
                RequestManagerProvider.getRequestManager(context).clear(binding.photoImage)
                binding.photoImage.setImageBitmap(null)
            }
        }
    }

    /**
     * Only items with a url open the detail screen, carrying the url, fid and view_type extras
     * that PhotoDetailActivity reads. If the context is not a PhotoPickerActivity, the tap does
     * nothing.
     */
    fun openPhotoDetail(photo: PhotoItem?) {
        if (photo?.url != null) {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra("url", photo.url)
            intent.putExtra("fid", photo.fid)
            intent.putExtra("view_type", photo.viewType)
            info("onClicked with view type ${photo.viewType}")
            if (context is PhotoPickerActivity) {
                // request code 4: result of the photo detail screen
                context.startActivityForResult(intent, 4)
            }
        }
    }

    inner class PhotoDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DescriptionItem) {
            itemView.description.text = item.description
        }
    }

    /**
     * Replaces every item and redraws the whole list. nextIndex is left untouched, so callers set
     * it themselves.
     */
    fun setItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
