/*
 * Declares an empty interface with no methods to implement.
 */
package co.zenvoria.braintest.common

interface ItemClickListener {}
