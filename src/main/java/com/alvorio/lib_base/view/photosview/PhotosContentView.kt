/*
 * Shows a list of images either as one single image or as a grid of square cells, with a label
 * giving the full count when the list is longer than the maximum. setImageData must run first. It
 * trims the list, sets the row and column counts, rebuilds the child ImageViews after the
 * permanent single-image child at index 0, and hands each image to the adapter. onMeasure then
 * works out the cell size from the available width. onLayout places children by index using the
 * cell size that onMeasure stored in gridWidth and gridHeight.
 */
package com.alvorio.lib_base.view.photosview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alvorio.lib_base.R

class PhotosContentView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * 图片显示与点击事件适配器
     */
    private var adapter: PhotosContentViewAdapter<T>? = null
    /**
     * 列数
     */
    private var columnCount = 0
    /**
     * 行数
     */
    private var rowCount = 0
    /**
     * 单张图尺寸大小，只有一张图时测量会重新计算此值
     */
    private var singleImageSize = 250
    /**
     * 单张图片宽高比
     */
    private var singleImageRatio = 1f
    /**
     * 九宫格格间距
     */
    private var gridSpacing = 3
    /**
     * 最大显示图片数量，超出部分用字符串显示（若只有一张图则省略此）
     */
    private var maxImageSize = 3
    /**
     * 要显示的数据集合对应的 ImageView 缓存集合
     */
    private var imageViews = arrayListOf<ImageView>()
    /**
     * 要显示的数据集合
     */
    private var imageDataList: MutableList<out T>? = null
    /**
     * 显示样式
     * MODE_FILL：填充（默认）
     * MODE_GRID：宫格，四张图时显示为田字格
     */
    private var mode = 0
    companion object {
        const val MODE_FILL = 0
        const val MODE_GRID = 1
    }

    /**
     * 你要显示的图片可能只有一张，所以这里做一个单张图片显示控件
     */
    private lateinit var singleImageView: ImageView
    /**
     * 多图的话有可能会超出我们定义的最大图片显示数量，此时需要做此标识
     */
    private lateinit var numberTextView: TextView


    /**
     * Each attribute falls back to the field's initial value; the size and gap defaults are
     * treated as dp and converted to pixels.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PhotosContentView)
        singleImageSize = ta.getDimensionPixelSize(
                R.styleable.PhotosContentView_singleImgSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize.toFloat(), resources.displayMetrics).toInt())
        singleImageRatio = ta.getFloat(R.styleable.PhotosContentView_singleImageRatio, singleImageRatio)
        gridSpacing = ta.getDimension(R.styleable.PhotosContentView_imgGap,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing.toFloat(), resources.displayMetrics)).toInt()
        maxImageSize = ta.getInt(R.styleable.PhotosContentView_maxSize, maxImageSize)
        mode = ta.getInt(R.styleable.PhotosContentView_showStyle, mode)
        ta.recycle()

        // 添加显示图片的ImageView，目前只支持单张
        singleImageView = PhotoImageView(context)
        // This child is added once and always stays at index 0, because setImageData only removes
        // views from index 1 onward.
        addView(singleImageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // 添加标识数量的View
        numberTextView = TextView(context)
        // The label is styled here but only added as a child by setImageData, and only when the
        // list was cut to maxImageSize.
        numberTextView.setBackgroundResource(R.drawable.shape_alpha_corner)
        numberTextView.setTextColor(Color.WHITE)
        numberTextView.setPadding(10, 5, 10, 5)
        numberTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
    }

    /**测量*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super stays in effect when there is no data, since the branches below
        // are skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 先测量所有子控件，再根据控件可用宽度计算自身显示尺寸
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Null or empty data skips the branches below, which call setMeasuredDimension.
        if (imageDataList?.isNotEmpty() == true) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)   // 控件宽度
            val maxWidth = widthSize - paddingStart - paddingEnd   // 拿到控件能显示的最大宽度
            // 只有一张图时，默认不进行宫格显示（得根据实际需求来）
            if (maxImageSize != 1 && imageDataList?.size != 1) {   // 多张图显示时
                // 根据列数平均分配宽度，格子为正方形
                gridWidth = (maxWidth - gridSpacing * (columnCount - 1)) / columnCount
                gridHeight = gridWidth

                // 本ViewGroup真实的最大宽高
                val viewWidth = gridWidth * columnCount + gridSpacing * (columnCount - 1) + paddingLeft + paddingRight // 自己期望的多图显示的宽度
                // rowCount comes from setImageData, so with no such call both counts stay 0.
                val viewHeight = gridHeight * rowCount + gridSpacing * (rowCount - 1) + paddingTop + paddingBottom  // 高度需要注意的点在于，最后一排当有图片时，行数是[0,rowCount-1]
                setMeasuredDimension(viewWidth, viewHeight)
            } else {
                // 单张图时，宽度为控件宽度，高度为可用宽度的三分之一
                singleImageSize = maxWidth / 3
                // For example, 300px of usable width gives a measured height of 100px, while the
                // width stays the full spec size.
                setMeasuredDimension(widthSize, singleImageSize)
            }
        }
    }

    /** 通用的 gird 宽 */
    private var gridWidth = 0
    /**
     * Both are written in onMeasure and read in onLayout, so layout relies on an earlier measure
     * pass with the same data.
     */
    private var gridHeight = 0
    /**摆放*/
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 单张时，让布局从左上角开始，并且填充100%，从而显示完整（可根据实际需求做调整）
        if (imageDataList != null) {
            // 根据数据源判断是单张还是多张图
            if (maxImageSize != 1 && imageDataList!!.size != 1) {
                // 摆放多张图
                for (i in imageDataList!!.indices) {
                    // Index i + 1 skips singleImageView at child 0; the number label, when
                    // present, comes after the grid images and is placed at the bottom-right
                    // corner below.
                    val childrenView = getChildAt(i + 1) as ImageView
                    // l,t,r,b，当 ViewGroup 需要重新布局时，测量完成后会以此方法进行 ViewGroup 本身的摆放，所以此处应该摆放的是 ViewGroup 内部的所有子 View
                    val column = i % columnCount
                    val row = i / columnCount
                    val imageViewLeft = paddingLeft + 0 + (gridWidth + gridSpacing) * column
                    val imageViewTop = paddingTop + 0 + (gridHeight + gridSpacing) * row   // 每个图片应该处在的位置，即子 View 坐标位置
                    val imageViewRight = imageViewLeft + gridWidth
                    val imageViewBottom = imageViewTop + gridHeight
                    // 摆放每一个子 View
                    childrenView.layout(imageViewLeft, imageViewTop, imageViewRight, imageViewBottom)
                }

                // 摆放标识数量的View，放到最底部
                numberTextView.layout(
                        measuredWidth - numberTextView.measuredWidth,                    // left
                        measuredHeight - numberTextView.measuredHeight,                  // top
                        measuredWidth,                                                   // right
                        measuredHeight                                                   // bottom
                )
            } else {
                // 单张图，填充
                val imageViewWidthSize = singleImageView.measuredWidth
                // The single image is sized by its own measured width and height, not by the
                // singleImageSize height that onMeasure sets for this view.
                val imageViewHeightSize = singleImageView.measuredHeight
                // 摆放位置为，从左上角开始直至只剩一张图的大小
                singleImageView.layout(0, 0, imageViewWidthSize, imageViewHeightSize)
            }
        }
    }

    /** 设置图片显示与点击事件适配器 */
    fun setAdapter(adapter: PhotosContentViewAdapter<T>) {
        // Click callbacks look up this field when the click happens, but onDisplayImage is only
        // called inside setImageData, so the adapter must be set before that call.
        this.adapter = adapter
    }

    /** 外部动态更新数据 */
    fun setImageData(lists: MutableList<out T>) {
        // 无图时隐藏控件
        if (lists.isEmpty()) {
            // Returning here keeps the previous data and children, so a hidden view still holds
            // the old images.
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        // 做一个最大数量限制
        imageDataList = if (maxImageSize < lists.size) lists.subList(0, maxImageSize) else lists
        // 这里得重置一下 行数，列数，否则当复用时，这两个数值仍是以前的
        rowCount = imageDataList!!.size / 3 + if (imageDataList!!.size % 3 == 0) 0 else 1
        columnCount = 3

        // 如果为宫格模式，并且图片数量为四个时，显示为田字格
        if (mode == MODE_GRID && imageDataList!!.size == 4) {
            // With 2 columns, onMeasure widens each cell and onLayout wraps after every second
            // image.
            columnCount = 2
            rowCount = 2
        }
        // 内部子View展示处理：主要是 ImageView 的复用
        removeViews(1, childCount - 1)
        // Clicks receive this shared list, so it must match the children rebuilt below.
        imageViews.clear()
        imageDataList?.let { dataList ->
            // 最多只显示一张图或只有一张图时，单独显示一张图片
            if (maxImageSize == 1 || dataList.size == 1) {
                // 只有一张图时，用 singleImageView 显示
                imageViews.add(singleImageView)
                singleImageView.visibility = View.VISIBLE
                // The index is fixed at 0 because only the first item is shown in this mode.
                singleImageView.setOnClickListener {
                    // 此处的图片索引直接为 0
                    adapter?.onItemImageClick(singleImageView.context, singleImageView, imageViews, 0, dataList.first())
                }
                singleImageView.setOnLongClickListener {
                    // 此处的图片索引直接为 0
                    adapter?.onItemImageLongClick(singleImageView.context, singleImageView, imageViews, 0, dataList.first()) ?: false
                }
                adapter?.onDisplayImage(singleImageView.context, singleImageView, dataList.first())
            } else {
                // 多张图处理
                singleImageView.visibility = View.GONE
                dataList.forEachIndexed { i, data ->
                    val image = PhotoImageView(context)
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageViews.add(image)
                    image.setOnClickListener {
                        // Each listener captures its own index and item, so a click reports the
                        // position of the image that was tapped.
                        adapter?.onItemImageClick(image.context, image, imageViews, i, data)
                    }
                    image.setOnLongClickListener {
                        // A missing adapter yields false, so the long click is not consumed.
                        adapter?.onItemImageLongClick(image.context, image, imageViews, i, data) ?: false
                    }
                    // ViewGroup 的 generateDefaultLayoutParams 宽高全是 wrap_content
                    addView(image, generateDefaultLayoutParams())
                    adapter?.onDisplayImage(image.context, image, data)
                }
            }
        }

        // 显示其真实图片数量
        if (maxImageSize < lists.size) {
            // lists.size is the count before trimming. For example, 5 items with a maximum of 3
            // show 3 cells and a label with 5.
            numberTextView.text = String.format("%d张图", lists.size)
            addView(numberTextView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))  //添加一个新的 View
        }
        // The new children and row count only take effect after the measure and layout pass that
        // this triggers.
        requestLayout()
    }
}
