/*
 * Declares a marker interface with no members to implement.
 */
package co.zenvoria.braintest.extensions

interface DataSource
