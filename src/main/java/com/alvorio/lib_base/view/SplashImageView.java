/*
 * Image view that, on every draw, scales its drawable to cover the padded area while keeping its
 * aspect ratio, centres it horizontally and aligns it to the top. After each draw of a drawable
 * with a positive intrinsic width, it calls the registered listener.
 */
package com.alvorio.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 启动页图
 */
public class SplashImageView extends androidx.appcompat.widget.AppCompatImageView {

    private DrawableSetListener mListener;

    public SplashImageView(Context context) {
        super(context);

    }

    public SplashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable()!=null){
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            int converWidth = getWidth()-getPaddingLeft()-getPaddingRight();
            int converHeight = getHeight()-getPaddingTop()-getPaddingBottom();
            // The larger ratio makes both sides fill. A 1000×1000 image in a 1080×1920 area scales
            // by 1.92 to 1920 wide, so mvX is (1080 − 1920) / 2 = −420 and 420 pixels are cut from
            // each side.
            float scale = Math.max(converWidth/(float)intrinsicWidth,converHeight/(float)intrinsicHeight);
            getImageMatrix().setScale(scale,scale);
            float mvX = 0.0f;
            float mvY = 0.0f;
            mvX = (converWidth-intrinsicWidth*scale) * 0.5f;
            getImageMatrix().postTranslate(mvX,mvY);
        }
        super.onDraw(canvas);

        if (getDrawable()==null||getDrawable().getIntrinsicWidth()<=0){
            return;
        }
        if (this.mListener!=null){
            mListener.onDraw();
        }

    }

    public interface DrawableSetListener{
        void onDraw();
    }


    /**
     * 设置回调监听
     * @param listener
     */
    public void setListener(DrawableSetListener listener){
        this.mListener = listener;
    }


}
