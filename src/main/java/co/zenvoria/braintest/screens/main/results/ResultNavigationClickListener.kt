/*
 * Declares the callbacks for the three navigation choices a result screen offers.
 */
package co.zenvoria.braintest.screens.main.results

interface ResultNavigationClickListener {

    fun onClickBrainTeaser()

    fun onClickHome()

    fun onClickDetailedResults()

}
