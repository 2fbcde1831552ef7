// Stand-in for com.daasuu.cat.CountAnimationTextView (no registry serves that library).
package com.daasuu.cat;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

public class CountAnimationTextView extends AppCompatTextView {

    private long duration = 1000;
    private TimeInterpolator interpolator;
    private DecimalFormat decimalFormat;
    private ValueAnimator animator;

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CountAnimationTextView setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void countAnimation(int from, final int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> show((Integer) animation.getAnimatedValue()));
        show(from);
        animator.start();
    }

    private void show(int value) {
        setText(decimalFormat != null ? decimalFormat.format(value) : String.valueOf(value));
    }
}
