/*
 * Shows the app's purchase, paused and result dialogs from their layouts and keeps the one open
 * dialog in a shared field. Every show path goes through the private show. It first dismisses any
 * earlier dialog, then builds, titles, records and shows the new one, after which the caller wires
 * its buttons. dismissDialog closes the recorded dialog and forgets it, so callers and tests can
 * clear it between screens.
 */
package co.zenvoria.braintest.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.zenvoria.braintest.R
import co.zenvoria.braintest.utility.Utils

/**
 * Shows one dialog at a time; each action's listener decides whether to dismiss it.
 */
object CallDialogs {

    /**
     * Held in the singleton for the life of the process, so the field keeps a dialog, and its
     * context, until dismissDialog or the next show replaces it.
     */
    private var dialog: Dialog? = null

    /**
     * A null context fails at the !! before anything is shown. The dialog is recorded before
     * show(), so a dismissDialog from any listener finds it.
     */
    private fun show(context: Context?, title: String, layout: Int): Dialog {
        dismissDialog()
        return Dialog(context!!).apply {
            setTitle(title)
            setContentView(layout)
            dialog = this
            show()
        }
    }

    /**
     * The price key ("1_99", "3_99", "7_99") names the offered package's text and icon.
     */
    fun showPurchaseDialog(context: Context?, title: String, price: String, yesOnClick: View.OnClickListener, noOnClick: View.OnClickListener) {
        show(context, title, R.layout.dialog_purchase).apply {
            // Example: price 7_99 sets the icon and text looked up for that key, the same lookups
            // the premium list rows make.
            findViewById<AppCompatImageView>(R.id.ivPackage).setImageResource(Utils.getDrawableForPackage(price))
            findViewById<AppCompatTextView>(R.id.tvPackage).setText(Utils.getStringResource("", price))
            findViewById<View>(R.id.btnYes).setOnClickListener(yesOnClick)
            findViewById<View>(R.id.btnNo).setOnClickListener(noOnClick)
        }
    }

    fun showPausedDialog(context: Context?, title: String, quitOnClick: View.OnClickListener, resumeOnClick: View.OnClickListener,
                         retakeOnClick: View.OnClickListener, premiumOnClick: View.OnClickListener) {
        // The layout is shared with the brain-teaser result dialog below, which reuses three of
        // these four buttons.
        show(context, title, R.layout.dialog_paused).apply {
            findViewById<View>(R.id.btnQuit).setOnClickListener(quitOnClick)
            findViewById<View>(R.id.btnResume).setOnClickListener(resumeOnClick)
            findViewById<View>(R.id.btnRetake).setOnClickListener(retakeOnClick)
            findViewById<View>(R.id.btnRemoveAds).setOnClickListener(premiumOnClick)
        }
    }

    /**
     * The paused dialog's quit, retake and remove-ads actions under a message, without resume.
     */
    fun showDialogForBrainTeaserResult(context: Context?, message: String, quitOnClick: View.OnClickListener,
                                       retakeOnClick: View.OnClickListener, premiumOnClick: View.OnClickListener) {
        show(context, "", R.layout.dialog_paused).apply {
            findViewById<AppCompatTextView>(R.id.tvMessage).text = message
            // GONE, not INVISIBLE, takes resume out of the layout, so the remaining buttons close
            // the gap.
            findViewById<View>(R.id.btnResume).visibility = View.GONE
            findViewById<View>(R.id.btnQuit).setOnClickListener(quitOnClick)
            findViewById<View>(R.id.btnRetake).setOnClickListener(retakeOnClick)
            findViewById<View>(R.id.btnRemoveAds).setOnClickListener(premiumOnClick)
        }
    }

    /**
     * With no recorded dialog, this only leaves the field null.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
