/*
 * Collects the app's view animations: slides loaded from animation resources, alpha fades, scale
 * changes around parent-relative pivots, a looping text colour blink for a button, and a move to
 * the screen centre with enlargement. The slide-in-slide-out helpers chain the rest. When the exit
 * ends they hide the view and call the matching enter helper, which shows the view again when its
 * own animation starts. The fade-out helper likewise hands off to fadeInAnimation when it ends.
 * Apart from the four shared properties, each helper loads or builds a new Animation on every
 * call.
 */
package co.zenvoria.braintest.utility

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatButton

import co.zenvoria.braintest.BrainTestApp
import co.zenvoria.braintest.R

object AnimationUtil {
     /**
      * These four are loaded once from BrainTestApp.getContext() when the object first initialises and
      * are shared by every caller, so a listener or start time set on one affects every view that
      * uses it.
      */
     val animationFromLeft: Animation = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.enter_from_left)
     val animationFromRight: Animation = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.enter_from_right)
     val animationFadeIn: Animation = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.fade_in)
     val animationBottomUp: Animation = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.bottom_up)
     /**
      * Plays the exit-to-right resource, then hides the view and slides it back in from the right,
      * so one call gives an out-and-back sequence.
      */
     fun SlideInSlideOutAnimation_Right(view: View) {
        val animOut = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.exit_to_right)
        view.animation = animOut
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // GONE keeps the view hidden from the end of the exit until the enter helper's
                // onAnimationStart makes it VISIBLE again.
                view.visibility = View.GONE
                SlideInAnimationFromRight(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
     /**
      * Mirrors the right-hand version: exits to the left, then re-enters from the left.
      */
     fun SlideInSlideOutAnimation_Left(view: View) {
        val animOut = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.exit_to_left)
        view.animation = animOut
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
                SlideInAnimationFromLeft(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
     /**
      * Exit only: the listener is empty, so visibility is not changed when the exit ends.
      */
     fun SlideOutAnimation(view: View) {
        val animOut = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.exit_to_right)
        view.animation = animOut


        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
     fun SlideInAnimationFromRight(view: View) {
        val animIn = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.enter_from_right)
        view.animation = animIn

        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility is restored here rather than before attaching, which is what undoes
                // the GONE set by the slide-in-slide-out helpers.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
     fun SlideInAnimationFromLeft(view: View) {
        val animIn = AnimationUtils.loadAnimation(BrainTestApp.getContext(), R.anim.enter_from_left)
        view.animation = animIn

        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
     /**
      * Waits 700 ms, then fades from transparent to opaque over 700 ms, ending 1400 ms after the
      * call; fillAfter holds the opaque final frame.
      */
     fun fadeInAnimation(view: View) {
        val animIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 700
            startOffset = 700
            fillAfter = true
        }
        view.startAnimation(animIn)
        // The view's own alpha is multiplied with the animation's alpha, so setting it to 1 lets a
        // view left at a lower alpha end fully shown.
        view.alpha = 1f
    }
     /**
      * Same as fadeInAnimation with 400 ms delay and 400 ms duration, finishing 800 ms after the
      * call.
      */
     fun fadeInAnimationContinueButton(view: View) {
        val animIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 400
            startOffset = 400
            fillAfter = true
        }
        view.startAnimation(animIn)
        view.alpha = 1f
    }
     /**
      * Fades out (700 ms delay, 700 ms fade), then fadeInAnimation adds another 700 + 700 ms, so
      * the full cycle takes about 2800 ms. A caller that sets its own listener on the returned
      * animation replaces the one that starts the fade-in.
      */
     fun fadeInFadeOutAnimation(view: View): Animation {
        val animationFadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 700
            startOffset = 700
        }
        view.startAnimation(animationFadeOut)

        animationFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                AnimationUtil.fadeInAnimation(view)
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })
        return animationFadeOut
    }
     /**
      * Shrinks to 35% on both axes. RELATIVE_TO_PARENT pivots are fractions of the parent's size
      * measured from the view's own origin. With a 1000 px wide parent, pivot x is -200 px, left
      * of the view's left edge.
      */
     fun viewScaleAnimation(view: View) {
        val shrinkInAnimation = ScaleAnimation(
            1f, 0.35f,
            1f, 0.35f,
            Animation.RELATIVE_TO_PARENT, -0.2f,
            Animation.RELATIVE_TO_PARENT, 0.2f
        ).apply {
            duration = 700
            startOffset = 700
            fillAfter = true
        }
        view.startAnimation(shrinkInAnimation)

    }
     /**
      * Grows back from 35% to full size, pivoting one parent width right of the view's origin and
      * 0.8 parent heights below it.
      */
     fun viewScaleUpAnimation(view: View) {
        val scaleUpAnimation = ScaleAnimation(
            0.35f, 1f,
            0.35f, 1f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0.8f
        ).apply {
            duration = 700
            startOffset = 700
            fillAfter = true
        }
        view.startAnimation(scaleUpAnimation)

    }
     /**
      * Shrinks to 35% around a pivot one parent width to the right and 0.8 parent heights above
      * the view's origin.
      */
     fun viewScaleDownAnimation(view: View) {
        val shrinkInAnimation =
            ScaleAnimation(
                1f, 0.35f,
                1f, 0.35f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, -.8f
            ).apply {
                duration = 700
                startOffset = 700
                fillAfter = true
            }
        view.startAnimation(shrinkInAnimation)
    }
     /**
      * The text colour cycles from red to transparent and back every 1000 ms with no end, until a
      * call with false stops it.
      */
     fun animationOnButtonText(button: AppCompatButton, value: Boolean) {
        val anim = ObjectAnimator.ofInt(
            button, "textColor", Color.RED, Color.TRANSPARENT
        ).apply {
            duration = 1000
            // ArgbEvaluator blends each colour channel separately. Plain int interpolation of the
            // packed values would pass through unrelated colours.
            setEvaluator(ArgbEvaluator())
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            // starting it cancels the animator of an earlier call on the same button
            setAutoCancel(true)
        }
        anim.start()
        // anim.start() above has already run, so a true value restarts it and a false value
        // cancels it right after it began.
        if (value) anim.start() else anim.cancel()
    }
     fun moveViewToScreenCenter(view: View, activity: Activity) {
        val dm = DisplayMetrics()
        // Centres against the display metrics rather than the parent view's bounds.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        // Travel from the current position to the centred one; e.g. screen 1080, view 200 at x 100
        // gives (1080-200)/2 - 100 = 340 px of horizontal travel.
        val left = (dm.widthPixels - view.measuredWidth) / 2 - loc[0]
        // measuredWidth and measuredHeight are 0 before the view is first measured. Calling
        // earlier treats the view as a point and places its top-left at the centre.
        val top = (dm.heightPixels - view.measuredHeight) / 2 - loc[1]
        // Passing true makes both child animations share one interpolator, so the move and the
        // doubling in size advance together over 1000 ms.
        val anim = AnimationSet(true).apply {
            fillAfter = true
            duration = 1000
            // TranslateAnimation takes offsets from the current position, so moving from 0 to
            // left/top lands the view at the computed centred position.
            addAnimation(TranslateAnimation(0f, left.toFloat(), 0f, top.toFloat()))
            addAnimation(
                ScaleAnimation(
                    1f, 2f, 1f, 2f,
                    Animation.RELATIVE_TO_PARENT, 0.5f,
                    Animation.RELATIVE_TO_PARENT, 0.5f
                )
            )

        }
        view.startAnimation(anim)
    }
}
