/*
 * A bottom sheet that shows a grid of share targets and sends a ShareBean to WeChat through the
 * Umeng share API. newInstance stores the bean in the arguments, and onViewCreated reads it back,
 * appends any extra platforms after the two fixed WeChat entries, and wires the clicks. Positions
 * 0 and 1 call share, which picks web or image sharing by shareType. Later positions pass an index
 * into extraPlatforms to the callback set by setExtraPlatformBlock. A click with a bean present,
 * or the cancel text, closes the sheet.
 */
package com.evvara.yola.lib_common.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvara.yola.lib_common.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareFragment : BottomSheetDialogFragment() {

    private var shareBean: ShareBean?=null

    private var extraPlatformBlock:((Int)->Unit)?=null

    companion object{
        fun newInstance(bean: ShareBean):ShareFragment{
            val fragment=ShareFragment()
            val bundle=Bundle().apply {
                putParcelable("bean",bean)
            }
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * Created on first use with the two WeChat entries fixed at positions 0 and 1; the click
     * handler depends on this order.
     */
    private val adapter:PlatformAdapter by lazy {
        PlatformAdapter().apply {
            addData(PlatformBean("发送给朋友",R.drawable.ic_share_wx))
            addData(PlatformBean("发到朋友圈",R.drawable.ic_share_wx_circle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding=DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_share, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Extra platforms are appended after the fixed entries, so extraPlatforms[i] sits at grid
        // position i+2.
        arguments?.let {
            shareBean=it.getParcelable("bean")

            shareBean?.extraPlatforms?.let {
                adapter.addData(it)
            }

        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager=GridLayoutManager(requireContext(),3)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .adapter=adapter

        // 前两项为微信好友和朋友圈，其余为额外平台
        adapter.setOnItemClickListener { _, _, position ->
            shareBean?.let {
                // Example: with three extra platforms, tapping position 3 passes 1 to the
                // callback, the second extra. If no callback is set, nothing is shared, but the
                // sheet still closes.
                when(position){
                    0->share(it,SHARE_MEDIA.WEIXIN)
                    1->share(it,SHARE_MEDIA.WEIXIN_CIRCLE)
                    else->extraPlatformBlock?.invoke(position-2)
                }
                dismiss()
            }

        }

        requireView().findViewById<TextView>(R.id.cancel_tv)
            .setOnClickListener {
                dismiss()
            }

    }

    private fun share(bean: ShareBean,platform: SHARE_MEDIA){
        when(bean.shareType){
            ShareType.web->{
                shareWeb(bean,platform)
            }
            ShareType.image ->{
                shareImage(bean,platform)
            }
        }
    }

    private fun shareWeb(bean: ShareBean,platform: SHARE_MEDIA){
        val web= UMWeb(bean.webUrl)
        web.title=bean.title
        web.description=bean.description
        // A thumbnail bitmap is preferred; thumbUrl is used only when no bitmap was given.
        web.setThumb(bean.thumbBitmap?.let {
            UMImage(requireContext(),it)
        }?: UMImage(requireContext(),bean.thumbUrl))

        // The share is built on the host activity, which is null if the fragment is no longer
        // attached.
        ShareAction(activity).setPlatform(platform)
            .withMedia(web)
            .share()
    }

    private fun shareImage(bean: ShareBean,platform: SHARE_MEDIA){
        val img=bean.imageBitmap?.let {
            UMImage(requireContext(),it)
        }?: UMImage(requireContext(),bean.imageUrl)

        // The shared image also serves as its own thumbnail.
        img.setThumb(img)

        ShareAction(activity).setPlatform(platform)
            .withMedia(img)
            .share()
    }

    /**
     * The callback receives the index within extraPlatforms, not the grid position, and is held
     * only in a field.
     */
    fun setExtraPlatformBlock(block:((Int)->Unit)){
        this.extraPlatformBlock=block
    }

}
