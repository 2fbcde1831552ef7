/*
 * Helpers for fragment transactions on an activity's support fragment manager; each is also
 * offered as an extension that forwards to the plain function. addFragment and replaceFragment
 * build a transaction, apply four custom animations, optionally add it to the back stack and
 * commit it. Because commit schedules the change, it happens after the current main-thread work
 * rather than during the call. popStack removes the latest back-stack entry in the same deferred
 * way.
 */
package co.zenvoria.braintest.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.zenvoria.braintest.R

/**
 * Enter, exit, pop-enter and pop-exit animations: in from the right, back out to the right.
 */
@JvmName("inOutAnimation")
fun Any.getInOutAnimation(): IntArray =
    intArrayOf(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

/**
 * The receiver is never read, so any owner gets the same four animations. The JvmName above keeps
 * the extension and this function from sharing one JVM signature.
 */
fun getInOutAnimation(owner: Any): IntArray = owner.getInOutAnimation()

/**
 * A non-null array must hold at least four entries, read in enter, exit, pop-enter and pop-exit
 * order. A null array leaves the default transitions.
 */
fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, animations: IntArray? = null) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    animations?.let { transaction.setCustomAnimations(it[0], it[1], it[2], it[3]) }
    transaction.add(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * Renamed on the JVM because, as a static method, this extension would have the same signature as
 * the addFragment above.
 */
@JvmName("addFragmentTo")
fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean, animations: IntArray? = null) =
    addFragment(this, containerId, fragment, addToBackStack, animations)

/**
 * Puts the fragment into a container of the hosting activity's layout.
 */
fun replaceFragment(host: Fragment, containerId: Int, fragment: Fragment, addToBackStack: Boolean, animations: IntArray) {
    // Uses the activity's manager rather than the host's child manager, so the fragment replaced
    // is the one in the activity's container.
    val transaction = host.requireActivity().supportFragmentManager.beginTransaction()
        .setCustomAnimations(animations[0], animations[1], animations[2], animations[3])
        .replace(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * The fragment argument only supplies the activity. The entry popped is the manager's latest,
 * whichever fragment added it.
 */
fun Fragment.popStack(fragment: Fragment = this) {
    fragment.requireActivity().supportFragmentManager.popBackStack()
}
