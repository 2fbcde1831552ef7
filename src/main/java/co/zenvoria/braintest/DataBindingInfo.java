/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package co.zenvoria.braintest;

public class DataBindingInfo {
}
