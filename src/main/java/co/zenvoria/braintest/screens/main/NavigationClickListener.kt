package co.zenvoria.braintest.screens.main

/**
 * Implementers receive only an integer position, with no model object attached.
 */
public interface NavigationClickListener {
    fun itemClicked(position: Int)
}
