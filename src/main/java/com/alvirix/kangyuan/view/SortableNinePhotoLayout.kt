/*
 * Shows a three-column grid of up to nine photos followed by a plus cell, lets the user pick more
 * images, uploads each new image and reorders photos by long-press drag. The PhotoAdapter's
 * mutable list of Photo objects is the state every part shares. Picking appends to that list and
 * starts one Upload per new entry. Each Upload compresses the file, posts it as multipart form
 * data and writes the returned URL and the completed state back into its Photo. The drag callback
 * swaps entries in the same list, and callers read or replace it through getData and setData.
 */
package com.alvirix.kangyuan.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.forjrking.lubankt.Luban
import com.alvorio.lib_base.base.BaseBean
import com.alvorio.lib_base.components.imagepreview.ImageInfo
import com.alvorio.lib_base.components.imagepreview.ImagePreviewActivity
import com.alvorio.lib_base.util.dp2px
import com.alvorio.lib_base.util.loadImage
import com.evvara.yola.lib_common.api.ApiCommon
import com.evvara.yola.lib_common.bean.UploadImageBean
import com.evvara.yola.lib_common.image_picker.WeChatPresenter
import com.alvirix.kangyuan.R
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import java.util.ArrayList
import java.util.Collections
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * des:拖拽添加图片控件
 */
class SortableNinePhotoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Column count; the preview bounds arithmetic in onBindViewHolder also uses it to turn a list
     * index into a grid cell.
     */
    private val itemSpanCount = 3//列数
    /**
     * Upper bound on photos; it decides whether the plus cell exists and how many more images the
     * picker may return.
     */
    private val maxItemCount = 9//最大图片数量
    /**
     * Pixel gap between cells, used both by the item decoration and by the preview bounds
     * estimate.
     */
    private val itemSpace = dp2px(context, 4f).toInt()//默认间距
    private lateinit var photoAdapter: PhotoAdapter

    init {
        //取消水波纹
        overScrollMode = View.OVER_SCROLL_NEVER

        //禁止嵌套滑动事件
        isNestedScrollingEnabled = false

        isFocusable = false

        // The callback reads photoAdapter, which is only assigned further down; this works because
        // its methods run on touch events after init has finished.
        val itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback())
        itemTouchHelper.attachToRecyclerView(this)
        //创建gridlayoutmanager并配置
        layoutManager = GridLayoutManager(context, itemSpanCount)
        // Puts space only on the right and bottom of every cell.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.run {
                    bottom = itemSpace
                    right = itemSpace
                }
            }
        })

        photoAdapter = PhotoAdapter()
        adapter = photoAdapter
    }

    /**
     * Returns the adapter's own mutable list, not a copy, so changes a caller makes show up in the
     * grid on the next refresh.
     */
    fun getData(): List<Photo> {
        return photoAdapter.getData()
    }

    fun setData(dataList: List<Photo>?) {
        photoAdapter.setData(dataList)
    }

    fun notifyDataSetChanged() {
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Shows data.size photo cells plus one trailing plus cell while there is room for more.
     * Listeners are bound with the position that applied at bind time, so the list must be rebound
     * after each structural change.
     */
    private inner class PhotoAdapter : Adapter<PhotoAdapter.PhotoViewHolder>() {
        private var data: MutableList<Photo> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_custom_nine_photo_layout, parent, false)
            return PhotoViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            // The plus cell shows only the plus icon. Its touch listener dims the cell while
            // pressed and returns false so the click listener still fires.
            if (isPlusItem(position)) {
                holder.deleteIv.visibility = View.INVISIBLE
                holder.loadingLayout.visibility = View.INVISIBLE
                holder.photoIv.setImageResource(R.drawable.bga_pp_ic_plus)
                holder.photoIv.setOnTouchListener { v, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                    }
                    return@setOnTouchListener false
                }
            } else {
                val photo = data[position]
                // New photos start in the uploading state, so their loading overlay stays visible
                // until their Upload finishes.
                if (photo.state == Photo.State.uploading) {
                    holder.deleteIv.visibility = View.INVISIBLE
                    holder.loadingLayout.visibility = View.VISIBLE
                } else {
                    holder.deleteIv.visibility = View.VISIBLE
                    holder.loadingLayout.visibility = View.INVISIBLE
                }
                holder.deleteIv.visibility = View.VISIBLE
                holder.deleteIv.setImageResource(R.drawable.bga_pp_ic_delete)
                holder.photoIv.setOnTouchListener(null)
                // A local uri takes priority over the remote URL, so a freshly picked photo keeps
                // showing its local file after upload.
                if (photo.localPath != null) {
                    holder.photoIv.loadImage(photo.localPath)
                } else {
                    holder.photoIv.loadImage(photo.remotePath)
                }
            }
            holder.photoIv.setOnClickListener {
                if (isPlusItem(position)) {
                    // Videos are filtered out, and the picker limit is the free space left; for
                    // example, 6 photos allow at most 3 more.
                    ImagePicker.withMulti(WeChatPresenter())
                        .filterMimeTypes(MimeType.ofVideo()) //过滤视频数据
                        .showCamera(true) //显示拍照按钮
                        .setMaxCount(maxItemCount - data.size) //设置最大选择图片数目
                        .pick(
                            (context as Activity), object : OnImagePickCompleteListener {
                                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                                    if (items != null && items.isNotEmpty()) {
                                        // start marks where the new entries begin, so only those
                                        // entries get an Upload; earlier photos are not uploaded
                                        // again.
                                        val start = data.size
                                        data.addAll(
                                            items.map { Photo(it.uri.toString()) }
                                        )
                                        notifyDataSetChanged()
                                        // An upload starts for every newly picked photo that has a local path
                                        // and no remote path. Its index is the photo's position in
                                        // data at this moment.
                                        data.forEachIndexed { index, photo ->
                                            if (index >= start && photo.localPath != null && photo.remotePath == null) {
                                                // Upload captures the Photo object at this index
                                                // right away, so later reordering does not send its
                                                // result to the wrong entry.
                                                Upload(index, photo.localPath!!).run()
                                            }
                                        }
                                    }
                                }
                            })
                } else {
                    val photo = data[position]

                    // A scale above 1 means the cell is being dragged (onSelectedChanged sets
                    // 1.2), so no preview opens. A photo that is still uploading cannot be
                    // previewed either.
                    if (holder.itemView.scaleX > 1f || photo.state == Photo.State.uploading) {
                        return@setOnClickListener
                    }
                    val imageInfo = ArrayList<ImageInfo>()


                    data.forEachIndexed { index, photo ->
                        val rect = Rect()
                        // it is the clicked view, so every rect starts from the clicked cell's
                        // on-screen bounds.
                        it.getGlobalVisibleRect(rect)
                        //按网格位置推算其余图片的显示区域
                        if (index != position) {
                            // Each other photo's bounds come from its column and row offset from
                            // the clicked cell. For example, if position 4 is clicked, index 0
                            // gives offsets -1 and -1, so the rect shifts one cell width plus
                            // itemSpace to the left and up.
                            val rowStartX = index % itemSpanCount
                            val clickRowStartX = position % itemSpanCount
                            val colStartY = index / itemSpanCount
                            val clickColStartY = position / itemSpanCount
                            val l1 = rowStartX - clickRowStartX
                            val l2 = colStartY - clickColStartY
                            val l = rect.left + (rect.width() + itemSpace) * l1
                            val t = rect.top + (rect.width() + itemSpace) * l2
                            rect.set(l, t, l + rect.width(), t + rect.height())
                        }
                        imageInfo.add(
                            if (photo.localPath != null) ImageInfo(
                                uri = Uri.parse(photo.localPath),
                                bounds = rect
                            ) else ImageInfo(bounds = rect, url = photo.remotePath)
                        )
                    }
                    // Opens the preview at the clicked index, with one bounds entry per photo in
                    // list order.
                    ImagePreviewActivity.start(context, imageInfo, position)
                }
            }
            holder.deleteIv.setOnClickListener {
                // Removes by the bound position, then rebinds everything so the remaining cells
                // get fresh positions in their listeners.
                data.removeAt(position)
                notifyDataSetChanged()
            }
        }

        /**
         * For example, 4 photos give 5 items (the last is the plus cell) and 9 photos give 9 items
         * with no plus cell.
         */
        override fun getItemCount(): Int {
            return if (data.size < maxItemCount) {
                data.size + 1
            } else data.size
        }

        /**
         * A null list is ignored and the current photos stay. Otherwise the content is copied into
         * the existing list, so the list object that getData returned earlier stays valid.
         */
        fun setData(data: List<Photo>?) {
            if (data != null) {
                this.data.clear()
                this.data.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun getData(): List<Photo> {
            return data
        }

        /**
         * True only for the last item, and only while fewer than maxItemCount photos exist.
         */
        fun isPlusItem(position: Int): Boolean {
            return data.size < maxItemCount && position == itemCount - 1
        }

        inner class PhotoViewHolder(itemView: View) : ViewHolder(itemView) {
            var photoIv: ImageView = itemView.findViewById(R.id.photo_iv)
            var deleteIv: ImageView = itemView.findViewById(R.id.delete_iv)
            var loadingLayout: FrameLayout = itemView.findViewById(R.id.loading_layout)
        }

        /**
         * Each Upload tracks one Photo through compression, upload and retries. count holds the
         * number of failed attempts so far.
         */
        inner class Upload(val position: Int, val path: String) {
            var count = 0
            private val photo = data[position]

            /**
             * Finds the photo by reference at call time, because drags or deletes may have moved
             * it. If the photo was removed, nothing is redrawn.
             */
            private fun refresh() {
                val index = data.indexOf(photo)
                if (index >= 0) notifyItemChanged(index)
            }

            fun run() {
                // Compresses the image at path to JPEG with downsampling before the upload, and
                // sends the compressed file, not the original.
                Luban.with()
                    .load(Uri.parse(path))
                    .useDownSample(true)
                    .format(Bitmap.CompressFormat.JPEG) //压缩格式
                    .ignoreBy(200)
                    .quality(95)
                    .compressObserver {
                        onSuccess = { file: File ->

                            val pictureBody = file.asRequestBody("image/jpeg".toMediaType())
                            val multiBody = MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("image", "${System.currentTimeMillis()}.jpg", pictureBody)
                                .addFormDataPart("shuiying", "0")
                                .build()
                            ApiCommon.service
                                .uploadImageWithCall(multiBody)
                                .enqueue(object : Callback<BaseBean<UploadImageBean>> {
                                    override fun onResponse(
                                        call: Call<BaseBean<UploadImageBean>>, response: Response<BaseBean<UploadImageBean>>
                                    ) {
                                        // If the body or its data is missing, remotePath becomes
                                        // null but the photo is still marked completed, which
                                        // hides its loading overlay.
                                        photo.remotePath = response.body()?.data?.imageUrl
                                        Log.e("tagg", photo.remotePath.toString())
                                        photo.state = Photo.State.completed
                                        refresh()
                                    }

                                    //上传失败后重试
                                    override fun onFailure(call: Call<BaseBean<UploadImageBean>>, t: Throwable) {
                                        // count is incremented before the check. The first three
                                        // failures each retry, with compression run again, and the
                                        // fourth failure gives up, leaving no remote path.
                                        if (++count < 4) {
                                            // Starts again from compression, not just the network
                                            // call.
                                            run()
                                        } else {
                                            // After the last failure the photo leaves the
                                            // uploading state so it can be deleted or previewed,
                                            // but it still has no remote path.
                                            photo.state = Photo.State.completed
                                            refresh()
                                        }
                                    }
                                }
                                )
                        }
                    }.launch()

            }
        }
    }

    /**
     * localPath takes the picked uri as a string. remotePath is filled by Upload, and state
     * controls the loading overlay and whether the photo can be previewed.
     */
    class Photo(
        var localPath: String? = null,
        var remotePath: String? = null,
        var state: State = State.uploading
    ) {
        enum class State {
            uploading, completed
        }
    }

    private inner class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean {
            // Dragging turns on only when there are at least two photos to reorder.
            return photoAdapter.getData().size > 1
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
            // The plus cell gets no drag flags, so it cannot be picked up. Photos can move in all
            // four directions.
            val dragFlags = if (photoAdapter.isPlusItem(viewHolder.adapterPosition)) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
            // Refuses a drop onto the plus cell, so the plus cell always stays last.
            if (source.itemViewType != target.itemViewType || photoAdapter.isPlusItem(target.adapterPosition)) {
                return false
            }
            val fromIndex = source.adapterPosition
            val toIndex = target.adapterPosition
            // Moves the entry one step at a time so the items in between shift by one. For
            // example, moving 0 to 2 swaps (0,1) then (1,2).
            if (fromIndex < toIndex) {
                for (i in fromIndex until toIndex) {
                    Collections.swap(photoAdapter.getData(), i, i + 1)
                }
            } else {
                for (i in fromIndex downTo toIndex + 1) {
                    Collections.swap(photoAdapter.getData(), i, i - 1)
                }
            }
            photoAdapter.notifyItemMoved(fromIndex, toIndex)
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}
        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            // Marks the lifted cell by enlarging it and darkening its photo; the click handler
            // checks this scale to ignore clicks during a drag.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.scaleX = 1.2f
                viewHolder?.itemView?.scaleY = 1.2f
                (viewHolder as? PhotoAdapter.PhotoViewHolder)?.photoIv?.setColorFilter(Color.parseColor("#4D000000"))
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            viewHolder.itemView.scaleX = 1.0f
            viewHolder.itemView.scaleY = 1.0f
            (viewHolder as? PhotoAdapter.PhotoViewHolder)?.photoIv?.colorFilter = null
            // After a drop the listeners still hold their old bind-time positions, so a full
            // rebind is needed before the next delete or click.
            photoAdapter.notifyDataSetChanged()
            super.clearView(recyclerView, viewHolder)
        }
    }
}
