/*
 * Turns an html string into spans and makes them interactive. setHtml parses the html with
 * GlideImageGetter, adds a ClickableSpan over each image, swaps each link for one that asks the
 * url listener first, and sets the text with LinkMovementMethod. Images fill in later as Glide
 * delivers them. onTouchEvent remembers where each press began, so the long-click listener can
 * tell which image was pressed.
 */
package com.bramerio.wuliuconsignor.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that shows an html article: images are loaded with Glide and scaled to the width,
 * images and links can be clicked, images long-pressed.
 */
public class HtmlView extends AppCompatTextView {

    public interface OnImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    public interface OnUrlClickListener {
        /** True when the click is handled; otherwise the link opens as usual. */
        boolean urlClicked(String url);
    }

    public interface OnImageLongClickListener {
        void imageLongClicked(String imageUrl);
    }

    private OnImageClickListener imageClickListener;
    private OnUrlClickListener urlClickListener;
    private OnImageLongClickListener imageLongClickListener;
    /**
     * Text offset of the last press, -1 until the first one; longClickImage looks up images at
     * this offset.
     */
    private int touchOffset = -1;

    public HtmlView(Context context) {
        this(context, null);
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so a long click always goes through longClickImage; its false
        // result leaves the usual long-click handling to go on.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return longClickImage();
            }
        });
    }

    public HtmlView imageClick(OnImageClickListener l) {
        imageClickListener = l;
        return this;
    }

    public HtmlView urlClick(OnUrlClickListener l) {
        urlClickListener = l;
        return this;
    }

    public HtmlView imageLongClick(OnImageLongClickListener l) {
        imageLongClickListener = l;
        return this;
    }

    public void setHtml(String html) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, new GlideImageGetter(), null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Shared by all image spans; position is the image's index in it, in the order getSpans
        // returns them.
        final List<String> imageUrls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            imageUrls.add(images[i].getSource());
            final int position = i;
            // The ImageSpan stays and the ClickableSpan covers the same range, so the image is
            // still drawn and also answers clicks.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.imageClicked(imageUrls, position);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            // Removed so the replacement below is the only clickable span over the link text.
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With no listener, or when it returns false, the original URLSpan's own click
                    // opens the link.
                    if (urlClickListener == null || !urlClickListener.urlClicked(link.getURL())) {
                        link.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Without LinkMovementMethod the ClickableSpans would never receive clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getLayout() != null) {
            // Only on ACTION_DOWN, so the offset is where the press began; nothing is recorded
            // while there is no layout yet.
            touchOffset = getOffsetForPosition(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    private boolean longClickImage() {
        if (imageLongClickListener == null || !(getText() instanceof Spanned) || touchOffset < 0) {
            return false;
        }
        // A zero-length range at the press offset finds the image span covering it; only the first
        // one found is reported.
        ImageSpan[] images = ((Spanned) getText()).getSpans(touchOffset, touchOffset, ImageSpan.class);
        if (images.length == 0) {
            return false;
        }
        imageLongClickListener.imageLongClicked(images[0].getSource());
        return true;
    }

    /** Gives an empty drawable at once and fills it when Glide has the image. */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable holder = new LevelListDrawable();
            // Empty bounds until the image arrives, so the image takes no space before then.
            holder.setBounds(0, 0, 0, 0);
            Glide.with(getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = getWidth() - getPaddingLeft() - getPaddingRight();
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    // Scales down to the content width, keeping the aspect ratio: at width 600, a
                    // 1200 × 800 image becomes 600 × 400. Narrower images, and a view not yet laid
                    // out, keep the intrinsic size.
                    if (width > 0 && w > width) {
                        h = h * width / w;
                        w = width;
                    }
                    resource.setBounds(0, 0, w, h);
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, w, h);
                    // Level 1 selects the drawable added just above, so the holder now draws the
                    // image.
                    holder.setLevel(1);
                    // Setting the same text again makes the view lay it out anew with the holder's
                    // new bounds.
                    setText(getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }
    }
}
